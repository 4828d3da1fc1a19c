/*
 * Handles taps on the store's title tabs and the result of the friend picker, and both act on the
 * hosting StoreActivity. A tab tap moves the pager to that page. A picked contact becomes the
 * receiver and opens the buy dialog for the selected goods.
 */
package com.dorlavo.star.store.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.star.user.model.CommonUserInfo
import com.dorlavo.star.store.bean.StoreGoodsBean

class StoreActivityListener(private val activity: StoreActivity) : BaseQuickAdapter.OnItemClickListener,
    FragmentResultListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Tapping the current tab again does nothing, so there is no redraw or page jump.
        if (position == activity.getTitleAdapter().selectedPosition) return
        activity.getTitleAdapter().selectedPosition = position
        activity.getTitleAdapter().notifyDataSetChanged()
        // Passing false switches the page without a smooth scroll.
        activity.mViewBinding.vpStoreMain.setCurrentItem(position,false)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (result.getSerializable("data") as? CommonUserInfo)?.let { contact ->
            activity.storeViewModel.receiverUser.value = contact
            // The receiver is already stored above. When the selected goods are not a
            // StoreGoodsBean, the return@let skips only the dialog, and the receiver stays set.
            activity.mViewBinding.goodsBuyDialogView.show(
                activity.storeViewModel.selectedGoods.value as? StoreGoodsBean
                    ?: return@let,
                contact,
                WalletController.getInstance().goldNum,
                batch = false
            )
        }
    }

}
