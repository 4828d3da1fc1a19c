/*
 * Downloads a bean's vggUrl through ResourceDownloader, scoped to the lifecycle owner of the item
 * view. Each progress callback goes to finishDownload, which acts only once progress reaches 1.0:
 * it clears isDownloading, sets the progress to 100 and refreshes the matching adapter row.
 */
package com.lannolio.star.gift.adapter

import androidx.lifecycle.findViewTreeLifecycleOwner

import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.resource.ResourceDownloader
import com.lannolio.star.gift.bean.GiftBean

import elneRo.databinding.ItemGiftBinding

class GiftVggDownloadCoroutine(
    private val item: GiftBean,
    private val helper: BaseQuickViewBindingAdapter.VH<ItemGiftBinding>,
    private val adapter: GiftListAdapter,
) {

    suspend fun run() {
        ResourceDownloader.getInstance().download(
            item.vggUrl,
            false,
            helper.binding.root.findViewTreeLifecycleOwner(),
            { progress: Float -> onDownloadProgress(adapter, item, progress) }
        )
    }

    companion object {
        fun onDownloadProgress(adapter: GiftListAdapter, bean: GiftBean, progress: Float) {
            finishDownload(adapter, bean, progress)
        }

        private fun finishDownload(adapter: GiftListAdapter, bean: GiftBean, progress: Float) {
            if (progress >= 1.0f) {
                // The row is found by matching vggUrl rather than from helper, so the first row
                // with that URL is refreshed; -1 refreshes nothing.
                var position = adapter.data.indexOfFirst {
                    it.vggUrl == bean.vggUrl
                }
                bean.isDownloading = false
                bean.downloadProgress = 100
                if (position >= 0) adapter.notifyItemChanged(position)
            }
        }
    }
}
