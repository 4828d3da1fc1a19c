/*
 * Opens a full-screen Transferee image viewer for a single URL or a list of URLs. Every entry
 * point builds a TransferConfig, pads the viewer layout by the system bar heights, applies the
 * config and shows it. It then registers a listener that calls destroy on the Transferee when the
 * viewer is dismissed. The variants differ in their guards, the starting index, whether a
 * NumberIndexIndicator is set and how the window-secure setting is handled.
 */
package com.lannolio.lite.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.transferState.TransfereeImageLoader
import com.lannolio.lite.transferState.progress.ProgressBarIndicator
import com.lannolio.lite.transferState.style.index.NumberIndexIndicator
import com.lannolio.lite.transferState.transfer.MyOnTransfereeStateChangeListener
import com.lannolio.lite.transferState.transfer.TransferConfig
import com.lannolio.lite.transferState.transfer.Transferee

object MyImageUtils {

    /**
     * Pads the viewer layout at the top by the status bar height and at the bottom by the
     * navigation bar height, so the image is not laid out under the system bars. The context must
     * be non-null, since the !! throws otherwise; a null transLayout is skipped.
     */
    private fun setAndroidVersionAllTopPadding(context: Context?, transferee: Transferee){
        val statusBarHeight = getStatusBarHeight(context!!)
        val navigationBarHeight = getNavigationBarHeight(context)
        val transLayout = transferee.transLayout
        transLayout?.setPadding(0, statusBarHeight, 0, navigationBarHeight)
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when no
     * such resource exists, and that gives a height of 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0){
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Same lookup for navigation_bar_height; on a device without that resource the bottom padding
     * becomes 0.
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resourceId: Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0){
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }



