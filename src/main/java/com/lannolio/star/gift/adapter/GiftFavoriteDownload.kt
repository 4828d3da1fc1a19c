package com.lannolio.star.gift.adapter

import androidx.lifecycle.findViewTreeLifecycleOwner

import com.lannolio.lite.resource.ResourceDownloader
import com.lannolio.star.gift.bean.GiftBean

import elneRo.databinding.ItemGiftBinding

/** Downloads the gift resource of [data], reporting progress back to the adapter. */
internal suspend fun downloadGift(
    adapter: GiftFavoritesFragmentAdapter,
    data: GiftBean,
    binding: ItemGiftBinding
) {
    // Progress arrives through onDownloadProgress; the lifecycle owner is null when the view is
    // detached.
    ResourceDownloader.getInstance().download(
        data.vggUrl,
        false,
        binding.root.findViewTreeLifecycleOwner()
    ) { progress -> onDownloadProgress(adapter, data, progress) }
}

/** On completion, clears the downloading flag and refreshes the item with the same resource url. */
private fun onDownloadProgress(
    adapter: GiftFavoritesFragmentAdapter,
    data: GiftBean,
    progress: Float
) {
    // Intermediate progress is ignored; only completion updates the item.
    if (progress >= 1f) {
        // The row is found by url rather than by a stored position, since rows may move during the
        // download.
        val position = adapter.data.indexOfFirst { it is GiftBean && it.vggUrl == data.vggUrl }
        data.isDownloading = false
        data.downloadProgress = 100
        if (position >= 0) adapter.notifyItemChanged(position)
    }
}
