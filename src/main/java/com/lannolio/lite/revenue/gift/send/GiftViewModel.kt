/*
 * Sends room gifts through GiftDataRepository inside viewModelScope coroutines and reports the
 * outcome through LiveData. Each send method first records the action on a new GiftCombo params
 * object and then launches the repository call. A successful result that carries a GiftReceiveInfo
 * goes to dealSendGiftSuccess. A failure posts its code to sendGiftFailCode and stores its
 * message. dealSendGiftSuccess refreshes the purse balance and, depending on the gift type, also
 * updates the repository's mcoin balance or its bag gift counts.
 */
package com.lannolio.lite.revenue.gift.send

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.revenue.expose.GiftReceiveInfo
import com.lannolio.lite.revenue.gift.data.GiftDataRepository
import com.lannolio.lite.revenue.gift.data.GiftInfo
import com.lannolio.lite.revenue.gift.recieve.combo.GiftCombo
import kotlinx.coroutines.launch

class GiftViewModel : ViewModel() {

    var userPurseGoldData = MutableLiveData<Double>()

    var sendGiftFailCode = MutableLiveData<Int>()
    /**
     * This is a plain, non-observable field. The failure branches assign it next to posting
     * sendGiftFailCode, and it becomes empty when the result has no message.
     */
    var sendGiftFailMsg = ""

    // 背包礼物数量发生变化的礼物
    var changedNumBagGiftInfo = MutableLiveData<GiftInfo>()

    /**
     * The lucky-gift call's result is not inspected, so this path never updates the purse, failure
     * or bag LiveData.
     */
    fun sendRoomLuckyGiftRequest(roomId: Long, giftInfo: GiftInfo, targetUid: Long, giftNum: Int) {
        GiftCombo.createParams().recordActionTwo(giftInfo, giftNum, targetUid)
        viewModelScope.launch {
            GiftDataRepository.sendRoomLuckyGiftRequest(roomId, giftInfo, targetUid, giftNum)
        }
    }

    fun sendRoomGift(
        giftInfo: GiftInfo,
        targetUids: List<Long>?,
        roomUid: Long,
        giftNum: Int,
        isDianDianCoinGift: Boolean
    ) {
        GiftCombo.createParams().recordActionThree(giftInfo, targetUids, giftNum, isDianDianCoinGift)
        viewModelScope.launch {
            val result =
                GiftDataRepository.sendRoomGift(
                    giftInfo,
                    targetUids,
                    roomUid,
                    giftNum,
                    isDianDianCoinGift
                )
            // A null result leaves every LiveData untouched. A successful result whose apiData is
            // null or not castable is also ignored.
            result?.run {
                if (apiState) {
                    val data = apiData as GiftReceiveInfo?
                    data?.run { dealSendGiftSuccess(this) }
                } else {
                    sendGiftFailCode.postValue(apiCode)
                    sendGiftFailMsg = message ?: ""
                }
            }
        }
    }

    /**
     * The combo is recorded with the repository's currently selected gift, not with the giftId
     * passed in.
     */
    fun sendRoomAllGift(giftId: Int, roomUid: Long, giftNum: Int) {
        GiftCombo.createParams().recordActionOne(GiftDataRepository.selectGiftInfo, giftNum)
        viewModelScope.launch {
            val result = GiftDataRepository.sendRoomAllGift(giftId, roomUid, giftNum)
            result?.run {
                if (apiState) {
                    val data = apiData as GiftReceiveInfo?
                    data?.run { dealSendGiftSuccess(this) }
                } else {
                    sendGiftFailCode.postValue(apiCode)
                    sendGiftFailMsg = message ?: ""
                }
            }
        }
    }

    fun sendAllMicGift(
        giftInfo: GiftInfo,
        targetUids: List<Long>?,
        roomUid: Long,
        roomIdStr: String,
        giftNum: Int,
        isDianDianCoinGift: Boolean,
    ) {
        GiftCombo.createParams().recordActionThree(giftInfo, targetUids, giftNum, isDianDianCoinGift)
        viewModelScope.launch {
            val result =
                GiftDataRepository.sendAllMicGift(
                    giftInfo,
                    targetUids,
                    roomUid,
                    roomIdStr,
                    giftNum,
                    isDianDianCoinGift
                )
            result?.run {
                if (apiState) {
                    val data = apiData as GiftReceiveInfo?
                    data?.run { dealSendGiftSuccess(this) }
                } else {
                    sendGiftFailCode.postValue(apiCode)
                    sendGiftFailMsg = message ?: ""
                }
            }
        }
    }

    private fun dealSendGiftSuccess(data: GiftReceiveInfo) {
        // When afterUserPurseGold is null, the previously posted balance stays as it was.
        data.afterUserPurseGold?.run {
            userPurseGoldData.postValue(this.toDouble())
        }
        // For type 5 the used amount is deducted from the local mcoin balance only when the
        // balance covers it. For example, 10.0 minus 3 posts 7.0, while 2.0 minus 3 leaves the
        // balance unchanged.
        if (data.giftType == 5) {
            val mcoinNum = GiftDataRepository.mcoinInfoData?.value?.mcoinNum ?: 0.0
            val needUseNum = data.useGiftPurseGold
            if (mcoinNum >= needUseNum) {
                GiftDataRepository.mcoinInfoData?.value?.mcoinNum = mcoinNum - needUseNum
                // The same object is posted again so observers are notified after its field was
                // changed in place.
                GiftDataRepository.mcoinInfoData.postValue(GiftDataRepository.mcoinInfoData.value)
            }
        } else if (data.giftType == 7) {
            // For type 7 the code scans every gift list in the map. For each entry in group 7 with
            // a matching giftId, it overwrites the bag count and posts that entry.
            GiftDataRepository.giftListMapData.value?.map {
                it.giftList
            }?.forEach {
                it?.forEach { info ->
                    if (info.giftId == data.giftId && info.giftGroup == 7) {
                        info.userGiftPurseNum = data.userGiftPurseNum
                        changedNumBagGiftInfo.postValue(info)
                        // A count of zero refetches the gift list. Because the refetch is launched
                        // once per matching entry, the same gift appearing in several lists
                        // triggers several queries.
                        if (data.userGiftPurseNum == 0) {
                            viewModelScope.launch {
                                GiftDataRepository.queryGiftList()
                            }
                        }
                    }
                }
            }
        }
    }
}
