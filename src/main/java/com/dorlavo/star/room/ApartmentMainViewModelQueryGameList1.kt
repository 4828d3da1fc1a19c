/*
 * Refills the view model's game list from a successful API response.
 */
package com.dorlavo.star.room

import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

/**
 * 房内游戏列表
 */
class QueryGameListCallback(private val viewModel: ApartmentMainViewModel) :
    ApiCallback<ApiServiceResult<Collection<GameTool>?>?>() {

    override fun onSuccess(result: ApiServiceResult<Collection<GameTool>?>?) {
        // Null or unsuccessful results skip clearing, so the previous list stays.
        if (result?.isSuccess() == true) {
            viewModel.gameList.clear()
            // Null or empty data still leaves the list cleared, that is, empty.
            if (!result.data.isNullOrEmpty()) {
                viewModel.gameList.addAll(result.data!!)
            }
        }
    }

    override fun onError(errorCode: Int, exception: Throwable?) {
        //失败的情况下不处理
    }

}
