/*
 * Loads a room's admin list page by page, plus its super admin list, and exposes both as live
 * data. Both requests return without calling the API when roomId is empty or null. The refresh
 * base class drives paging through loadDataPage, whose results feed enableLoadMore and the
 * load-complete callbacks.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.ext.apiToResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.bean.AdminInfoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomMemberViewModel : BaseBDRefreshViewModel() {
    private val apiService by lazy { RetrofitClientManager.instance.create(ApiRoomService::class.java) }

    val memberList = UnPeekLiveData<List<AdminInfoBean>>()

    val superAdminList = UnPeekLiveData<List<AdminInfoBean>>()

    val roomId = ObservableField<String>()

    /**
     * Page 1 replaces memberList. Later pages add the new items to the current list object, then
     * reassign it so observers are notified.
     */
    override fun loadDataPage(pageNum: Int) {
        if (roomId.get().isNullOrEmpty()) return
        val pageParams = RetrofitController.buildSignV1Header().apply {
            put("roomId", roomId.get() ?: "")
            put("pageNum", "$pageNum")
            put("pageSize", "10")
        }
        viewModelScope.launch {
            apiToResult {
                apiService.getRoomAdminPage(pageParams)
            }.onSuccess {
                val dataList = it.data
                if (dataList != null) {
                    if (pageNum == 1) {
                        memberList.value = dataList
                    } else {
                        val list: MutableList<AdminInfoBean>? = (memberList.value as? ArrayList)
                        list?.addAll(dataList)
                        memberList.value = list
                    }
                    // Load-more stays on only after a full page: 10 items keeps it enabled, while
                    // 7 items on page 3 turns it off.
                    enableLoadMore.set(dataList.size >= 10)
                }
                // Runs even when data is null, so the refresh state always ends after a successful
                // call.
                loadCompleteDefault()
            }.onFailure {
                // On failure, paging is disabled and the error message is passed to the completion
                // handler on the main dispatcher.
                viewModelScope.launch(Dispatchers.Main) {
                    enableLoadMore.set(false)
                    loadCompleteDefault(Exception(ErrorTipUtil.getMessage(it)))
                }
            }
        }
    }

    fun getSuperAdmin() {
        if (roomId.get().isNullOrEmpty()) return
        viewModelScope.launch {
            apiToResult() {
                apiService.getSuperAdminList(OutlinedAppHelpers.q(Unit).apply {
                    put("roomId", roomId.get() ?: "")
                })
            }.onSuccess {
                // Only a successful call updates superAdminList; a failure leaves the earlier
                // value unchanged.
                superAdminList.value = it.data
            }
        }
    }
}
