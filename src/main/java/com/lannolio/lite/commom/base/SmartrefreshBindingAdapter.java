/*
 * Data-binding adapters that turn layout attributes into calls on a SmartRefreshLayout. Some
 * attributes switch refresh and load-more on or off, two of them install listeners, and the rest
 * end a refresh or load-more that is running. Each adapter has requireAll = false, so any
 * attribute can be bound on its own, and each call acts only on the layout it is given.
 */
package com.lannolio.lite.commom.base;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Smartrefresh adapter
 */
public class SmartrefreshBindingAdapter {
    /**
     * 上拉下拉刷新是否禁用
     *
     * @param smartRefreshLayout SmartRefreshLayout
     * @param enabled            boolean
     */
    @BindingAdapter(value = {"enableRefresh"}, requireAll = false)
    public static void setEnableRefresh(SmartRefreshLayout smartRefreshLayout, boolean enabled) {
        smartRefreshLayout.setEnableRefresh(enabled);
    }

    /**
     * 上拉下拉刷新是否禁用
     *
     * @param smartRefreshLayout SmartRefreshLayout
     * @param enabled            boolean
     */
    @BindingAdapter(value = {"enableLoadMore"}, requireAll = false)
    public static void setEnableLoadMore(SmartRefreshLayout smartRefreshLayout, boolean enabled) {
        smartRefreshLayout.setEnableLoadMore(enabled);
    }

    @BindingAdapter(value = {"refreshListener"}, requireAll = false)
    public static void refreshListener(SmartRefreshLayout smartRefreshLayout, OnRefreshListener listener) {
        // Whatever listener the binding supplies, null included, replaces the current refresh
        // listener.
        smartRefreshLayout.setOnRefreshListener(listener);
    }

    @BindingAdapter(value = {"loadMoreListener"}, requireAll = false)
    public static void loadMoreListener(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener listener) {
        smartRefreshLayout.setOnLoadMoreListener(listener);
    }

    @BindingAdapter(value = {"finishRefresh"}, requireAll = false)
    public static void finishRefresh(SmartRefreshLayout smartRefreshLayout, boolean finishRefresh) {
        // Only true acts, ending the refresh as a success; false does nothing and does not cancel
        // a refresh that is running.
        if (finishRefresh) {
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @BindingAdapter(value = {"finishLoadmore"}, requireAll = false)
    public static void finishLoadmore(SmartRefreshLayout smartRefreshLayout, boolean finishLoadmore) {
        // As with finishRefresh, only true ends the load-more, which is marked successful.
        if (finishLoadmore) {
            smartRefreshLayout.finishLoadMore(true);
        }
    }

    @BindingAdapter(value = {"finishLoadmoreWithNoMoreData"}, requireAll = false)
    public static void finishLoadmoreWithNoMoreData(SmartRefreshLayout smartRefreshLayout, boolean finishLoadmoreWithNoMoreData) {
        // True ends the load-more and tells the layout that there is no more data to load, rather
        // than reporting a plain success.
        if (finishLoadmoreWithNoMoreData) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @BindingAdapter(value = {"setLoadmoreFinished"}, requireAll = false)
    public static void setLoadmoreFinished(SmartRefreshLayout smartRefreshLayout, boolean setLoadmoreFinished) {
        // The value is inverted: true disables load-more and false turns it back on. This writes
        // the same setting as enableLoadMore, so whichever of the two bindings runs last wins.
        smartRefreshLayout.setEnableLoadMore(!setLoadmoreFinished);
    }
}
