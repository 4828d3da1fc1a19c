// Stand-in for the Sud game engine's app-side game host (game host, not rebuilt): a retry after a failed load restarts the load.
package Sudinstanceof;

public class Sudchar_2 {
    public static final String E_3 = "SudFSTAPP";

    /** The load state the host reports to; g() clears a failed load. */
    public final LoadState v = new LoadState();
    /** The game the host loads. */
    public String g;
    public int loads;

    /** Stops the running load. */
    public void a() {
        v.running = false;
    }

    /** Starts loading the given game. */
    public void c(String game) {
        v.running = true;
        loads++;
    }

    public static class LoadState {
        public boolean failed;
        public boolean running;

        public void g() {
            failed = false;
        }
    }
}
