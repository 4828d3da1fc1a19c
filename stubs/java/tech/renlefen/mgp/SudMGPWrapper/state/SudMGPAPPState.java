// Stand-in for the Sud wrapper's app-to-game states (game host, not rebuilt): the AI player the app adds.
package tech.renlefen.mgp.SudMGPWrapper.state;

public class SudMGPAPPState {
    public static class AIPlayers {
        public String userId;
        public String avatar;
        public String name;
        public String gender;
        public int level;
    }
}
