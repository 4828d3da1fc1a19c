/*
 * Groups payload-free Void? events for refresh and load-more UI states, plus an Int-carrying event
 * for the error type.
 */
package com.lannolio.lite.commom.observable

import com.lannolio.lite.commom.base.SingleLiveEvent

class RefreshLoadMoreUIChangeObservable {

    var startRefreshing = SingleLiveEvent<Void?>() // 开始下拉刷新
    var showRefreshAndLoadFirst = SingleLiveEvent<Void?>() // 显示下拉刷新并首次加载
    var finishRefreshing = SingleLiveEvent<Void?>() // 完成下拉刷新

    var finishLoadmore = SingleLiveEvent<Void?>() // 完成上拉加载

    // 错误类型事件
    val errorTypeEvent = SingleLiveEvent<Int?>()


}
