/*
 * Sends a gift event to the family room's gift views according to its type string, handing the
 * payload to the matching giftView or giftListView method on the binding cast to the family
 * layout. Each branch first checks the payload's runtime class, so a type string paired with a
 * payload of another class does nothing. Unknown types fall into the empty else branch. Room-wide
 * gift animations pass an extra guard on the fragment state and the room's gift-effect setting.
 */
package com.dorlavo.star.room.family_fragment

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
import roomUI.databinding.FragmentApartmentFamilyBinding

fun FamilyRoomFragment.dispatchGiftEvent(gift: GiftEventActionBean) {
    //礼物播放
    val delegate = getGiftDelegate()
    OutlinedAppHelpers.C("dealGiftEvent ", gift.type, "FamilyRoomGiftDelegate")
    // The views touched belong to the delegate's fragment, not directly to the receiver.
    val fragment = delegate.fragment
    // Super and full gifts share postGiftNow, while plain and text gifts use separate calls; both
    // single and multi receive calls get null as their second argument.
    when (gift.type) {
        "receive_super_gift" -> {
            val actionBean = gift.actionBean
            if (actionBean is GiftReceiveInfo) {
                (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftView.postGiftNow(actionBean)
            }
        }
        "receive_gift" -> {
            val actionBean = gift.actionBean
            if (actionBean is GiftReceiveInfo) {
                (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftView.receiveSingleGiftMsg(actionBean, null)
            }
        }
        "receive_gift_with_text" -> {
            val actionBean = gift.actionBean
            if (actionBean is GiftReceiveInfo) {
                (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftView.postGiftMessage(actionBean)
            }
        }
        "receive_random_gift" -> {
            val actionBean = gift.actionBean
            // Random gifts carry a GiftInfo rather than a GiftReceiveInfo, so this branch checks
            // for that class instead.
            if (actionBean is GiftInfo) {
                (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftView.enqueueRandomGift(actionBean)
            }
        }
        "receive_full_gift" -> {
            val actionBean = gift.actionBean
            if (actionBean is GiftReceiveInfo) {
                (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftView.postGiftNow(actionBean)
            }
        }
        "receive_multi_gift" -> {
            val actionBean = gift.actionBean
            if (actionBean is MultiGiftReceiveInfo) {
                (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftView.receiveMultiGiftMsg(actionBean, null)
            }
        }
        "receive_room_gift" -> {
            val actionBean = gift.actionBean
            // Two payload kinds share this type: a single animation event is rebuilt field by
            // field into a SendGiftBean and queued, and an all-mic event is passed on as its three
            // parts.
            if (actionBean is GiftAnimEvent) {
                // 页面不安全或房间内礼物特效关闭时不展示
                if (SystemUtils.checkFragmentIsSafe(fragment) && AvRoomDataManager.getInstance().giftEffectEnabled) {
                    (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftListView.enqueueGift(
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
                // Same guard as the single-event branch, so an unsafe fragment or disabled gift
                // effects drop the event.
                if (SystemUtils.checkFragmentIsSafe(fragment) && AvRoomDataManager.getInstance().giftEffectEnabled) {
                    (fragment.mViewBinding as FragmentApartmentFamilyBinding).giftListView.putAllMicGifts(
                        actionBean.allMicGiftBean, actionBean.sendGiftUserBean, actionBean.roomOnline
                    )
                }
            }
        }
        else -> {}
    }
}
