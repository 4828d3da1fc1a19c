// Stand-in for the Sud wrapper's game config (game host, not rebuilt): the UI parts the app hides and the sound settings.
package tech.renlefen.mgp.SudMGPWrapper.model;

/**
 * Holds game settings as plain fields: autoScale starts at 1, gameSoundControl at 0, and each UI
 * part starts with hide false.
 */
public class GameConfigModel {
    public int gameSoundControl;
    public int autoScale = 1;
    public GameUi ui = new GameUi();

    /** One part of the game's own UI. */
    public static class Part {
        public boolean hide;
    }

    public static class GameUi {
        public Part ping = new Part();
        public Part lobby_game_setting = new Part();
        public Part join_btn = new Part();
        public Part cancel_join_btn = new Part();
        public Part ready_btn = new Part();
        public Part cancel_ready_btn = new Part();
        public Part start_btn = new Part();
        public Part game_settle_close_btn = new Part();
        public Part game_settle_again_btn = new Part();
        public Part game_setting_select_pnl = new Part();
        public Part game_mvp = new Part();
        public Part logo = new Part();
        public Part lobby_players = new Part();
        public Part gameSettle = new Part();
        public Part game_table_image = new Part();
        public Part game_bg = new Part();
        public Part umo_icon = new Part();
        public Part game_help_btn = new Part();
        public Part game_setting_btn = new Part();
        public Part lobby_setting_btn = new Part();
        public Part lobby_help_btn = new Part();
        public Part version = new Part();
        public Part lobby_rule = new Part();
        public Part game_selected_tips = new Part();
    }
}
