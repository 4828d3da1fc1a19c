/*
 * Runs paged room searches by keyword and publishes each outcome through LiveData fields that a
 * screen observes. refresh stores the keyword, goes back to page 1 and replaces the list, while
 * loadMore fetches the next page for the stored keyword and appends it. Both go through
 * searchRoom, which cancels any search still running, turns the callback API call into a suspend
 * call, and then posts loading, finish, list, end-of-data and error states.
 */
package com.lannolio.lite.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.home.data.HomeRoom
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SearchViewModel : ViewModel() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    val resultListEvent = MutableLiveData<List<HomeRoom>>()
    val loadingEvent = MutableLiveData<Boolean>()
    val noMoreData = MutableLiveData<Boolean>()
    val finishRefreshEvent = MutableLiveData<Boolean>()
    val finishLoadMoreEvent = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    var currentKeyword: String = ""
    var currentPage = 1

    /**
     * The search in flight is cancelled before each new searchRoom, so an older request cannot
     * post its results over a newer one.
     */
    private var searchJob: Job? = null

    /**
     * isClickSearch only decides whether the loading indicator is shown.
     */
    fun refresh(keyword: String, isClickSearch: Boolean = true) {
        currentKeyword = keyword
        currentPage = 1
        searchRoom(isRefresh = true, isClickSearch = isClickSearch)
    }

    fun loadMore() {
        // With no keyword there is nothing to page, so only the load-more spinner is closed.
        if (currentKeyword.isBlank()) {
            finishLoadMoreEvent.postValue(true)
            return
        }
        searchRoom(isRefresh = false)
    }

    private fun searchRoom(isRefresh: Boolean, isClickSearch: Boolean = false) {
        searchJob?.cancel()
        // A blank keyword, including one made only of spaces, clears the list and marks no more
        // data without calling the API.
        if (currentKeyword.isBlank()) {
            loadingEvent.postValue(false)
            resultListEvent.postValue(ArrayList())
            noMoreData.postValue(true)
            finishRefreshEvent.postValue(true)
            finishLoadMoreEvent.postValue(true)
            return
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            loadingEvent.postValue(isRefresh && isClickSearch)
            val apiService = RetrofitClientManager.getInstance().buildService(SearchApiService::class.java)
            val observable = apiService?.searchRoom(
                mapOf(
                    "pageNum" to currentPage.toString(),
                    "pageSize" to PAGE_SIZE.toString(),
                    "key" to currentKeyword
                )
            )
            val result = withContext(Dispatchers.IO) {
                // Success and error both resume with an ApiResultBean. The coroutine resumes by
                // throwing only when starting the call itself throws.
                suspendCancellableCoroutine<ApiResultBean<ApiServiceResult<List<HomeRoom>>>> { continuation ->
                    if (observable != null) {
                        try {
                            observable.executeApi(object : ApiCallback<ApiServiceResult<List<HomeRoom>>>() {
                                override fun onSuccess(data: ApiServiceResult<List<HomeRoom>>?) {
                                    continuation.resume(ApiResultBean<ApiServiceResult<List<HomeRoom>>>().apply {
                                        @Suppress("UNCHECKED_CAST")
                                        this.apiData = data as? ApiServiceResult<List<HomeRoom>>
                                        this.apiState = true
                                    })
                                }
                                override fun onError(code: Int, throwable: Throwable?) {
                                    continuation.resume(ApiResultBean<ApiServiceResult<List<HomeRoom>>>().apply {
                                        this.apiState = false
                                        this.apiErrorCode = code
                                        this.apiThrowable = throwable
                                    })
                                }
                            })
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            }
            loadingEvent.postValue(false)
            finishRefreshEvent.postValue(true)
            finishLoadMoreEvent.postValue(true)
            // Data counts only when the callback reported success and the server result is marked
            // successful. Otherwise the server message, or failing that the exception message,
            // goes to errorMessage.
            val data = result.apiData?.takeIf { result.apiState && it.isSuccess }
            if (data != null) {
                val list = data.data ?: ArrayList()
                // A refresh replaces the list, while a later page is added to the list currently
                // held. For example, 10 rooms from page 1 plus 4 from page 2 posts 14.
                val targetList = if (isRefresh) list.toMutableList() else (resultListEvent.value as? MutableList<HomeRoom> ?: ArrayList()).apply { addAll(list) }
                resultListEvent.postValue(targetList)
                // With PAGE_SIZE at 10, a full page of 10 leaves paging open, while a page of 4 or
                // 0 sets noMoreData.
                val isEnd = list.size < PAGE_SIZE
                noMoreData.postValue(isEnd)
                // An empty page leaves currentPage unchanged, so the next loadMore asks for the
                // same page again.
                if (list.isNotEmpty()) {
                    currentPage++
                }
            } else {
                errorMessage.postValue(result.apiData?.message ?: result.apiThrowable?.message)
            }
        }
    }
}
