/*
 * Runs card-detail loading and pretty-number claiming in coroutines and reports the results
 * through three observable events. loadCardDetail always ends by setting cardDetailEvent. It sends
 * null for a non-positive id, a failed result, or the launch error block, and a server message
 * also goes to mToast. claimPrettyNo sends either claimSuccessEvent or claimFailedEvent, but sends
 * nothing when its inputs are rejected.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.lannolio.lite.data.FamilyWarehouseClaimResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FamilyPrettyNoClaimViewModel : BaseViewModel() {

    val cardDetailEvent = UnPeekLiveData<FamilyWarehouseCardDetailBean?>()
    val claimSuccessEvent = UnPeekLiveData<FamilyWarehouseClaimResult?>()
    val claimFailedEvent = UnPeekLiveData<String?>()

    fun loadCardDetail(sendRecordId: Long) {
        if (sendRecordId <= 0L) {
            // This path uses value, not postValue, so under LiveData rules it must run on the main
            // thread.
            cardDetailEvent.value = null
            return
        }
        launch(
            {
                val result = FamilyWarehouseCardRepository.loadCardDetail(sendRecordId)
                if (result.isSuccess) {
                    cardDetailEvent.postValue(result.data)
                } else {
                    mToast.postValue(result.message)
                    cardDetailEvent.postValue(null)
                }
            },
            {
                cardDetailEvent.postValue(null)
            },
        )
    }

    fun claimPrettyNo(
        sendRecordId: Long,
        prettyNo: String,
    ) {
        if (sendRecordId <= 0L || prettyNo.isBlank()) {
            // A rejected claim returns silently, and observers get no failure event.
            return
        }
        launch(
            {
                val result = FamilyWarehouseCardRepository.claimGift(sendRecordId, prettyNo)
                if (result.isSuccess) {
                    claimSuccessEvent.postValue(result.data)
                } else {
                    // A missing message is sent as an empty string, the same value the error block
                    // sends.
                    claimFailedEvent.postValue(result.message ?: "")
                }
            },
            {
                claimFailedEvent.postValue("")
            },
        )
    }
}
