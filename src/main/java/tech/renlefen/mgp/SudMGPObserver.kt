package tech.renlefen.mgp

import android.view.View

/**
 * @Description 游戏相关状态对外间接通知
 */
abstract class SudMGPObserver {

    /**
     * 游戏开始加载
     *
     */
    open fun onGameStartLoading() {}

    /**
     * 游戏加载进度
     * @param stage 加载阶段
     * @param retCode 错误码
     * @param progress 加载进度
     */
    open fun onGameLoadingProgress(stage: Int, retCode: Int, progress: Int) {

    }

    /**
     * 游戏开始
     *
     */
    open fun onGameStarted() {}

    /**
     * 游戏销毁
     *
     */
    open fun onGameDestroyed() {}


    /**
     * Like every hook in this class, this does nothing by default, so a subclass overrides only
     * the callbacks it needs.
     */
    open fun onDestroyView() {}


    /**
     * 添加游戏view
     */
    open fun onAddGameView(view: View?) {}

    /**
     * 点击游戏玩家头像
     */
    open fun onClickAvatar(userId: String?) {}
}
