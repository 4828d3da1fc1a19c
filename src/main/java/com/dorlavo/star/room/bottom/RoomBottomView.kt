/*
 * Builds the room's bottom bar from ViewRoomBottomBinding and forwards taps on its buttons to
 * bottomViewListener. The mic function layer is shown or hidden through expandView/curtailView
 * when its width is known, or by a plain visibility switch when that width is 0. The toggle button
 * and the public expandMicFunction/collapseMicFunction share micButtonStatus and viewWidth. The
 * mic button's look and clickability are set only through setMicBtnOpen and setMicBtnEnable, and
 * init starts it closed and unclickable.
 */
package com.dorlavo.star.room.bottom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.provider2.ServiceProvider
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.view.DrawableTextView
import com.lannolio.lite.ui.curtailView
import com.lannolio.lite.ui.expandView
import com.dorlavo.star.room.i.BottomViewListenerWrapper
import roomUI.R
import roomUI.databinding.ViewRoomBottomBinding

/**
 * Inflates its layout into itself in init, so mBinding is non-null once construction ends unless a
 * caller later resets it.
 */
class RoomBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Every button tap goes through this; while it is null, taps change only local view state.
     */
    var bottomViewListener: BottomViewListenerWrapper? = null

    /**
     * 0 means not yet measured; a width of 0 makes toggles switch visibility instead of animating.
     */
    var viewWidth = 0 // 麦位功能层宽度

    /**
     * Looked up from ServiceProvider on first use rather than at construction, then cached for the
     * view's lifetime.
     */
    private val micFeatureEnabled by lazy { ServiceProvider<IMicSempaServer>().isMicSempaEnabled() }
    /**
     * True while the mic function layer is expanded; expandMicFunction and collapseMicFunction
     * return early when it already matches the requested state.
     */
    var micButtonStatus = false
    val tvNumber: DrawableTextView? get() = mBinding?.tvMicNumber
    var mBinding: ViewRoomBottomBinding? = null

    init {
        mBinding = ViewRoomBottomBinding.inflate(LayoutInflater.from(context), this, true)
        gravity = Gravity.CENTER_VERTICAL
        // The owner must call setMicBtnEnable and setMicBtnOpen later to make the mic button
        // usable and show its real state.
        setMicBtnEnable(false)
        setMicBtnOpen(false)
        mBinding?.ivRoomOpenMic.setOnClick {
            Log.e("MicHandUpHelp","ivRoomOpenMic")
            // Selected is checked before activated, so a button that is both goes to
            // checkMicState; the activated and plain states both end in onOpenMicBtnClick.
            if (mBinding?.ivRoomOpenMic?.isSelected == true) {
                checkMicState()
                return@setOnClick
            } else if (mBinding?.ivRoomOpenMic?.isActivated == true) {
                bottomViewListener?.onOpenMicBtnClick()
                return@setOnClick
            }
            bottomViewListener?.onOpenMicBtnClick()
        }
        mBinding?.tvRoomScreen.setOnClick { bottomViewListener?.onSendMsgBtnClick() }
        mBinding?.ivRoomSendGift.setOnClick { bottomViewListener?.onSendGiftBtnClick() }
        mBinding?.ivQueue.setOnClick { bottomViewListener?.onQueueClick() }
        mBinding?.ivRoomMsg.setOnClick { bottomViewListener?.onMsgBtnClick() }
        mBinding?.ivRoomFace.setOnClick { bottomViewListener?.onFaceBtnClick() }
        mBinding?.ivRoomBottomChange.setOnClick {
            // With the feature off, the layer is hidden and the tap is forwarded as onMoreBtnClick
            // instead.
            if (micFeatureEnabled) {
                // Width is re-read on every tap, so a layer reporting width 0 makes both branches
                // fall back to visibility switches.
                viewWidth = mBinding?.layoutMicFunction?.width ?: 0
                // micButtonStatus is read here before expandMicFunction or collapseMicFunction
                // flips it.
                if (!micButtonStatus) {
                    expandMicFunction()
                    if (viewWidth > 0) {
                        expandView(
                            mBinding?.layoutMicFunction,
                            200,
                            viewWidth,
                            false
                        )
                    } else {
                        mBinding?.layoutMicFunction?.viewVisible()
                    }
                } else {
                    collapseMicFunction()
                    if (viewWidth > 0) {
                        curtailView(
                            mBinding?.layoutMicFunction,
                            200,
                            viewWidth
                        ) { mBinding?.ivRoomBottomChange?.setImageResource(R.drawable.ic_room_micro_normal) }
                    } else {
                        mBinding?.layoutMicFunction?.viewGone()
                    }
                }
            } else {
                mBinding?.layoutMicFunction?.viewGone()
                bottomViewListener?.onMoreBtnClick()
            }
        }
    }

    val ivQueue: ImageView?
        get() = mBinding?.ivQueue

    /**
     * If the queue icon is already activated, only SHANSHUO is reported; otherwise
     * playShanShuoOnce runs and its callback clears the activated state, resets the queue image
     * and reports MIC_OFF.
     */
    private fun checkMicState() {

        if (ivQueue?.isActivated == true){
            bottomViewListener?.onUserInteract(CheckType.SHANSHUO)
            return
        }
        ivQueue?.playShanShuoOnce {
            ivQueue?.isActivated = false
            ivQueue?.setImageResource(R.mipmap.bt_micro_queue)
            bottomViewListener?.onUserInteract(CheckType.MIC_OFF)
        }
    }

    /**
     * The toggle icon is reset only in the curtailView callback, not on the visibility fallback.
     */
    fun collapseMicFunction() {
        if (!micButtonStatus) return
        micButtonStatus = false
        if (micFeatureEnabled && viewWidth > 0) {
            curtailView(mBinding?.layoutMicFunction, 200L, viewWidth) {
                mBinding?.ivRoomBottomChange?.setImageResource(R.drawable.ic_room_micro_normal)
            }
        } else {
            mBinding?.layoutMicFunction.viewGone()
        }
    }

    /**
     * Measures the width only when none is cached; with the feature off, the layer is always just
     * made visible.
     */
    fun expandMicFunction() {
        if (micButtonStatus) return
        micButtonStatus = true
        if (micFeatureEnabled) {
            if (viewWidth <= 0) {
                viewWidth = mBinding?.layoutMicFunction?.width ?: 0
            }
            if (viewWidth > 0) {
                expandView(mBinding?.layoutMicFunction, 200L, viewWidth, false)
            } else {
                mBinding?.layoutMicFunction.viewVisible()
            }
        } else {
            mBinding?.layoutMicFunction.viewVisible()
        }
    }

    fun setMicQueueVisible(visible: Boolean) {
        mBinding?.layoutMicroQueue?.isVisible = visible
    }

    fun setRoomMsgMarkVisible(visible: Boolean) {
        mBinding?.ivRoomMsgMark?.isVisible = visible
    }

    fun setGameVisible(visible: Boolean) {
        mBinding?.layoutGame?.isVisible = visible
    }

    /** On a seat the mic button shows; off a seat it hides. */
    fun showOnMicView() {
        mBinding?.ivRoomOpenMic.viewVisible()
    }

    fun showOffMicView() {
        mBinding?.ivRoomOpenMic.viewGone()
    }

    /**
     * Changes clickability only; the image and tint are left to setMicBtnOpen.
     */
    fun setMicBtnEnable(enable: Boolean) {
        HxhlLog.d("mic_btn", "enable = $enable")
        mBinding?.ivRoomOpenMic?.isClickable = enable
    }

    /**
     * The open image is shown untinted; the closed image gets a semi-transparent white tint.
     */
    fun setMicBtnOpen(isOpen: Boolean) {
        HxhlLog.d("mic_btn", "isOpen = $isOpen")
        if (isOpen) {
            mBinding?.ivRoomOpenMic?.setImageResource(R.drawable.ic_room_bottom_open_mic)
            mBinding?.ivRoomOpenMic?.imageTintList = null
        } else {
            mBinding?.ivRoomOpenMic?.setImageResource(R.drawable.ic_room_bottom_close_mic)
            mBinding?.ivRoomOpenMic?.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#66FFFFFF"))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
