// Stand-in for the Sud wrapper's app-to-game notifier (game host, not rebuilt): keeps the last value of each notice the app sends.
package tech.renlefen.mgp.SudMGPWrapper.decorator;

import java.util.ArrayList;
import java.util.List;
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPAPPState;

public class SudFSTAPPDecorator {
    public boolean soundOpen = true;
    public boolean bgMusicOpen = true;
    public boolean selfEnded;
    public final List<SudMGPAPPState.AIPlayers> aiPlayers = new ArrayList<>();

    public void notifyAPPCommonOpenSound(boolean open) {
        soundOpen = open;
    }

    public void notifyAPPCommonOpenBgMusic(boolean open) {
        bgMusicOpen = open;
    }

    public void notifyAPPCommonSelfEnd() {
        selfEnded = true;
    }

    public void notifyAPPCommonGameAddAIPlayers(List<SudMGPAPPState.AIPlayers> players, int isReady) {
        aiPlayers.addAll(players);
    }
}
