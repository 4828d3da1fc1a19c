/*
 * Loads paged user lists for one relation kind and publishes them through LiveData for an
 * observer. A caller sets relationType, then calls loadData(true) to restart at page one or
 * loadData(false) to fetch the next page. Each load runs on the IO dispatcher, so results are
 * posted rather than set. curPage is the cursor shared between calls. followOrCancel hands a
 * follow or unfollow request straight to the repository.
 */
package com.lannolio.lite.relation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.getValue
import com.lannolio.lite.login.expose.UserInfo
import com.lannolio.lite.relation.data.RelationDataRepository
import com.lannolio.lite.relation.data.UplimitInfo
import com.lannolio.lite.relation.expose.RelationType
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RelationViewModel : ViewModel() {

    val TAG = "RelationViewModel"

    /**
     * Chooses which repository call loadData makes; it defaults to fans.
     */
    var relationType: RelationType  = RelationType.FANS
    /**
     * The next page to request: reset to 1 on refresh and incremented after every successful
     * response, including one that returns an empty page.
     */
    var curPage = 1
    var data = MutableLiveData<List<UserInfo>>()
    var errorMessage = MutableLiveData<String>()
    /**
     * True when a successful response had an empty or missing list, false when it had entries.
     */
    var noMoreData = MutableLiveData<Boolean>()

    /**
     * Replaced only on a refresh that returns a non-empty fans or follow page; the friends branch
     * never changes it.
     */
    var uplimitData: UplimitInfo? = null

    /**
     * Suspends until the repository answers; follow true follows the user and false cancels, and
     * the result may be null.
     */
    suspend fun followOrCancel(userId: Long, follow: Boolean): KSAApiResultEntity<Any>? {
        return RelationDataRepository.follow(uid = userId, isFollow = follow)
    }
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            curPage = 1
        }

        // Every branch requests pages of 20.
        viewModelScope.launch(Dispatchers.IO) {
            when (relationType) {
                RelationType.FANS -> {
                    val pageEntity = RelationDataRepository.getFansList(curPage, 20)
                    // A null response posts nothing and leaves curPage unchanged.
                    pageEntity?.let { entity ->
                        if (entity.apiState) { // 粉丝列表

                            val apiData = entity.apiData

                            // An empty or missing list posts noMoreData true; on refresh it also
                            // posts an empty list.
                            if (apiData?.fansList?.isNotEmpty().getValue()) {

                                // A refresh posts the response's own list object in place of the
                                // old one, after clearing the old list in place.
                                if (isRefresh) {
                                    (data.value as MutableList<UserInfo>?)?.clear()

                                    uplimitData = apiData?.uplimit

                                    data.postValue(apiData?.fansList)

                                } else {
                                    (data.value as MutableList<UserInfo>?)?.addAll(apiData?.fansList!!)

                                    // Appending changes the held list in place, then reposts the
                                    // same reference so observers are notified; for example, 20
                                    // existing rows plus a 20-row page posts 40.
                                    data.postValue(data.value)
                                }
                                noMoreData.postValue(false)
                            } else {
                                if (isRefresh) data.postValue(mutableListOf<UserInfo>())
                                noMoreData.postValue(true)
                            }

                            // Advancing only on success means a failed response is retried with
                            // the same page on the next call.
                            curPage++

                        } else {
                            // On failure only the message is posted; data, noMoreData and curPage
                            // stay as they were.
                            errorMessage.postValue(entity.message)
                        }
                    }
                }
                // Same flow as the fans branch, reading followList and uplimit from the follow
                // response.
                RelationType.FOLLOW -> {
                    val pageEntity = RelationDataRepository.getFollowList(curPage, 20)
                    pageEntity?.let { entity ->
                        if (entity.apiState) { // 关注列表

                            val apiData = entity.apiData
                            if (apiData?.followList?.isNotEmpty().getValue()) {
                                if (isRefresh) {
                                    (data.value as MutableList<UserInfo>?)?.clear()

                                    uplimitData = apiData?.uplimit

                                    data.postValue(apiData?.followList)

                                } else {
                                    (data.value as MutableList<UserInfo>?)?.addAll(apiData?.followList!!)

                                    data.postValue(data.value)
                                }
                                noMoreData.postValue(false)
                            } else {
                                if (isRefresh) data.postValue(mutableListOf<UserInfo>())
                                noMoreData.postValue(true)
                            }
                            curPage++
                        } else {
                            errorMessage.postValue(entity.message)
                        }
                    }
                }
                // Here the response data is the user list itself, with no uplimit.
                RelationType.FRIEND -> {
                    val pageEntity = RelationDataRepository.getFriendsList(curPage, 20)
                    pageEntity?.let { entity ->
                        if (entity.apiState) { // 好友列表
                            val apiData = entity.apiData
                            if (apiData?.isNotEmpty().getValue()) {

                                // The flag is set before the refresh or append choice, so users
                                // posted by either path carry it.
                                apiData?.forEach { userInfo ->
                                    userInfo.isFan = true  // 全部告诉它们是好友关系
                                }

                                if (isRefresh) {
                                    (data.value as MutableList<UserInfo>?)?.clear()

                                    data.postValue(apiData)

                                } else {
                                    (data.value as MutableList<UserInfo>?)?.addAll(apiData!!)

                                    data.postValue(data.value)
                                }
                                noMoreData.postValue(false)
                            } else {
                                if (isRefresh) data.postValue(mutableListOf<UserInfo>())
                                noMoreData.postValue(true)
                            }
                            curPage++
                        } else {
                            errorMessage.postValue(entity.message)
                        }
                    }
                }
                RelationType.BLACKLIST -> {
                    // TODO: 请求黑名单数据
                }
            }

        }
    }
}
