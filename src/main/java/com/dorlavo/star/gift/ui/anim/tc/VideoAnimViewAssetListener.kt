/*
 * Handles one animplayer play. For error types 10001 and 10005 it replays the same videoPath from
 * the app's assets through vAnimVideo; any other failure goes to animViewListener.onError, and
 * completion goes to onComplete. When videoPath is empty, those two error types are only logged
 * and nothing is reported.
 */
package com.dorlavo.star.gift.ui.anim.tc

import android.text.TextUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.qgame.animplayer.AnimConfig
import com.dorlavo.star.gift.ui.anim.AnimPlayUtils

class VideoAnimViewAssetListener(
    private val view: VideoAnimView,
    private val videoPath: String
) : SimpleIAnimListener() {

    override fun onVideoConfigReady(config: AnimConfig,): Boolean {
        return true
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        HxhlLog.i(AnimPlayUtils.TAG, "errorType $errorType errorMsg $errorMsg")
        when (errorType) {
            10001, 10005 -> { //出错后再从asset资源内加载
                if (!TextUtils.isEmpty(videoPath)) {
                    HxhlLog.i(AnimPlayUtils.TAG, "从Asset资源加载失败后执行:$videoPath")
                    //这个本地路径一定不为""
                    view.mBinding.vAnimVideo.startPlay(view.context.assets, videoPath)
                }
            }
            else -> {
                view.animViewListener?.onError()
            }
        }
    }

    override fun onVideoComplete() {
        view.animViewListener?.onComplete()
    }
}