    /**
     * Opens one image bound to the given ImageView through bindImageView. The loader's cache is
     * cleared before every show, and saving is turned off, with an empty save-click handler.
     */
    @JvmStatic
    fun showImage(activity: Activity?, view: ImageView?, url: String?) {
        if (SystemUtils.checkIsSafe(activity)) {
            val transferee: Transferee = Transferee.getDefault(activity)
            val config = TransferConfig.build()
                .setProgressIndicator(ProgressBarIndicator())
                .setImageLoader(TransfereeImageLoader.with(activity))
                .enableJustLoadHitPage(true)
                .enableFullDialog(true)
                .enableNeedSave(false)
                .setOnSaveImageClickListener { _, _, _, _, _ ->
                }
                .bindImageView(view, url)


            TransfereeImageLoader.with(activity).clearCache()
            setAndroidVersionAllTopPadding(activity, transferee)
            transferee.apply(config).show()


            // The listener is registered after show; onDismiss calls destroy on this Transferee
            // once the viewer closes.
            transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
                override fun onDismiss() {
                    transferee.destroy()
                }
            })
        }

    }

    /**
     * Returns without showing anything for a null or unsafe activity or a null or empty url.
     */
    @JvmStatic
    fun showImageWithWindowSecure(activity: Activity?, url: String?) {

        if (activity == null || !SystemUtils.checkActivitySafe(activity)) {
            return
        }
        if (url == null || url.isEmpty()) {
            return
        }

        val sourceList: ArrayList<String> = ArrayList()
        sourceList.add(url)
        val transferee: Transferee = Transferee.getDefault(activity)
        val config = TransferConfig.build()
            .setProgressIndicator(ProgressBarIndicator())
            .setImageLoader(TransfereeImageLoader.with(activity))
            .setSourceUrlList(sourceList)
            .enableFullDialog(true)
            .enableJustLoadHitPage(true)
            .create()

        setAndroidVersionAllTopPadding(activity, transferee)
        transferee.apply(config).show()
        // onShow turns the activity's window-secure setting off while the viewer is up, and
        // onDismiss turns it back on before destroy. Whatever the setting was before, the activity
        // is left with it enabled after every dismiss.
        transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
            override fun onDismiss() {
                SystemUtils.setWindowFlagSecureEnable(activity, true)
                transferee.destroy()
            }

            override fun onShow() {
                super.onShow()
                SystemUtils.setWindowFlagSecureEnable(activity, false)
            }


        })
    }


    /**
     * Shortcut that calls the next showImage with limitSecure false and fullDialog at its default
     * of false.
     */
    fun showImage(context: Context?, url: String?) {
        showImage(context, url, false)
    }

    /**
     * Skips null or unsafe contexts, null or empty urls and urls in which VIDEO_PATTERN_LOCAL
     * finds a match, so local video paths never reach the image viewer. Unlike the list viewers,
     * full-dialog mode follows fullDialog, and limitSecure is handed to the config.
     */
    @JvmStatic
    fun showImage(context: Context?, url: String?, limitSecure: Boolean, fullDialog: Boolean = false) {
        if (context == null || !SystemUtils.checkIsSafe(context)) {
            return
        }
        if (url == null || url.isEmpty()) {
            return
        }
        if (TransferConfig.VIDEO_PATTERN_LOCAL.matcher(url).find()) {
            return
        }
        val sourceList: ArrayList<String> = ArrayList()
        sourceList.add(url)
        val transferee: Transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
            .setProgressIndicator(ProgressBarIndicator())
            .setImageLoader(TransfereeImageLoader.with(context))
            .setSourceUrlList(sourceList)
            .setLimitSecure(limitSecure)
            .enableFullDialog(fullDialog)
            .enableJustLoadHitPage(true)
            .create()

        setAndroidVersionAllTopPadding(context, transferee)
        transferee.apply(config).show()
        transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
            override fun onDismiss() {
                transferee.destroy()
            }
        })
    }

    /**
     * Opens the list at currentUrl's position. For ['a', 'b', 'c'] with currentUrl 'b', indexOf
     * gives 1 and the viewer starts there. A null or absent currentUrl gives -1, so no start index
     * is set and the config's own default applies. Only the list is checked here, and context must
     * be non-null for the padding step.
     */
    @JvmStatic
    fun showImageList(context: Context?, url: List<String>, currentUrl: String?, flag: Boolean) {
        if (CommonUtils.isEmpty(url)) {
            return
        }

        val transferee: Transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
            .setProgressIndicator(ProgressBarIndicator())
            .setImageLoader(TransfereeImageLoader.with(context))
            .setSourceUrlList(url)
            .enableFullDialog(true)
            .enableJustLoadHitPage(true)
            .create()


        // With duplicate urls, indexOf picks the first occurrence, so ['a', 'b', 'b'] with 'b'
        // starts at 1.
        val indexOf = url.indexOf(currentUrl)
        if (indexOf > -1) {
            config.setNowThumbnailIndex(indexOf)
        }

        setAndroidVersionAllTopPadding(context, transferee)
        transferee.apply(config).show()
        transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
            override fun onDismiss() {
                if (SystemUtils.checkIsSafe(context)) {
                }
                transferee.destroy()
            }
        })
    }

    /**
     * A null or empty list returns early; index is passed to setNowThumbnailIndex as given, with
     * no range check here.
     */
    @JvmStatic
    fun showImageList(context: Context?, list: List<String?>?, index: Int) {
        if (CommonUtils.isEmpty(list)) {
            return
        }
        val transferee: Transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
            .setProgressIndicator(ProgressBarIndicator())
            .setImageLoader(TransfereeImageLoader.with(context))
            .setSourceUrlList(list)
            .enableFullDialog(true)
            .enableJustLoadHitPage(true)
            .create()

        config.setNowThumbnailIndex(index)
        setAndroidVersionAllTopPadding(context, transferee)
        transferee.apply(config).show()
        transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
            override fun onDismiss() {
                transferee.destroy()
            }

        })
    }

    /**
     * Same flow as the currentUrl-based showImageList: the start position comes from indexOf and
     * is left at the config default when currentUrl is missing.
     */
    @JvmStatic
    fun showImageList(view: View?, context: Context?, url: List<String>, currentUrl: String?) {
        if (CommonUtils.isEmpty(url)) {
            return
        }
        val transferee: Transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
            .setProgressIndicator(ProgressBarIndicator())
            .setImageLoader(TransfereeImageLoader.with(context))
            .setSourceUrlList(url)
            .enableFullDialog(true)
            .enableJustLoadHitPage(true)
            .create()

        val indexOf = url.indexOf(currentUrl)
        if (indexOf > -1) {
            config.setNowThumbnailIndex(indexOf)
        }
        setAndroidVersionAllTopPadding(context, transferee)
        transferee.apply(config).show()
        transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
            override fun onDismiss() {
                transferee.destroy()
            }
        })
    }

    /**
     * Like the currentUrl-based showImageList, but sets a NumberIndexIndicator as the index
     * indicator.
     */
    @JvmStatic
    fun showImageNumberList(context: Context?, url: List<String>, currentUrl: String?) {
        if (CommonUtils.isEmpty(url)) {
            return
        }
        val transferee: Transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(NumberIndexIndicator())
            .setImageLoader(TransfereeImageLoader.with(context))
            .enableFullDialog(true)
            .setSourceUrlList(url)
            .enableJustLoadHitPage(true)
            .create()

        val indexOf = url.indexOf(currentUrl)
        if (indexOf > -1) {
            config.setNowThumbnailIndex(indexOf)
        }
        setAndroidVersionAllTopPadding(context, transferee)
        transferee.apply(config).show()
        transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
            override fun onDismiss() {
                transferee.destroy()
            }
        })
    }

    /**
     * The only list variant that also runs SystemUtils.checkIsSafe on the context before building
     * anything; index is passed through unchecked, as in the plain index-based list viewer.
     */
    @JvmStatic
    fun showImageNumberList(context: Context?, list: List<String?>?, index: Int) {
        if (!SystemUtils.checkIsSafe(context) || CommonUtils.isEmpty(list)) {
            return
        }

        val transferee: Transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
                .setProgressIndicator(ProgressBarIndicator())
                .setIndexIndicator(NumberIndexIndicator())
                .setImageLoader(TransfereeImageLoader.with(context))
                .setSourceUrlList(list)
                .enableFullDialog(true)
                .enableJustLoadHitPage(true)
                .create()

        config.setNowThumbnailIndex(index)
        setAndroidVersionAllTopPadding(context, transferee)
        transferee.apply(config).show()
        transferee.setOnTransfereeStateChangeListener(object : MyOnTransfereeStateChangeListener() {
            override fun onDismiss() {
                transferee.destroy()
            }

        })
    }

}
