/*
 * Carries the viewer settings from a Builder to Transferee. The constructor copies every builder
 * field once, so later changes to the builder leave a created config untouched, and only
 * nowThumbnailIndex can change afterwards. Transferee.show reads the url list, opening index,
 * indicators, loader, justLoadHitPage and limitSecure from it.
 */
package com.lannolio.lite.transferState.transfer

import android.widget.ImageView
import com.lannolio.lite.transferState.TransfereeImageLoader
import com.lannolio.lite.transferState.progress.ProgressBarIndicator
import com.lannolio.lite.transferState.style.index.NumberIndexIndicator
import java.util.regex.Pattern

/** What the image viewer shows: the pictures, the one it opens on, and how. */
class TransferConfig private constructor(builder: Builder) {
    val sourceUrlList: List<String?> = builder.sourceUrlList
    /**
     * Starts at 0. Transferee clamps it into the list's range, so 5 with three urls opens the
     * third page.
     */
    var nowThumbnailIndex = 0
        private set
    val progressIndicator: ProgressBarIndicator? = builder.progressIndicator
    val indexIndicator: NumberIndexIndicator? = builder.indexIndicator
    val imageLoader: TransfereeImageLoader? = builder.imageLoader
    /**
     * When false, Transferee sets the pager's offscreenPageLimit to 1 so the pages next to the
     * shown one load too; when true, the pager keeps its default.
     */
    val justLoadHitPage = builder.justLoadHitPage
    val fullDialog = builder.fullDialog
    val needSave = builder.needSave
    /**
     * When true, Transferee puts FLAG_SECURE on the dialog window, which blocks screenshots and
     * screen recording of it.
     */
    val limitSecure = builder.limitSecure
    val onSaveImageClickListener: Transferee.OnSaveImageClickListener? = builder.onSaveImageClickListener
    /** The view the single picture was opened from, if any. */
    val originImageView: ImageView? = builder.originImageView

    fun setNowThumbnailIndex(index: Int) {
        nowThumbnailIndex = index
    }

    class Builder {
        internal var sourceUrlList: List<String?> = emptyList()
        internal var progressIndicator: ProgressBarIndicator? = null
        internal var indexIndicator: NumberIndexIndicator? = null
        internal var imageLoader: TransfereeImageLoader? = null
        internal var justLoadHitPage = false
        internal var fullDialog = false
        internal var needSave = true
        internal var limitSecure = false
        internal var onSaveImageClickListener: Transferee.OnSaveImageClickListener? = null
        internal var originImageView: ImageView? = null

        /**
         * A null list becomes empty, and Transferee then shows no pages.
         */
        fun setSourceUrlList(list: List<String?>?) = apply { sourceUrlList = list ?: emptyList() }
        fun setProgressIndicator(indicator: ProgressBarIndicator) = apply { progressIndicator = indicator }
        fun setIndexIndicator(indicator: NumberIndexIndicator) = apply { indexIndicator = indicator }
        fun setImageLoader(loader: TransfereeImageLoader) = apply { imageLoader = loader }
        fun enableJustLoadHitPage(enable: Boolean) = apply { justLoadHitPage = enable }
        fun enableFullDialog(enable: Boolean) = apply { fullDialog = enable }
        fun enableNeedSave(enable: Boolean) = apply { needSave = enable }
        fun setLimitSecure(limit: Boolean) = apply { limitSecure = limit }
        fun setOnSaveImageClickListener(listener: Transferee.OnSaveImageClickListener) = apply { onSaveImageClickListener = listener }

        fun create(): TransferConfig = TransferConfig(this)

        /** One picture, opened from view. */
        fun bindImageView(view: ImageView?, url: String?): TransferConfig {
            originImageView = view
            sourceUrlList = listOf(url)
            return create()
        }
    }

    companion object {
        /** A local video file, which the viewer does not show. */
        @JvmField
        val VIDEO_PATTERN_LOCAL: Pattern = Pattern.compile("\\.(mp4|3gp|mkv|webm|mov|avi)$", Pattern.CASE_INSENSITIVE)

        @JvmStatic
        fun build(): Builder = Builder()
    }
}
