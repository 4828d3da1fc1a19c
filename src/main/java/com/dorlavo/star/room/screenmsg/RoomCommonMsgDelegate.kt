/*
 * Binds a number-face room message row. It shows the sender info, fills up to three number slots
 * from the first face result of a FaceAttachment, and applies the sender's chat bubble as the row
 * background. For face 23, the first bind of a message plays a looping random-number animation in
 * each slot and swaps in the result after 1.5 s. The message's deleted flag is then set, so later
 * binds of that message show the results at once. The face layout stays hidden unless the
 * attachment carries results.
 */
package com.dorlavo.star.room.screenmsg

import android.graphics.drawable.AnimationDrawable
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.view.AdapterBindingItemViewHolder
import com.dorlavo.star.faces.FaceRoomInfoDataManager
import com.dorlavo.star.room.manager.BMBubbleManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import velreVia.R
import roomUI.databinding.ScreenItemNumberFaceBinding

object RoomCommonMsgDelegate {
    @JvmStatic
    fun bindNumberFace(itemViewHolder: AdapterBindingItemViewHolder, chatRoomMessage: ChatRoomMessage) {
        // The holder must carry a ScreenItemNumberFaceBinding; any other binding fails this cast.
        val binding = itemViewHolder.mBinDing as ScreenItemNumberFaceBinding
        binding.vUserInfo.setData(chatRoomMessage)
        binding.run {
            val layoutNumberFace = binding.layoutNumberFace
            val isArLanguage = isArLanguage()
            // Everything starts hidden so that no slot or text from an earlier bind stays visible.
            layoutNumberFace.viewGone()
            val attachment = chatRoomMessage.attachment
            if (attachment is FaceAttachment) {
                layoutNumberFace.viewGone()
                layoutNumberFace.mBinding?.layoutNumber.viewGone()
                layoutNumberFace.mBinding?.ivNumber1.viewGone()
                layoutNumberFace.mBinding?.ivNumber2.viewGone()
                layoutNumberFace.mBinding?.ivNumber3.viewGone()
                layoutNumberFace.mBinding?.tvContent.viewGone()
                val faceReceiveInfos = attachment.faceReceiveInfos
                if (!faceReceiveInfos.isNullOrEmpty()) {
                    layoutNumberFace.mBinding?.layoutNumber.viewVisible()
                    // Only the first receive info is shown.
                    val info = faceReceiveInfos.get(0)
                    if (!info.resultIndexes.isNullOrEmpty()) {
                        layoutNumberFace.mBinding?.ivNumber1.viewVisible()
                        if (info.faceId == 23 && !info.resultIndexes.isNullOrEmpty()) {
                            layoutNumberFace.mBinding?.tvContent.viewVisible()
                            // Exactly three results use tips_screen_random_number; any other count
                            // uses random_digit_colon.
                            layoutNumberFace.mBinding?.tvContent?.setText(if ((info.resultIndexes?.size ?: 0) == 3) R.string.tips_screen_random_number else R.string.random_digit_colon)
                        }
                        // One or two results both show two slots; only a count of exactly 3 shows
                        // the third.
                        if ((info.resultIndexes?.size ?: 0) == 3) {
                            layoutNumberFace.mBinding?.ivNumber2.viewVisible()
                            layoutNumberFace.mBinding?.ivNumber3.viewVisible()
                        } else {
                            layoutNumberFace.mBinding?.ivNumber2.viewVisible()
                        }
                        if (isArLanguage && (info.faceId == 23 || info.faceId == 22) && !chatRoomMessage.deleted) {
                            // The list is reversed in place on the message itself, and only while
                            // deleted is false. Since the first bind sets deleted, later binds do
                            // not reverse it again. For example, [4, 1, 9] becomes [9, 1, 4],
                            // shown in ivNumber1 to ivNumber3.
                            info.resultIndexes?.reverse()
                        }
                        // A fresh list collects the animations started during this bind.
                        layoutNumberFace.drawables = arrayListOf<AnimationDrawable>()
                        layoutNumberFace.stopAllAnimations()

                        if (chatRoomMessage.deleted) {
                            layoutNumberFace.drawables?.forEach {
                                it.stop()
                            }
                            info.resultIndexes?.forEachIndexed { index, sample ->
                                val imageView = when (index) {
                                    0 -> layoutNumberFace.mBinding?.ivNumber1
                                    1 -> layoutNumberFace.mBinding?.ivNumber2
                                    else -> layoutNumberFace.mBinding?.ivNumber3
                                } ?: return@run
                                layoutNumberFace.showFace(imageView, sample)
                            }
                        } else {
                            info.resultIndexes?.forEachIndexed { index, sample ->
                                //是动画的情况
                                if (info.faceId == 23 && !info.resultIndexes.isNullOrEmpty() == true) {
                                    val imageView = when (index) {
                                        0 -> layoutNumberFace.mBinding?.ivNumber1
                                        1 -> layoutNumberFace.mBinding?.ivNumber2
                                        else -> layoutNumberFace.mBinding?.ivNumber3
                                    } ?: return@run
                                    imageView.clearAnimation()
                                    if (!chatRoomMessage.deleted) {
                                        imageView.setImageResource(R.drawable.ic_random_number)
                                        val animationDrawable = imageView.drawable as AnimationDrawable?
                                        animationDrawable?.run {
                                            if (this.isRunning) {
                                                this.stop()
                                            }
                                            layoutNumberFace.drawables?.add(this)
                                            // The animation loops until the delayed task stops it
                                            // and shows the result sample in that slot.
                                            this.setOneShot(false)
                                            this.start()
                                            //延迟
                                            FaceRoomInfoDataManager.mainHandler.postDelayed({
                                                this.stop()
                                                layoutNumberFace.showFace(imageView, sample)
                                            }, 1500)
                                        }
                                    } else {
                                        layoutNumberFace.showFace(imageView, sample)
                                    }
                                }
                            }
                            // Setting the flag here sends every later bind down the static branch,
                            // so scrolling back neither replays the animation nor reverses the
                            // results again.
                            chatRoomMessage.deleted = true
                        }
                        layoutNumberFace.viewVisible()
                    }
                }
            }
        }

        val layoutNumberFaceBG = binding.layoutNumberFaceBG
        val userInfo = chatRoomMessage.member
        val memberLevel = userInfo?.memberLevel
        BMBubbleManager.run {
            // The bubble is built from the sender member and applied to layoutNumberFaceBG for
            // every message, whatever its attachment.
            val bubble = buildBubble(chatRoomMessage.member)

            RoomMessageAdapterUtils.applyBubbleBackground(layoutNumberFaceBG, bubble)
        }
    }
}
