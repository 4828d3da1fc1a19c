/*
 * Runs one store screen action chosen by the index given at construction, so a single class can
 * serve as several of the activity's callbacks. Index 0 builds the pager's fragment adapter and is
 * the only branch whose result is not Unit. Indices 1 to 6 fill the bag dialog, open the wallet,
 * finish the screen, reopen the store with the isPack flag, pick a friend, or open the buy dialog.
 * Any other index opens the page that unlocks the selected goods. Every branch reads the
 * activity's storeViewModel or view binding, so it must run after those exist.
 */
package com.dorlavo.star.store.ui

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.revenue.charge.WalletController
import com.lin.router.api.LinRouter
import com.tencent.qcloud.tuicore.dialog.SelectedFriendDialogFragment
import com.dorlavo.star.store.bean.GoodsAccessType
import com.dorlavo.star.store.bean.StoreGoodsBean
import designSystem.DesignSystemResources

class StoreActivityAction(private val activity: StoreActivity, private val index: Int) :
    () -> Any? {
    /**
     * Returns the adapter for index 0 and Unit for every other index, including the early exit in
     * branch 5.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return FragmentAdapter(activity)
            }

            1 -> {
                // Does nothing when no goods are selected; bag is set to false before the data is
                // passed, so the dialog is filled with bag turned off.
                activity.storeViewModel.selectedGoods.value?.let { goodsBean ->
                    activity.mViewBinding.goodsBagDialogView.bag = false
                    activity.mViewBinding.goodsBagDialogView.setPurchaseData(
                        goodsBean
                    )
                }

            }

            2 -> {
                val request = LinRouter.build("wallet/WalletActivity")
                request.context = activity
                request.navigate(null)
            }

            3 -> {
                activity.finish()
            }

            4 -> {
                val request = LinRouter.build("store/StoreActivity")
                request.context = activity
                request.withFlag("isPack")
                request.navigate(null)
            }

            5 -> {
                // Gifting to a friend is not offered in bag mode, so the picker is never shown
                // there.
                if (activity.storeViewModel.isBag) return Unit
                val fragment = SelectedFriendDialogFragment.newInstance(
                    activity.getString(DesignSystemResources.string.text_store_send_friend),
                    activity.getString(DesignSystemResources.string.text_send)
                )
                fragment.show(activity.supportFragmentManager, "SelectedFriendDialogFragment")
            }

            6 -> {
                activity.storeViewModel.selectedGoods.value?.let { goodsBean ->
                    val currentUserInfo = if (activity.storeViewModel.receiverUser.value == null) {
                        KSAUserInfoController.getInstance().userInfoEntity?.changeToCommonUserInfo()
                    } else {
                        activity.storeViewModel.receiverUser.value
                    }
                    activity.mViewBinding.goodsBuyDialogView.show(
                        goodsBean,
                        currentUserInfo!!,
                        WalletController.getInstance().goldNum,
                        batch = false
                    )
                }
            }

            else -> {
                // Any index outside 0 to 6 lands here, and the selected goods decide the page.
                // Goods that are not a StoreGoodsBean, or that have no access type, fall through
                // to the unKnow log.
                val access =
                    (activity.storeViewModel.selectedGoods.value as? StoreGoodsBean)?.goodsAccessType
                when (access) {
                    is GoodsAccessType.Vip -> {
                        val request = LinRouter.build("user/vip/VipMainActivity")
                        request.context = activity
                        request.navigate(null)
                    }

                    is GoodsAccessType.CharmLevel -> {
                        // Charm and wealth open the same rank page and differ only in index, 1
                        // versus 0; childIndex is 0 for both.
                        val request = LinRouter.build("rank/MainRankActivity")
                        request.context = activity
                        request.withInt(1, "index")
                        request.withInt(0, "childIndex")
                        request.navigate(null)
                    }

                    is GoodsAccessType.WealthLevel -> {
                        val request = LinRouter.build("rank/MainRankActivity")
                        request.context = activity
                        request.withInt(0, "index")
                        request.withInt(0, "childIndex")
                        request.navigate(null)
                    }

                    is GoodsAccessType.Activity -> {
                        HxhlLog.d("StoreActivity", "Goods---Activity")
                    }

                    else -> {
                        HxhlLog.d("StoreActivity", "unKnow")
                    }
                }
            }
        }
        return Unit
    }
}
