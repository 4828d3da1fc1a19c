/*
 * Sends each gift event to the game room's gift views according to its type string. Plain, super,
 * full, random, multi-target and text gifts go to giftView, and room gifts go to giftListView. The
 * payload is cast with as? for each type, so a payload of the wrong class is dropped without
 * notice. The view binding comes from the gift delegate's fragment and is cast to
 * FragmentApartmentGameBinding, so that fragment must be using that layout.
 */
package com.dorlavo.star.room.game_fragment

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.SystemUtils
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.gift.core.model.other.GiftAnimEvent
import com.dorlavo.star.gift.ui.model.AllMicGiftEvent
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.SendGiftBean
import roomUI.databinding.FragmentApartmentGameBinding

/**
 * Type strings not listed below have no effect after the first call. Room gifts whose payload is
 * neither GiftAnimEvent nor AllMicGiftEvent also have no effect.
 */
@JvmName("dealGiftEvent")
internal fun GameRoomFragment.dealGiftEvent(giftEventActionBean: GiftEventActionBean) {
    // The with blocks are nested, so fragment resolves through the gift delegate and mViewBinding
    // resolves through that fragment. The this passed to the safety checks below is also that
    // fragment, not the GameRoomFragment receiver.
    with(getGiftDelegate()) {
        OutlinedAppHelpers.C("dealGiftEvent ", giftEventActionBean.type, "GameRoomGiftDelegate")
        with(fragment) {
            // receive_super_gift and receive_full_gift both call postGiftNow. receive_gift and
            // receive_multi_gift pass null as the second argument. receive_random_gift expects a
            // GiftInfo, not a GiftReceiveInfo.
            when (giftEventActionBean.type) {
                "receive_gift" -> {
                    (giftEventActionBean.actionBean as? GiftReceiveInfo)?.let { info ->
                        (mViewBinding as FragmentApartmentGameBinding).giftView.receiveSingleGiftMsg(info, null)
                    }
                }

                "receive_super_gift" -> {
                    (giftEventActionBean.actionBean as? GiftReceiveInfo)?.let { info ->
                        (mViewBinding as FragmentApartmentGameBinding).giftView.postGiftNow(info)
                    }
                }

                "receive_full_gift" -> {
                    (giftEventActionBean.actionBean as? GiftReceiveInfo)?.let { info ->
                        (mViewBinding as FragmentApartmentGameBinding).giftView.postGiftNow(info)
                    }
                }

                "receive_random_gift" -> {
                    (giftEventActionBean.actionBean as? GiftInfo)?.let { info ->
                        (mViewBinding as FragmentApartmentGameBinding).giftView.enqueueRandomGift(info)
                    }
                }

                "receive_multi_gift" -> {
                    (giftEventActionBean.actionBean as? MultiGiftReceiveInfo)?.let { info ->
                        (mViewBinding as FragmentApartmentGameBinding).giftView.receiveMultiGiftMsg(
                            info,
                            null
                        )
                    }
                }

                "receive_gift_with_text" -> {
                    (giftEventActionBean.actionBean as? GiftReceiveInfo)?.let { info ->
                        (mViewBinding as FragmentApartmentGameBinding).giftView.postGiftMessage(info)
                    }
                }

                "receive_room_gift" -> {

                    // A room gift payload is one of two kinds. A single animated gift is copied
                    // field by field into a SendGiftBean. An all-mic event is passed on as its
                    // three parts.
                    when (val actionBean = giftEventActionBean.actionBean) {
                        is GiftAnimEvent -> {
                            // Views are touched only when the fragment passes the safety check and
                            // the room is active. Because with is inline, this return leaves
                            // dealGiftEvent itself, not only the branch.
                            if (!SystemUtils.checkFragmentIsSafe(this) || !AvRoomDataManager.getInstance().isRoomActive) {
                                return
                            }
                            (mViewBinding as FragmentApartmentGameBinding).giftListView.enqueueGift(
                                SendGiftBean(
                                    actionBean.uid1,
                                    actionBean.uid2,
                                    actionBean.giftType,
                                    actionBean.nick1,
                                    actionBean.giftPic,
                                    actionBean.giftNum,
                                    actionBean.sendTime,
                                    actionBean.avatar1,
                                    actionBean.nick2,
                                    actionBean.showAnim,
                                    actionBean.otherRole1,
                                    actionBean.otherNick1,
                                    actionBean.otherAvatar1,
                                    actionBean.otherRole2,
                                    actionBean.otherNick2
                                )
                            )
                        }

                        is AllMicGiftEvent -> {
                            // This is the same guard as in the single-gift branch, and its return
                            // also leaves dealGiftEvent.
                            if (!SystemUtils.checkFragmentIsSafe(this) || !AvRoomDataManager.getInstance().isRoomActive) {
                                return
                            }

                            (mViewBinding as FragmentApartmentGameBinding).giftListView.putAllMicGifts(
                                actionBean.allMicGiftBean,
                                actionBean.sendGiftUserBean,
                                actionBean.roomOnline
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
