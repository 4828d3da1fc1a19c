package com.lannolio.lite.commom.paging

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.base.visible
import com.lannolio.lite.commom.utils.ViewSizeUtil
import com.lannolio.lite.commom.utils.WindowUtils

/**
 * Footer row for a paged list that shows one of three things for a `LoadState`. While loading it
 * shows a spinning progress bar, on error it shows a tappable retry area, and after the last page
 * it shows a "no more" text. `bindTo` is the only entry point, and each branch sets all three
 * views so the row never mixes states. The rotation animator is held between calls so that a later
 * bind can stop it.
 */
class NetworkStateFooterItemViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(
        parent.context
    ).inflate(ResourceIds.layout.layout_adapter_footer, parent, false)
) {
    private val TAG = "NetworkStateFooterItemViewHolder"

    /**
     * Holds the current spin animation so the next `bindTo` can cancel it before starting another
     * or hiding the bar.
     */
    private var animator: ObjectAnimator? = null

    private val progressBar: ProgressBar? = itemView?.findViewById(ResourceIds.id.progress)
    /**
     * Tapping anywhere in the error area runs `retryCallback`.
     */
    private val errorLl = itemView?.findViewById<View>(ResourceIds.id.ll_error)?.apply {
        this.setOnClickListener {
            retryCallback()
        }
    }
    private val noMoreTv = itemView?.findViewById<TextView>(ResourceIds.id.tv_no_more)
    /**
     * Bottom margin given to the "no more" text whenever it is shown, 24dp by default; a new value
     * takes effect on the next `bindTo`.
     */
    var blackHeight: Int = WindowUtils.dp2px(24)


    fun bindTo(loadState: LoadState, endOfPaginationReached: Boolean) {
        when (loadState) {
            is LoadState.Loading -> {
                progressBar.visible()
                // Cancels any running spin first, so repeated Loading binds leave only one
                // animator running, a full turn per second and repeating forever.
                animator?.cancel()
                animator = ObjectAnimator.ofFloat(progressBar, View.ROTATION, 0f, 360f).apply {
                    duration = 1000
                    repeatCount = ObjectAnimator.INFINITE
                }
                animator?.start()
                errorLl.gone()
                noMoreTv.gone()
            }
            is LoadState.NotLoading -> {
                animator?.cancel()
                progressBar.gone()
                errorLl.gone()
                // Both flags must be true. For example, `NotLoading(endOfPaginationReached =
                // true)` with a false argument still hides the text.
                if (loadState.endOfPaginationReached && endOfPaginationReached) {
                    ViewSizeUtil.setMarginBottom(noMoreTv, blackHeight.toFloat())
                    noMoreTv.visible()
                } else {
                    noMoreTv.gone()
                }
            }
            is LoadState.Error -> {
                animator?.cancel()
                progressBar.gone()
                errorLl.visible()
                noMoreTv.gone()
            }
        }
    }


}
