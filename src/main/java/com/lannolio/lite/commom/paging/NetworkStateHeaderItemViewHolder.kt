package com.lannolio.lite.commom.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.lannolio.lite.commom.R as ResourceIds

/**
 * Header row for a paged list's load state. `bindTo` shows the progress bar only while Loading and
 * the retry button only on Error. The error text is shown only when the error has a non-blank
 * message. Pressing retry runs the supplied callback.
 */
class NetworkStateHeaderItemViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(
        parent.context
    ).inflate(ResourceIds.layout.network_state_item, parent, false)
) {

    private val TAG = "NetworkStateHeaderItemViewHolder"
    private val progressBar: ProgressBar = itemView.findViewById(ResourceIds.id.progress_bar)
    private val retry: Button = itemView.findViewById<Button>(ResourceIds.id.retry_button)
        .also {
            it.setOnClickListener {
                retryCallback()
            }
        }
    private val errorMsg: TextView = itemView.findViewById(ResourceIds.id.error_msg)

    fun bindTo(loadState: LoadState) {
        progressBar.isVisible = loadState is LoadState.Loading
        retry.isVisible = loadState is LoadState.Error
        val errLoadState = loadState as? LoadState.Error
        // For Loading and NotLoading, `errLoadState` is null, so the text is hidden and its
        // content cleared to null. An error whose message is "" or null is also hidden.
        errorMsg.isVisible = !errLoadState?.error?.message.isNullOrBlank()
        errorMsg.text = errLoadState?.error?.message
    }
}
