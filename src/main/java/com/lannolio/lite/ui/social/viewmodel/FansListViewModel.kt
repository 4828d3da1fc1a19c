/*
 * Loads the current user's fans list one page at a time from the social API and publishes it
 * through fansListEvent. Page 1 replaces the list and later pages add to it. The refresh base
 * class asks for pages through loadDataPage, and each response path ends with loadCompleteDefault
 * on the main dispatcher. praiseUser follows or unfollows a user, changes isFan on the matching
 * entry of the loaded list in place, and sends that entry's position through one of two events so
 * the screen can update a single row.
 */
package com.lannolio.lite.ui.social.viewmodel

import androidx.lifecycle.viewModelScope

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.entity.FansInfo
import com.lannolio.lite.entity.FansListInfo
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.lite.utils.UserUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FansListViewModel : BaseBDRefreshViewModel() {
    /**
     * Holds the growing list. Later pages cast this same instance to a mutable list and extend it,
     * so it must hold a mutable list once page 1 has loaded.
     */
    val fansListEvent = SingleLiveEvent<List<FansInfo>>()
    /**
     * Both events carry the list position of the user just changed. Type 1 goes to
     * likeUserUidPositionEvent and any other type goes to cancelLikeUserUidEvent.
     */
    val likeUserUidPositionEvent = SingleLiveEvent<Int>()
    val cancelLikeUserUidEvent = SingleLiveEvent<Int>()

    /**
     * Asks for one page of 20 entries for the current uid, under the key pageNum. With no argument
     * it uses the base class's currentPage.
     */
    private fun getList(mPage: Int = currentPage) {
        val uid = KSAUserInfoController.getInstance().getCurrentUid()
        val loadService = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
        loadService?.also {
            it.getFansList(listOf("pageNum" to mPage.toString(),
                "pageSize" to "20",
                "uid" to uid.toString()).toMap())?.executeApi(
                object : ApiCallback<ApiServiceResult<FansListInfo>>() {
                    override fun onSuccess(info: ApiServiceResult<FansListInfo>?) {
                        info?.let {
                            // The result is applied on the main dispatcher, so the event values
                            // and the load state change on the main thread.
                            viewModelScope.launch(Dispatchers.Main) {
                                if (it.isSuccess) {
                                    it.data?.let { data ->
                                        if (mPage == 1) {
                                            fansListEvent.value = data.fansList
                                        } else {
                                            val list = fansListEvent.value as MutableList<FansInfo>
                                            list.addAll(data.fansList!!)
                                            fansListEvent.value = list
                                        }
                                        enableLoadMore.set(data.fansList?.size ?: 0 >= 20)
                                    }
                                } else {
                                    MyToastUtils.show(it.message)
                                }
                                // This runs after a success, a server failure or a response with
                                // no data, so the load state is closed in every case.
                                loadCompleteDefault()
                            }
                        }
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        MyToastUtils.show(e?.message)
                        // The load state is also closed on the main dispatcher here, so a network
                        // error does not leave loading unfinished.
                        viewModelScope.launch(Dispatchers.Main) { loadCompleteDefault() }
                    }
                })
        }
    }

    override fun loadDataPage(page: Int) {
        getList(page)
    }

    fun praiseUser(uid: Long, type: Int) {
        viewModelScope.launch {
            val result = UserUtils.attentionOrCancelUserBySuspend(uid, type)
            if (result.isSuccess) {
                // Updates the fan flag of the matching user and yields its position, or -1 if absent
                val position = withContext(Dispatchers.Default) {
                    fansListEvent.value?.let {
                        for (i in it.indices) {
                            if (it[i].uid == uid) {
                                // Example: with uids [5, 9], uid 9 and type 2, isFan becomes false
                                // on index 1 and cancelLikeUserUidEvent gets 1. Type 1 sets isFan
                                // to true and sends 1 through likeUserUidPositionEvent instead.
                                it[i].isFan = type != 2
                                return@withContext i
                            }
                        }
                    }
                    return@withContext -1
                }
                // If the uid is not in the loaded list, no event is sent, even though the server
                // call has already succeeded.
                if (position < 0) {
                    return@launch
                }
                if (type == 1)
                    likeUserUidPositionEvent.value = position
                else
                    cancelLikeUserUidEvent.value = position
            } else {
                // On failure the list is left unchanged and only the error tip is shown.
                ErrorTipUtil.show(result.exceptionOrNull())
            }
        }
    }
}
