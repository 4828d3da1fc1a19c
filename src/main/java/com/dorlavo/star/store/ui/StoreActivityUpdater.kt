/*
 * Applies one kind of update to the store screen, chosen by the index given at construction, with
 * the update value passed in as p1. The branches hide the loading skeleton, sync a goods item's
 * use state across its type's list, show a newly selected goods in the bag dialog or bottom bar,
 * apply a purchase result, and show or hide the loading dialog. Branches 1 and 3 find the tab
 * fragment whose goods type matches and change its list in place. They expect pageFragments to
 * hold only StoreTypeFragment instances, and they exit quietly when no matching fragment is added.
 */
package com.dorlavo.star.store.ui

import androidx.core.view.isVisible
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorlavo.star.store.bean.GoodsUseType
import com.dorlavo.star.store.bean.StoreGoodsBean
import com.dorlavo.star.store.view.GoodsBuyDialogView
import designSystem.DesignSystemResources

class StoreActivityUpdater(
    private val activity: StoreActivity,
    private val index: Int
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Stops and hides the shimmer only while it is still visible, so later calls
                // change nothing.
                if (activity.mViewBinding.skeletonLayout.shimmerLayout.isVisible) {
                    activity.mViewBinding.skeletonLayout.shimmerLayout.stopShimmer()
                    activity.mViewBinding.skeletonLayout.shimmerLayout.viewGone()
                }

            }

            1 -> {
                // Values that are not goods, and goods without a type, are ignored, as is a type
                // with no matching fragment.
                val goodsBean = p1 as? StoreGoodsBean ?: return
                val storeType = goodsBean.storeGoodsType ?: return
                val findFragment =
                    activity.pageFragments.firstOrNull { (it as StoreTypeFragment).storeTypeViewModel.goodsType == storeType }
                        as StoreTypeFragment? ?: return
                if (!findFragment.isAdded) return
                if (goodsBean.storeGoodsType == findFragment.storeTypeViewModel.goodsType) {
                    findFragment.storeTypeViewModel.goodsList.value?.let { originList ->
                        if (!goodsBean.useType.isInUse()) {
                            val findIndex = originList.indexOfFirst { it.id == goodsBean.id }
                            if (findIndex >= 0) {
                                originList[findIndex].useType =
                                    goodsBean.useType
                                findFragment.adapter?.notifyItemChanged(findIndex)
                            }
                        } else {
                            // only one item of the list can be in use at a time
                            val findOldUseIndex = originList.indexOfFirst {
                                it.id != goodsBean.id && it.useType.isInUse()
                            }
                            // Example: wearing item B while item A is in use sets A to Disuse and
                            // B to InUse and redraws both rows; if B is not in the list, only A is
                            // cleared.
                            if (findOldUseIndex >= 0) {
                                originList[findOldUseIndex].useType = GoodsUseType.Disuse
                                findFragment.adapter?.notifyItemChanged(findOldUseIndex)
                            }
                            val findNewUseIndex =
                                originList.indexOfFirst { it.id == goodsBean.id }
                            if (findNewUseIndex >= 0) {
                                originList[findNewUseIndex].useType = GoodsUseType.InUse
                                findFragment.adapter?.notifyItemChanged(findNewUseIndex)
                            }
                        }
                    }
                }
                // Also runs when the fragment's list is null, so the wear button shows take off
                // for goods in use and wear otherwise.
                activity.mViewBinding.goodsBagDialogView.binding.tvWear.text =
                    if (goodsBean.useType.isInUse()) {
                        ResUtils.getString(DesignSystemResources.string.text_take_off)
                    } else {
                        ResUtils.getString(DesignSystemResources.string.text_wear)
                    }
            }

            2 -> {
                val goodsBean = p1 as? StoreGoodsBean
                // In bag mode a null selection resets the bag dialog; outside bag mode the value
                // goes to updateBottomBar whether or not it is null.
                if (activity.storeViewModel.isBag) {
                    if (goodsBean != null) {
                        activity.mViewBinding.goodsBagDialogView.bag = activity.storeViewModel.isBag
                        activity.mViewBinding.goodsBagDialogView.setPurchaseData(goodsBean)
                    } else {
                        activity.mViewBinding.goodsBagDialogView.reset()
                    }
                } else {
                    activity.updateBottomBar(goodsBean)
                }

            }

            3 -> {
                // p1 must be a Triple whose second element is the StoreGoodsBean and whose third
                // is a Boolean success flag; the casts throw otherwise, and the first element is
                // never read.
                val dialogData = p1 as Triple<*, *, *>
                if (dialogData.third as Boolean) {
                    val storeType =
                        (dialogData.second as StoreGoodsBean).storeGoodsType
                    //更新此fragment的列表数据
                    val findFragment = activity.pageFragments.firstOrNull {
                        (it as StoreTypeFragment).storeTypeViewModel.goodsType == storeType
                    } as StoreTypeFragment? ?: return

                    if (!findFragment.isAdded) return
                    if ((dialogData.second as StoreGoodsBean).storeGoodsType == findFragment.storeTypeViewModel.goodsType) {
                        findFragment.storeTypeViewModel.goodsList.value?.let { originList ->
                            val findIndex =
                                originList.indexOfFirst { item -> item.id == (dialogData.second as StoreGoodsBean).id }
                            if (findIndex >= 0) {
                                // Only the row is redrawn; this branch does not replace or change
                                // the item in the list.
                                findFragment.adapter?.notifyItemChanged(findIndex)
                            }
                        }
                    }
                    if (!activity.storeViewModel.isBag) {
                        activity.updateBottomBar(dialogData.second as StoreGoodsBean)
                    } else {
                        activity.mViewBinding.goodsBagDialogView.setPurchaseData(dialogData.second as StoreGoodsBean)
                    }
                }
                // Also reached when the flag is false, but skipped by the early returns above when
                // no added fragment matches.
                activity.mViewBinding.goodsBuyDialogView.updatePurchaseState(3)
            }

            else -> {
                // Any index outside 0 to 3 expects a Boolean: true shows the loading dialog and
                // false dismisses it; any other type throws on the cast.
                val state = p1 as Boolean
                if (state) {
                    showLoadingDialog(activity.supportFragmentManager)
                } else {
                    dismissLoadingDialog(activity.supportFragmentManager)
                }
            }
        }

    }
}
