/*
 * Handles the answer to a room rank request for RoomRankListViewModel. An error only shows a
 * toast. A returned result is unpacked on the main dispatcher into the view model's rank list,
 * own-rank and countdown/gold events, and its outcome is written to loadFailedEvent. finishEvent
 * is posted after both the success and the failure branch.
 */
package com.dorlavo.star.room.rank.viewmodel

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.rank.bean.RoomRankInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomRankCallback(val viewModel: RoomRankListViewModel) : ApiCallback<ApiServiceResult<RoomRankInfo>>() {
    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
        viewModel.viewModelScope.launch(Dispatchers.Main) {

        }
    }

    override fun onSuccess(t: ApiServiceResult<RoomRankInfo>?) {
        (t as ApiServiceResult<RoomRankInfo?>?)?.let {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (it.isSuccess) {
                    it.data?.let {
                        viewModel.rankListEvent.value = it.rankVoList
                        viewModel.myRankEvent.value = it.me
                        viewModel.countdownGoldEvent.value = Pair(it.countdown, it.rankSumGold)
                        val now = System.currentTimeMillis() / 1000
                        // Turns the relative countdown in seconds into an absolute end time in
                        // epoch seconds: for example, a countdown of 300 read when now is 1000
                        // stores 1300.
                        viewModel.endTime.set(it.countdown.toLong() + now)
                    }
                    viewModel.loadFailedEvent.postValue(false)
                } else {
                    MyToastUtils.show(it.message)
                    viewModel.loadFailedEvent.postValue(true)
                }
                viewModel.finishEvent.postValue(true)
            }
        }
    }

}
