/*
 * Loads paged blacklist or kick-out records of the current room into LiveData for the list screen.
 * listType selects the endpoint, and loadDataPage(page) fetches one page of pageSize rows and
 * merges it into blackListData. Every finished call ends the refresh or load-more state.
 * RemoveBlackListCallback writes the outcome of a removal into removeResult.
 */
package com.dorlavo.star.room.roommanager.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.roommanager.blacklist.bean.RoomBlackListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BcRoomBlackListViewModel : BaseBDRefreshViewModel() {

    // 名单数据
    val blackListData = MutableLiveData<ArrayList<RoomBlackListBean>>()
    // 移除 踢出/移除黑名单结果
    val removeResult = MutableLiveData<Int>()
    //当前页数据类型
    val listType = MutableLiveData<Int>()

    // 每页数量
    val pageSize = 20
    // 黑名单类型
    val blackListTypeBlack = 1

    /**
     * 加载指定页的数据
     */
    override fun loadDataPage(page: Int) {
        // 构造参数
        val params = LinkedHashMap<String, String>()
        params["roomId"] = AvRoomDataManager.getInstance().roomId
        params["pageNum"] = page.toString()
        params["pageSize"] = pageSize.toString()
        // 获取数据
        val observable = when (listType.value) {
            // Only type 1 loads the blacklist. Type 2, any other value, or an unset listType loads
            // the kick-out list.
            blackListTypeBlack -> RetrofitClientManager.getInstance()
                .buildService(RoomBlackListApiService::class.java)
                ?.getBlackList(params)
            else -> RetrofitClientManager.getInstance()
                .buildService(RoomBlackListApiService::class.java)
                ?.getKickOutList(params)
        }
        observable?.executeApi(object : ApiCallback<ApiServiceResult<ArrayList<RoomBlackListBean>>>(){
            override fun onSuccess(o: ApiServiceResult<ArrayList<RoomBlackListBean>>?) {
                // 解析数据
                val result = o
                result?.let {
                    // The LiveData values below are assigned with setValue, which must run on the
                    // main thread, so the result handling switches to Dispatchers.Main.
                    viewModelScope.launch(Dispatchers.Main) {
                        if (!result.isSuccess) {
                            MyToastUtils.show(result.message)
                            stopRefreshOrLoadMore()
                            return@launch
                        }
                        // Load more stays enabled only when a full page came back. With pageSize
                        // 20, 20 rows keep it on and 13 rows turn it off.
                        result.data?.let {
                            // Page 1 replaces the list. A later page is appended into the existing
                            // list object, which is then assigned again so that observers are
                            // notified. If nothing was loaded before, oldData is null and the
                            // value stays null.
                            if (page == 1) {
                                blackListData.value = result.data
                            } else {
                                val oldData = blackListData.value
                                result.data?.let {
                                    oldData?.addAll(it)
                                }
                                blackListData.value = oldData
                            }
                            // 刷新加载更多状态
                            enableLoadMore.set(
                                !(result.data == null || result.data!!.size < pageSize))
                        }
                        // 停止加载/刷新
                        stopRefreshOrLoadMore()
                    }
                }
            }

            // A failure shows the error message and only ends the spinner, so the rows already
            // loaded are kept.
            override fun onError(code: Int, e: Throwable?) {
                MyToastUtils.show(e?.message)
                viewModelScope.launch(Dispatchers.Main) {
                    stopRefreshOrLoadMore()
                }
            }
        })
    }

}
