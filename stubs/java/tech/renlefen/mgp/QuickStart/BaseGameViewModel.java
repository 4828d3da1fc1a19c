// Stand-in for the Sud QuickStart game base (game host, not rebuilt): loads no game; hands the app a plain game view and calls back the load, start and destroy events.
package tech.renlefen.mgp.QuickStart;

import android.app.Activity;
import android.view.View;
import tech.renlefen.gip.core.ISudFSMStateHandle;
import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator;
import tech.renlefen.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;

public abstract class BaseGameViewModel {
    public final SudFSTAPPDecorator sudFSTAPPDecorator = new SudFSTAPPDecorator();
    public GameConfigModel gameConfigModel = new GameConfigModel();
    public boolean isRunning;
    /** The game room and game now loaded, and the token it was loaded with. */
    protected String playingRoomId;
    protected long playingGameId;
    protected String playingToken;
    private View gameView;

    protected abstract String getLanguageCode();

    protected abstract String getUserId();

    protected abstract boolean isTestEnv();

    protected abstract String getAppId();

    protected abstract String getAppKey();

    protected abstract void getGameRect(GameViewInfoModel model);

    protected abstract void getCode(Activity activity, String mobile, String imgUrl, GameGetCodeListener listener);

    protected abstract void onAddGameView(View gameView);

    protected abstract void onRemoveGameView();

    protected void onGameLoadingProgress(int stage, int retCode, int progress) {
    }

    protected void onGameStarted() {
    }

    protected void onGameDestroyed() {
    }

    public void onPlayerMGCommonSelfClickGamePlayerIcon(ISudFSMStateHandle handle, String userId,
            SudMGPMGState.MGCommonSelfClickGamePlayerIcon model) {
    }

    /** Loads the game for the room: the stand-in adds a plain view, reports the load done and the game started. */
    public void switchGame02(Activity activity, String gameRoomId, long gameId, String token) {
        if (gameView != null) {
            destroyGame();
        }
        playingRoomId = gameRoomId;
        playingGameId = gameId;
        playingToken = token;
        getGameRect(new GameViewInfoModel());
        gameView = new View(activity);
        onAddGameView(gameView);
        onGameLoadingProgress(0, 0, 0);
        onGameLoadingProgress(2, 0, 100);
        onGameStarted();
    }

    public void onDestroy() {
        destroyGame();
        isRunning = false;
    }

    private void destroyGame() {
        if (gameView == null) {
            return;
        }
        gameView = null;
        playingRoomId = null;
        onRemoveGameView();
        onGameDestroyed();
    }

    public interface GameGetCodeListener {
    }
}
