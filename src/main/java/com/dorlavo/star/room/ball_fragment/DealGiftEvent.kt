/*
 * Routes one gift event to the ball room's gift views by its type string, after logging the type.
 * Most types pass the action bean to giftView, each behind a type test, so a bean of the wrong
 * class is dropped without error. The room-gift type feeds giftListView instead. It does so only
 * while the fragment passes its safety check and the current user owns the room. Types not listed
 * fall through the when and do nothing.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.utils.SystemUtils
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.gift.core.model.other.GiftAnimEvent
import com.dorlavo.star.gift.ui.model.AllMicGiftEvent
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.SendGiftBean
import roomUI.databinding.FragmentApartmentBallBinding

internal suspend fun BallRoomFragment.dealGiftEvent(bean: GiftEventActionBean) {
    // Captured once, so every branch works on the same delegate and its fragment.
    val delegate = giftDelegate
    com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.C("dealGiftEvent ", bean.type, "BallRoomGiftDelegate")
    // The binding is only fetched once a branch actually needs it
    val binding by lazy { delegate.fragment.mViewBinding as FragmentApartmentBallBinding }
    val actionBean = bean.actionBean
    when (bean.type) {
        "receive_gift" -> {
            if (actionBean is GiftReceiveInfo) {
                binding.giftView.receiveSingleGiftMsg(actionBean, null)
            }
        }

        "receive_multi_gift" -> {
            if (actionBean is MultiGiftReceiveInfo) {
                binding.giftView.receiveMultiGiftMsg(actionBean, null)
            }
        }

        "receive_gift_with_text" -> {
            if (actionBean is GiftReceiveInfo) {
                binding.giftView.postGiftMessage(actionBean)
            }
        }

        "receive_full_gift" -> {
            if (actionBean is GiftReceiveInfo) {
                binding.giftView.postGiftNow(actionBean)
            }
        }

        "receive_random_gift" -> {
            if (actionBean is GiftInfo) {
                binding.giftView.enqueueRandomGift(actionBean)
            }
        }

        "receive_room_gift" -> {
            // This type carries one of two bean classes. A GiftAnimEvent is rebuilt into a
            // SendGiftBean, and an AllMicGiftEvent is handed over as its three parts.
            if (actionBean is GiftAnimEvent) {
                delegate.fragment.run {
                    // Returning from run skips the enqueue when the fragment check fails, and
                    // nothing else is done.
                    if (!SystemUtils.checkFragmentIsSafe(this)) return@run

                    val ownerRoom = AvRoomDataManager.getInstance()
                    // Only the room owner's list receives entries, so other users get nothing from
                    // this type.
                    if (!ownerRoom.isRoomOwner) return@run

                    // Read straight from the fragment rather than through the lazy binding, and
                    // only after both checks pass.
                    val binding = mViewBinding as FragmentApartmentBallBinding
                    val gift = actionBean
                    // Fields are passed by position, so this order must match SendGiftBean's
                    // constructor. Swapping two fields of the same type, such as uid1 and uid2,
                    // would still compile.
                    binding.giftListView.enqueueGift(
                        SendGiftBean(
                            gift.uid1,
                            gift.uid2,
                            gift.giftType,
                            gift.nick1,
                            gift.giftPic,
                            gift.giftNum,
                            gift.sendTime,
                            gift.avatar1,
                            gift.nick2,
                            gift.showAnim,
                            gift.otherRole1,
                            gift.otherNick1,
                            gift.otherAvatar1,
                            gift.otherRole2,
                            gift.otherNick2
                        )
                    )
                }
            } else if (actionBean is AllMicGiftEvent) {
                // Same fragment and room-owner gates as the GiftAnimEvent path above.
                delegate.fragment.run {
                    if (!SystemUtils.checkFragmentIsSafe(this)) return@run

                    val ownerRoom = AvRoomDataManager.getInstance()
                    if (!ownerRoom.isRoomOwner) return@run

                    val binding = mViewBinding as FragmentApartmentBallBinding
                    binding.giftListView.putAllMicGifts(
                        actionBean.allMicGiftBean,
                        actionBean.sendGiftUserBean,
                        actionBean.roomOnline
                    )
                }
            }
        }

        "receive_super_gift" -> {
            // Handled exactly like receive_full_gift: the gift is shown at once through
            // postGiftNow.
            if (actionBean is GiftReceiveInfo) {
                binding.giftView.postGiftNow(actionBean)
            }
        }
    }
}
