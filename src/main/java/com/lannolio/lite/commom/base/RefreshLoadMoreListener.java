package com.lannolio.lite.commom.base;

import com.lannolio.lite.commom.observable.BindingCommand;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 把 SmartRefreshLayout 的刷新和加载更多回调转交给 {@link BindingCommand}
 */
public final class RefreshLoadMoreListener implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The same command is handed on for both refresh and load-more; either path executes it, as
     * SmartRefreshViewAdapter's own listeners do.
     */
    public final BindingCommand command;

    public RefreshLoadMoreListener(BindingCommand command) {
        this.command = command;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        command.execute();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        command.execute();
    }
}
