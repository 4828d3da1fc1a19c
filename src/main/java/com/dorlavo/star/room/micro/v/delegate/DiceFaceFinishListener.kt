/*
 * When a dice face animation finishes, this listener draws the result background for faceId and
 * starts a coroutine that hides the view three seconds later. The view's tag is the shared slot.
 * The pending hide Job is stored there, so a later finish or MicroFaceDelegate.playFace can cancel
 * it before starting over.
 */
package com.dorlavo.star.room.micro.v.delegate

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.faces.anim.FaceCoreUtils
import com.dorlavo.star.room.micro.view.RoomMicroView
import com.dorlavo.star.svga.interfaces.SVGAFinishListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the dice result when the animation finishes and clears it again after three seconds.
 */
class DiceFaceFinishListener(
    val imageView: SVGAImageView, val faceId: Int, val roomMicroView: RoomMicroView
) : SVGAFinishListener() {
    override fun onFinished() {
        try {
            // When SystemUtils.checkViewIsSafe rejects the view, the finish is ignored and the tag
            // is left as it is.
            if (SystemUtils.checkViewIsSafe(imageView)) {
                FaceCoreUtils.setDiceBackground(imageView, faceId)
                val temp = imageView.tag
                if (temp != null) {
                    // A Runnable tag is removed and an earlier hide Job is cancelled here. The
                    // timestamp from playFace is neither.
                    if (temp is Runnable) {
                        run {
                            imageView.removeCallbacks(temp)
                        }
                    } else if (temp is Job) {
                        temp.cancel()
                    }
                }
                // The hide runs in the view tree's lifecycleScope, so it ends with that lifecycle.
                // If no owner is found, r is null, the tag becomes null and nothing hides the
                // view.
                val r = imageView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delay(3000L)
                    imageView.background = null
                    imageView.visibility = View.GONE
                    imageView.tag = null
                }
                imageView.tag = r
            }
        } catch (e: Exception) {
            // Any exception here is logged under the room view's TAG and swallowed.
            HxhlLog.e(roomMicroView.TAG, "骰子事件异常:${e.message}")
            e.printStackTrace()
        }
    }
}
