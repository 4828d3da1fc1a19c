/*
 * Handles item taps, pull-to-refresh and load-more for one store tab's goods list. A tap moves the
 * adapter's highlighted position. It also writes the tapped goods, or null on deselect, both to
 * the tab's messageEvent and to the shared storeViewModel.selectedGoods. Refresh and load-more
 * only trigger the tab view model's matching commands.
 */
package com.dorlavo.star.store.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.utils.HxhlLog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorlavo.star.store.bean.StoreGoodsBean

class StoreTypeFragmentListener(private val fragment: StoreTypeFragment) : BaseQuickAdapter.OnItemClickListener, OnRefreshListener,
    OnLoadMoreListener {
    //列表item点击
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast throws if the adapter holds anything other than StoreGoodsBean.
        val goodsBean = adapter.getItem(position) as StoreGoodsBean
        HxhlLog.d("StoreTypeFragment", "StoreGoodsBean= $goodsBean")
        // With hideCurrency set, a tap always selects and never toggles off, even on the row
        // already selected.
        if(fragment.storeTypeViewModel.hideCurrency){
            fragment.adapter?.let {
                it.selectedPosition = position
                it.notifyDataSetChanged()
            }
            fragment.storeTypeViewModel.messageEvent.value = goodsBean
            // 更新底部显示
            fragment.storeViewModel.selectedGoods.value = goodsBean
            return
        }
        // When the adapter is null this block is skipped, and the selection below is still written
        // without any highlight change.
        fragment.adapter?.let {
            // Tapping the selected row again clears the highlight and both selections. For
            // example, a second tap on position 2 sets NO_POSITION and null.
            if (it.selectedPosition == position) {
                // 反选时重置位置
                it.selectedPosition = RecyclerView.NO_POSITION
                it.notifyDataSetChanged()
                fragment.storeTypeViewModel.messageEvent.value = null
                // 底部置空
                fragment.storeViewModel.selectedGoods.value = null
                return
            }

            // 更新选中项
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }

        // 更新底部显示
        fragment.storeTypeViewModel.messageEvent.value = goodsBean
        fragment.storeViewModel.selectedGoods.value = goodsBean
    }

    //SmartRefreshLayout刷新监听
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.storeTypeViewModel.onRefreshCommand.execute()
    }

    //SmartRefreshLayout加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.storeTypeViewModel.onLoadMoreCommand.execute()
    }
}
