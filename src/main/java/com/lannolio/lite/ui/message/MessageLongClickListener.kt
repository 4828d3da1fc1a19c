/*
 * Turns a long press into an action chosen by kind. Kind 0 hands a recent-contact row to its
 * holder, 1 and 2 copy message text to the clipboard, and any other value may open a favourite
 * popup for an image message. The popup binding and window are built once and cached on the
 * ImageMsgView. The label and double-click action are set again on every press.
 */
package com.lannolio.lite.ui.message

import android.view.LayoutInflater
import android.view.View
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.toast.MyToastUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.RoomExtUtils
import com.dorlavo.star.room.inputFunction.FaceController
import com.dorlavo.star.room.screenmsg.v.FaceUrlAction
import com.dorlavo.star.room.screenmsg.v.ImageMsgAction
import com.dorlavo.star.room.screenmsg.v.ImageMsgView
import roomUI.R
import roomUI.databinding.PopupWindowOptFaceBinding
import roomUI.databinding.ScreenItemNormalTextBinding
import roomUI.databinding.ScreenItemReminderTextBinding

// Long-click handler shared by several views; kind selects the behaviour applied to target
class MessageLongClickListener(val target: Any, val kind: Int) : View.OnLongClickListener {
    /**
     * The result tells Android whether the press was consumed: every branch returns true except
     * the last, which returns false when nothing is shown.
     */
    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> RecentContactsAdapter.ContactViewHolder.handleLongClick(
                target as RecentContactsAdapter.ContactViewHolder, view
            )

            // Copies silently; unlike kind 2, no toast follows.
            1 -> {
                val itemBinding = target as ScreenItemReminderTextBinding
                // Empty or null text still consumes the press but copies nothing.
                if (itemBinding.tvMessageContent.text.isNullOrEmpty()) return true

                // A null app makes the !! throw a NullPointerException, which this catch takes, so
                // the press is still consumed.
                try {
                    SystemUtils.copy(
                        KSAAppBasicConfig.app!!,
                        itemBinding.tvMessageContent.text.toString()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }

            // Same copy as kind 1, followed by a short toast.
            2 -> {
                val itemBinding = target as ScreenItemNormalTextBinding
                if (itemBinding.tvMessageContent.text.isNullOrEmpty()) return true
                try {
                    SystemUtils.copy(
                        KSAAppBasicConfig.app!!,
                        itemBinding.tvMessageContent.text.toString()
                    )

                    // Inside the try, so the toast shows only if the copy did not throw.
                    MyToastUtils.showShortText(R.string.message_copy)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }

            else -> {
                // Without network the press is not consumed, and target is never cast.
                if (RoomExtUtils.checkNetworkAvailable()) {
                    val msgView = target as ImageMsgView
                    // Any other msgType falls through to false, leaving the press unconsumed.
                    if (msgView.msgType == 107) {
                        val anchorView = msgView.mBinding.image
                        // A missing message or URL consumes the press without showing a popup.
                        val imageMessageBean =
                            msgView.imageMessage ?: return true
                        val faceUrl = imageMessageBean.url ?: return true
                        // Absent controller state counts as not favourited, so the popup offers
                        // favourite.
                        val isFav =
                            FaceController.getInstance().viewModel?.customFaceList?.value?.contains(
                                faceUrl
                            ) ?: false
                        // Inflated once per view; the double-click action is set on every press, so
                        // it acts on this press's isFav and faceUrl.
                        if (msgView.optFaceBinding == null) {
                            msgView.optFaceBinding =
                                PopupWindowOptFaceBinding.inflate(LayoutInflater.from(msgView.context))
                        }
                        msgView.optFaceBinding!!.tvContent.setOnDoubleClickListener(
                            callBack = FaceUrlAction(
                                msgView, isFav, faceUrl
                            )
                        )
                        // Created on the first press and reused afterwards.
                        if (msgView.popupWindow == null) {
                            msgView.popupWindow =
                                SmartPopupWindow.create(8.dpToPx(), ImageMsgAction(msgView, 1))
                        }
                        // The label is refreshed on every press, as the action is.
                        msgView.optFaceBinding!!.tvContent.text =
                            ResUtils.getString(if (isFav) R.string.unfavorite else R.string.favorite)
                        // Anchored to the image view of the message.
                        msgView.popupWindow?.showAbove(anchorView)
                        return true
                    }
                }
                false
            }
        }
    }
}
