/*
 * Starts a gift download for one list row when run, and does nothing when download is false. The
 * bean's isDownloading flag guards the start, so a row that is already downloading is not started
 * again. mode decides how target and adapter are cast: mode 0 takes a raw ItemGiftBinding and a
 * GiftFavoritesFragmentAdapter, and any other mode takes a view holder and a GiftListAdapter. In
 * both cases the download icon is hidden and the progress bar is shown before a coroutine is
 * launched in the lifecycle scope of the row's view tree.
 */
package com.lannolio.star.gift.adapter

import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftFavoriteBean
import elneRo.databinding.ItemGiftBinding
import kotlinx.coroutines.launch

/**
 * 处理礼物下载
 */
class GiftDownloadTask(
    private val download: Boolean,
    private val bean: GiftBean,
    private val target: Any?,
    private val adapter: BaseQuickAdapter<*, *>,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // 0: favorites item binding; otherwise a gift list view holder
            0 -> {
                if (download) {
                    (bean as GiftFavoriteBean).let { itemData ->
                        if (!itemData.isDownloading) {
                            // The flag is set before anything is launched, so a second run on the
                            // same bean returns at the check above while this download is pending.
                            itemData.isDownloading = true
                            // The caller must pass matching types for the mode, because these
                            // casts throw ClassCastException otherwise.
                            val itemVh = target as ItemGiftBinding
                            itemVh.ivGiftDownload.isVisible = false
                            itemVh.pbGiftDownload.isVisible = true
                            // findViewTreeLifecycleOwner returns null when no owner is set on the
                            // row's view or its ancestors, so nothing is launched and the elvis
                            // branch runs instead. A launched coroutine is cancelled together with
                            // that lifecycle's scope.
                            itemVh.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                downloadGift(adapter as GiftFavoritesFragmentAdapter, itemData, itemVh)
                            } ?: run {
                                // Undoes the three steps above, so the row shows its download icon
                                // again and can be started again.
                                itemData.isDownloading = false
                                itemVh.ivGiftDownload.isVisible = true
                                itemVh.pbGiftDownload.isVisible = false
                            }
                        }
                    }
                }
            }
            else -> {
                if (download) {
                    // The bean is used without a cast here, whereas mode 0 requires a
                    // GiftFavoriteBean.
                    bean.let { itemData ->
                        if (!itemData.isDownloading) {
                            itemData.isDownloading = true
                            // The generic argument of VH cannot be checked at runtime, so the cast
                            // below only verifies the VH class itself.
                            @Suppress("UNCHECKED_CAST")
                            val itemVh = target as BaseQuickViewBindingAdapter.VH<ItemGiftBinding>
                            itemVh.binding.ivGiftDownload.isVisible = false
                            itemVh.binding.pbGiftDownload.isVisible = true
                            itemVh.binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                GiftVggDownloadCoroutine(itemData, itemVh, adapter as GiftListAdapter).run()
                            } ?: run {
                                itemData.isDownloading = false
                                itemVh.binding.ivGiftDownload.isVisible = true
                                itemVh.binding.pbGiftDownload.isVisible = false
                            }
                        }
                    }
                }
            }
        }
    }
}
