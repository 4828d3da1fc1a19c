/*
 * Runs deferred layout work for two room dialogs, chosen by `kind`. Kind 0 opens the soft keyboard
 * on the announcement topic field. Every other kind fits RoomGameDialogFragment within half the
 * screen height: it measures the full content, shrinks only the recycler view when the content is
 * too tall, then resizes the window and refreshes the blur.
 */
package com.dorlavo.star.room.dialog

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.view.RoomBlurFrameLayout

internal class RoomDialogActionRunnable(
    private val fragment: BaseBDRoomDialogFragment<*>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val companion = RoomAnnouncementDialogFragment.Companion
                val announcementFragment = fragment as RoomAnnouncementDialogFragment
                // The keyboard is requested only when SystemUtils.checkFragmentIsSafe returns true
                // for the fragment.
                if (SystemUtils.checkFragmentIsSafe(announcementFragment))
                    KeyboardUtils.showSoftInput(announcementFragment.mViewBinding.etTopic)
            }

            else -> {
                val companion = RoomGameDialogFragment.Companion
                // The cap is half the screen height. A zero result skips all resizing.
                val screenHeight = (UIUtils.getScreenHeight() * 0.5f).toInt()
                if (screenHeight > 0) {
                    val gameFragment = fragment as RoomGameDialogFragment
                    //计算高度
                    val viewHeight = gameFragment.mViewBinding.run {
                        recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                            // Resetting it first keeps an earlier cap from limiting the measurement.
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        // Measuring with the exact screen width and an unspecified height gives
                        // the height the content wants with no limit.
                        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                            gameFragment.resources.displayMetrics.widthPixels,
                            View.MeasureSpec.EXACTLY
                        )
                        val heightMeasureSpec =
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        root.measure(widthMeasureSpec, heightMeasureSpec)
                        root.measuredHeight
                    }
                    // Only the recycler view absorbs the excess. For example, with a cap of 1000,
                    // a root of 1400 and a list of 1100, the other content is 300, so the list
                    // gets 700. If the other content alone exceeds the cap, the list height is
                    // clamped to 0.
                    if (viewHeight > screenHeight) {
                        //收起弹框高度
                        val recyclerViewHeight =
                            screenHeight - (viewHeight - gameFragment.mViewBinding.recyclerView.measuredHeight)
                        gameFragment.mViewBinding.run {

                            recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                                height =
                                    if (recyclerViewHeight < 0) 0 else recyclerViewHeight
                            }
                        }

                    }
                    // A wrap-content window height lets the dialog follow the new content height.
                    gameFragment.dialog?.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    gameFragment.mViewBinding.root.let {
                        // The blur is refreshed after the resize so that it covers the new bounds.
                        if (it is RoomBlurFrameLayout)
                            it.updateBlur()
                    }

                }

            }
        }
    }
}
