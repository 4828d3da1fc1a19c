// Stand-in for the Sud wrapper's game-to-app states (game host, not rebuilt): a click on a player's icon.
package tech.renlefen.mgp.SudMGPWrapper.state;

public class SudMGPMGState {
    public static class MGCommonSelfClickGamePlayerIcon {
        public String uid;
    }
}
