// Stand-in for the Sud game engine's entry point (game host, not rebuilt): holds only the loading settings the app sets.
package tech.renlefen.mgp.core;

public final class SudMGP {
    private static final Cfg CFG = new Cfg();

    private SudMGP() {
    }

    public static Cfg getCfg() {
        return CFG;
    }

    /** The engine's global settings the app sets before a game loads. */
    public static final class Cfg {
        private boolean showLoadingGameBg;
        private boolean showCustomLoading;

        public void setShowLoadingGameBg(boolean show) {
            showLoadingGameBg = show;
        }

        public void setShowCustomLoading(boolean show) {
            showCustomLoading = show;
        }

        public boolean isShowLoadingGameBg() {
            return showLoadingGameBg;
        }

        public boolean isShowCustomLoading() {
            return showCustomLoading;
        }
    }
}
