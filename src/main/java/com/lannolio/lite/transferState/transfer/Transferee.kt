/*
 * Shows the pictures of a TransferConfig in a full-screen Dialog around a ViewPager2, one page per
 * url. The order is getDefault, apply, show, then dismiss and destroy; show without apply, or
 * after destroy, returns without doing anything. Each page holds its own ImageView and optional
 * spinner, and the spinner is removed when the loader reports back. A tap on any page closes the
 * dialog, and its dismissal reaches the state listener.
 */
package com.lannolio.lite.transferState.transfer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** The full-screen image viewer: pages through the configured pictures; a tap closes it. */
class Transferee private constructor(private val context: Context) {

    /** The viewer's root, set up when it is shown. */
    var transLayout: FrameLayout? = FrameLayout(context)
        private set
    private var config: TransferConfig? = null
    private var dialog: Dialog? = null
    private var stateListener: MyOnTransfereeStateChangeListener? = null

    fun interface OnSaveImageClickListener {
        fun onSaveClick(view: ImageView, imageUrl: String?, filePath: String?, position: Int, listener: TextView)
    }

    fun apply(config: TransferConfig): Transferee {
        this.config = config
        return this
    }

    /** A listener set after show() is told at once that the viewer is open. */
    fun setOnTransfereeStateChangeListener(listener: MyOnTransfereeStateChangeListener) {
        stateListener = listener
        // show() itself never calls onShow, so a listener set before show hears only onDismiss.
        if (dialog?.isShowing == true) listener.onShow()
    }

    fun show() {
        val config = config ?: return
        val root = transLayout ?: return
        root.setBackgroundColor(Color.BLACK)
        val urls = config.sourceUrlList
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setOnClickListener { dismiss() }
                }
                return object : RecyclerView.ViewHolder(page) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val page = holder.itemView as FrameLayout
                // A recycled holder still holds the previous page's image and spinner, so both are
                // cleared before a new pair is added.
                page.removeAllViews()
                val image = ImageView(page.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                page.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val progress = config.progressIndicator?.attach(page)
                // The loader calls back on both success and failure, so the spinner is removed
                // either way.
                config.imageLoader?.load(urls[position], image) { page.removeView(progress) }
            }

            override fun getItemCount(): Int = urls.size
        }
        if (!config.justLoadHitPage) pager.offscreenPageLimit = 1
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        config.indexIndicator?.let { indicator ->
            indicator.attach(root)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = indicator.onShow(position, urls.size)
            })
        }
        // Clamps the opening index: 4 with three urls gives 2. With no urls, coerceAtLeast(0)
        // keeps the call from becoming coerceIn(0, -1), which would throw, so the result is 0.
        pager.setCurrentItem(config.nowThumbnailIndex.coerceIn(0, (urls.size - 1).coerceAtLeast(0)), false)
        dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(root)
            if (config.limitSecure) window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            // Fires for any close, whether a page tap through dismiss() or the back key.
            setOnDismissListener { stateListener?.onDismiss() }
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Lets go of the viewer once it is closed; the next getDefault builds a new one. */
    fun destroy() {
        // Does not close the dialog itself. With transLayout null, a later show() returns early,
        // so a new Transferee is needed.
        dialog = null
        config = null
        transLayout = null
    }

    companion object {
        @JvmStatic
        fun getDefault(context: Context?): Transferee = Transferee(context!!)
    }
}
