/*
 * Sends a gift event to the room's gift views by its type string, and only while the fragment is
 * STARTED or RESUMED. Each branch checks the runtime class of the event's payload and skips, with
 * no error, a payload of any other class. Most types go to giftView; receive_room_gift goes to
 * giftListView instead. The super and full gift types share the same postGiftMessage call. Views
 * are reached through the delegate's roomFragment, whose mViewBinding must be a
 * FragmentApartmentBinding for the casts to succeed.
 */
package com.dorlavo.star.room

import androidx.lifecycle.Lifecycle
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.SystemUtils
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.gift.core.model.other.GiftAnimEvent
import com.dorlavo.star.gift.ui.model.AllMicGiftEvent
import com.dorlavo.star.gift.ui.orbit.GiftV2View
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.SendGiftBean
import roomUI.databinding.FragmentApartmentBinding

internal fun RoomFragment.dispatchGiftEvent(lifecycle: Lifecycle, gift: GiftEventActionBean) {
    // Events outside these two states are dropped, not held, so nothing is replayed when the
    // fragment resumes.
    if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
        val delegate = giftDelegate
        OutlinedAppHelpers.C("dealGiftEvent ", gift.type, "RoomGiftDelegate")
        val fragment = delegate.roomFragment
        // A type string that matches no branch does nothing past this point.
        when (gift.type) {
            "receive_super_gift" -> {
                val actionBean = gift.actionBean
                if (actionBean is GiftReceiveInfo) {
                    (fragment.mViewBinding as FragmentApartmentBinding).giftView.postGiftMessage(actionBean)
                }
            }
            "receive_gift" -> {
                val actionBean = gift.actionBean
                if (actionBean is GiftReceiveInfo) {
                    val giftView: GiftV2View = (fragment.mViewBinding as FragmentApartmentBinding).giftView
                    // The second argument is null here, as it is for receiveMultiGiftMsg below.
                    giftView.receiveSingleGiftMsg(actionBean, null)
                }
            }
            "receive_gift_with_text" -> {
                val actionBean = gift.actionBean
                if (actionBean is GiftReceiveInfo) {
                    (fragment.mViewBinding as FragmentApartmentBinding).giftView.postGiftNow(actionBean)
                }
            }
            "receive_random_gift" -> {
                val actionBean = gift.actionBean
                // Unlike the other branches, this one expects a GiftInfo payload rather than a
                // receive-info class.
                if (actionBean is GiftInfo) {
                    (fragment.mViewBinding as FragmentApartmentBinding).giftView.enqueueRandomGift(actionBean)
                }
            }
            "receive_full_gift" -> {
                val actionBean = gift.actionBean
                if (actionBean is GiftReceiveInfo) {
                    (fragment.mViewBinding as FragmentApartmentBinding).giftView.postGiftMessage(actionBean)
                }
            }
            "receive_multi_gift" -> {
                val actionBean = gift.actionBean
                if (actionBean is MultiGiftReceiveInfo) {
                    val giftView: GiftV2View = (fragment.mViewBinding as FragmentApartmentBinding).giftView
                    giftView.receiveMultiGiftMsg(actionBean, null)
                }
            }
            "receive_room_gift" -> {
                val actionBean = gift.actionBean
                // This type carries one of two payload classes. A GiftAnimEvent is copied field by
                // field into a SendGiftBean whose arguments are positional, so their order must
                // match that constructor. An AllMicGiftEvent is passed on as its three parts.
                if (actionBean is GiftAnimEvent) {
                    // Gift queue animations only play while the fragment is usable and the effect is enabled
                    if (SystemUtils.checkFragmentIsSafe(fragment) && AvRoomDataManager.getInstance().giftEffectEnabled) {
                        (fragment.mViewBinding as FragmentApartmentBinding).giftListView.enqueueGift(
                            SendGiftBean(
                                actionBean.uid1, actionBean.uid2, actionBean.giftType, actionBean.nick1,
                                actionBean.giftPic, actionBean.giftNum, actionBean.sendTime,
                                actionBean.avatar1, actionBean.nick2, actionBean.showAnim,
                                actionBean.otherRole1, actionBean.otherNick1, actionBean.otherAvatar1,
                                actionBean.otherRole2, actionBean.otherNick2
                            )
                        )
                    }
                } else if (actionBean is AllMicGiftEvent) {
                    // If the fragment check or the effect setting fails, the all-mic event is
                    // discarded and not queued for later.
                    if (SystemUtils.checkFragmentIsSafe(fragment) && AvRoomDataManager.getInstance().giftEffectEnabled) {
                        val giftListView = (fragment.mViewBinding as FragmentApartmentBinding).giftListView
                        giftListView.putAllMicGifts(actionBean.allMicGiftBean, actionBean.sendGiftUserBean, actionBean.roomOnline)
                    }
                }
            }
        }
    }
}
