/*
 * Base view model for paged lists with pull-to-refresh and load-more. The two binding commands set
 * currentPage and call loadDataPage. When loading ends, the subclass calls loadCompleteDefault or
 * stopRefreshOrLoadMore, which fires the matching finish signal on uc.
 */
package com.lannolio.lite.commom.base

import androidx.databinding.ObservableBoolean

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.observable.BindingAction
import com.lannolio.lite.commom.observable.BindingCommand
import com.lannolio.lite.commom.observable.RefreshLoadMoreUIChangeObservable

abstract class BaseBDRefreshViewModel : BaseViewModel() {
    var uc = RefreshLoadMoreUIChangeObservable()
    var currentPage = 1
    val enableLoadMore=ObservableBoolean(false)

    var onRefreshCommand = BindingCommand(object : BindingAction {
        override fun callAction() {
            currentPage = 1
            loadDataPage(currentPage)
        }
    })
    var onLoadMoreCommand = BindingCommand(object : BindingAction {
        override fun callAction() {
            // Incremented before loading, e.g. from 2 to 3, so loadDataPage receives the next
            // page.
            currentPage++
            loadDataPage(currentPage)
        }
    })

    abstract fun loadDataPage(page: Int)

    open fun startRefreshLoad(){
        uc.startRefreshing.call()
    }

    fun stopRefreshOrLoadMore(){
        // Page 1 means the last load was a refresh; with currentPage 3, finishLoadmore fires
        // instead.
        if (currentPage==1){
            uc.finishRefreshing.call()
        }else{
            uc.finishLoadmore.call()
        }
    }

    /**
     * 回调加载完成，error暂时用不到
     */
    fun loadCompleteDefault(error:Exception?=null){
        stopRefreshOrLoadMore()
    }
}
