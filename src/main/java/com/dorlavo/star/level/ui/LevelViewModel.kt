/*
 * Loads level detail through a Retrofit service in viewModelScope and publishes a non-null payload
 * to levelDetail; failed responses and thrown errors are only logged.
 */
package com.dorlavo.star.level.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.level.ui.api.APILevelService
import com.dorlavo.star.level.ui.bean.LevelDetailEntity
import kotlinx.coroutines.launch

/**
 * 等级中心 ViewModel
 * 负责请求等级详情，并通过 LiveData 提供给 UI 层观察更新
 */
class LevelViewModel : ViewModel() {
    /**
     * Only set with non-null data, so a failed refresh keeps the previous value.
     */
    @JvmField
    val levelDetail = MutableLiveData<LevelDetailEntity?>()

    fun refreshLevelDetail() {
        viewModelScope.launch {
            runCatching {
                val service = RetrofitClientManager.getInstance()
                    .buildService(APILevelService::class.java)
                // A null service yields a null result, which is logged with a null message.
                service?.fetchLevelDetail()
            }.onSuccess { result ->
                if (result != null && result.isSuccess) {
                    val data = result.data
                    if (data != null) {
                        // viewModelScope runs on the main thread, so value can be set directly.
                        levelDetail.value = data
                    }
                } else {
                    HxhlLog.e(TAG, "refreshLevelDetail error: " + result?.message)
                }
            }.onFailure {
                HxhlLog.e(TAG, "refreshLevelDetail error", it)
            }
        }
    }

    companion object {
        private const val TAG = "LevelViewModel"
    }
}
