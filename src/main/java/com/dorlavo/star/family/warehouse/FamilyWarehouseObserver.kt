/*
 * Turns view-model results into screen updates for the family warehouse activity. One class serves
 * several streams, and the kind given to the constructor picks how each value is cast and handled.
 * It reads and writes the activity's shared state directly: tab list, selected type, per-type gift
 * lists, page numbers, has-more flags and the pending receiver uid. Inventory events rebuild the
 * tabs and merge pages into a per-type cache, but only the selected type is shown. Send results
 * clear the pending receiver and reload the selected type, and a successful send also opens a
 * chat.
 */
package com.dorlavo.star.family.warehouse

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseSendResult
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.utils.ToastUtils
import com.tencent.qcloud.tuicore.TUICore
import obrinex.R

internal class FamilyWarehouseObserver(private val activity: FamilyWarehouseActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            // A null value and false both dismiss the loading dialog.
            0 ->{ val it = o as Boolean?
                if (it == true) {
                    showLoadingDialog(activity.supportFragmentManager)
                } else {
                    dismissLoadingDialog(activity.supportFragmentManager)
                }
            }
            1 ->{val it = o as FamilyWarehouseGiftBean
                // Gifts without stock are ignored, so the selection and the bottom panel stay as
                // they were.
                if (it.hasStock()) {
                    activity.adapter.selectedTemplateId = it.templateId
                    activity.adapter.notifyDataSetChanged()
                    activity.mViewBinding.tvGiftDesc.text = it.localizedDisplayDesc
                    activity.mViewBinding.clBottom.visibility = View.VISIBLE
                }

            }
            2 ->{
                val event = o as FamilyWarehouseInventoryEvent
                // Tabs with a null or blank type are dropped before anything else uses them.
                val typeTabs = event.giftTypeTabs.filter { !it.giftType.isNullOrBlank() }
                // This runs before the clear below, so the tab views are rebuilt only when the
                // filtered list differs from the current one.
                val changed = activity.gifts != typeTabs
                activity.gifts.clear()
                activity.gifts.addAll(typeTabs)
                // If the selected type is gone from the new tabs, it falls back to the first tab,
                // or to null when there are none.
                if (activity.gifts.none { it.giftType == activity.selectedType }) {
                    activity.selectedType = activity.gifts.firstOrNull()?.giftType
                }
                if (changed) {
                    activity.mViewBinding.llTabs.removeAllViews()
                    activity.gifts.forEachIndexed { index, tabBean ->
                        val giftType = tabBean.giftType ?: return@forEachIndexed
                        val tab = TextView(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT).apply {
                                if (index > 0) marginStart = 28.dpToPx
                            }
                            gravity = Gravity.CENTER_VERTICAL
                            includeFontPadding = false
                            text = tabBean.getDisplayTabName()
                            textSize = 16f
                            tag = giftType
                            setOnClickListener { activity.selectType(giftType, false) }
                        }
                        activity.mViewBinding.llTabs.addView(tab)
                    }
                }
                activity.updateTabStyles()

                val mapGifts = activity.giftsByType
                // An event with no type is not cached. Loading is finished and the selected type
                // is reloaded, or, with no tabs at all, the event's own list is shown.
                val giftType = event.giftType ?: run {
                    activity.finishLoading(true, event.isRefresh)
                    activity.selectedType?.let {
                        activity.selectType(it, true )
                    } ?: run {
                        activity.showGifts(event.list, true)
                    }
                    return
                }
                // A refresh starts from an empty list, while a later page is appended to a copy of
                // the cached one; 20 cached items plus a 20-item page gives 40.
                val oldList = if (event.isRefresh) null else mapGifts[giftType]?.toMutableList()
                val newList = oldList ?: mutableListOf()
                newList.addAll(event.list)
                mapGifts[giftType] = newList
                activity.pageNumbers[giftType] = event.pageNo
                activity.hasMoreByType[giftType] = event.hasMore
                // Events for any other type only fill the cache, so a late page for another tab
                // does not replace what is on screen.
                if (giftType == activity.selectedType) {
                    activity.mViewBinding.refreshLayout.setEnableLoadMore(activity.hasMoreByType[giftType] == true)
                    activity.finishLoading(true, event.isRefresh)
                }
                if (giftType == activity.selectedType) {
                    activity.showGifts(mapGifts[giftType] ?: emptyList(), event.isRefresh)
                }

            }
            3 ->{ val it = o as FamilyWarehouseInventoryErrorEvent
                // Errors for other types are ignored so they don't stop the current tab's spinner.
                if (it.giftType == activity.selectedType) {
                    activity.finishLoading(false, it.isRefresh)
                }
            }
            4 ->{
                activity.finish()
            }
            5 ->{
                activity.reloadSelectedType(true)
            }
            else -> {val it = o as FamilyWarehouseSendResult?
                when (it?.status) {
                    "PENDING" -> {
                        // A PENDING status is treated as a successful send.
                        ToastUtils.showLengthShortToast(ResUtils.getString(R.string.family_warehouse_send_success))
                        activity.reloadSelectedType(true)
                        // selectedGiftId holds the receiver uid stored when the send was
                        // requested, and it is reset before use so it cannot carry over to the
                        // next send.
                        val receiverUid = activity.selectedGiftId
                        activity.selectedGiftId = 0L
                        if (receiverUid > 0L) {
                            val bundle = Bundle().apply {
                                putInt("chatType", 1)
                                putString("chatId", receiverUid.toString())
                                putBoolean("refreshNewMessages", true)
                            }
                            TUICore.startActivity("TUIC2CChatActivity", bundle)
                        }
                    }
                    "SEND_FAILED" -> {
                        ToastUtils.showLengthShortToast(ResUtils.getString(R.string.family_warehouse_send_failed))
                        activity.selectedGiftId = 0L
                        activity.reloadSelectedType(true)
                    }
                    else -> {
                        // Any other status, a null result included, is reported as a failure just
                        // like SEND_FAILED.
                        ToastUtils.showLengthShortToast(ResUtils.getString(R.string.family_warehouse_send_failed))
                        activity.selectedGiftId = 0L
                        activity.reloadSelectedType(true)
                    }
                }

            }
        }
    }

}
