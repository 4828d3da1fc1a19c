// Stand-in for the Sud wrapper's game view info (game host, not rebuilt): the rect the game view leaves free.
package tech.renlefen.mgp.SudMGPWrapper.model;

public class GameViewInfoModel {
    public GameViewRectModel view_game_rect;

    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
