/*
 * Shows the dice face of a chat room message from the first FaceReceiveInfo in its FaceAttachment.
 * The message's deleted flag chooses the path: if it is unset, a one-shot SVGA roll plays and then
 * settles on the rolled face, and the flag is set; if it is set, the face is drawn at once.
 */
package com.dorlavo.star.faces.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.mivenix.lib.core.toAssetUrl
import com.dallenix.ext.loadSvga
import com.dorlavo.star.faces.anim.FaceCoreUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import com.dorlavo.star.svga.interfaces.SVGAFinishListener
import velreVia.databinding.MsgDiceFaceViewBinding

/**
 * 骰子表情消息控件
 */
class DiceFaceMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    var mBinding: MsgDiceFaceViewBinding? = null

    init {
        mBinding = MsgDiceFaceViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDataInfo(message: ChatRoomMessage?) {
        // The view is hidden first so that a reused view never shows stale content when this
        // message has no usable face data. Only the success path at the end makes it visible
        // again.
        viewGone(this)
        if (message == null) {
            return
        }
        val attachment = message.attachment
        if (attachment is FaceAttachment) {
            viewGone(mBinding?.ivDice)
            val infos: List<FaceReceiveInfo>? = attachment.faceReceiveInfos
            // Only the first receive info is used. A null or empty list gives null, and the view
            // stays hidden.
            val info = if (infos.isNullOrEmpty()) null else infos[0]
            mBinding?.apply {
                if (info != null) {
                    viewVisible(ivDice)
                    // This return exits setDataInfo itself, not just the apply block. With no
                    // result indexes, ivDice is visible but the whole view stays gone.
                    if (info.resultIndexes.isNullOrEmpty()) return
                    if (!message.deleted) {
                        ivDice.loops = 1
                        ivDice.callback = object : SVGAFinishListener() {
                            override fun onFinished() {
                                // The callback runs when the animation ends, which may be after
                                // the view was detached or rebound, so the final face swap is
                                // guarded. The face shown is the first result index, or null if
                                // there is none.
                                if (SystemUtils.checkViewIsSafe(ivDice)) {
                                    FaceCoreUtils.setDiceBackground(
                                        this@DiceFaceMsgView.mBinding?.ivDice,
                                        info.resultIndexes?.getOrNull(0)
                                    )
                                }
                            }

                        }
                        ResourceLoaderUtils.loadSvga(
                            this@DiceFaceMsgView.mBinding!!.ivDice,
                            "mic_dice_anim.svga".toAssetUrl()
                        )
                        // Marks the roll as played, so binding this message again shows the static
                        // result instead of rolling again.
                        message.deleted = true
                    } else {
                        // Clears any SVGA still held by the reused image before the static face is
                        // drawn over it.
                        ResourceLoaderUtils.clear(this@DiceFaceMsgView.mBinding!!.ivDice)
                        FaceCoreUtils.setDiceBackground(
                            this@DiceFaceMsgView.mBinding?.ivDice,
                            info.resultIndexes?.getOrNull(0)
                        )
                    }
                    viewVisible(this@DiceFaceMsgView)
                }
            }
        }
    }
}
