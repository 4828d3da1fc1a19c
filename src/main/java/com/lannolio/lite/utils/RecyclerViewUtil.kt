/*
 * Tunes a RecyclerView's item animator and recycled view pool so that changed items do not flash;
 * null views or animators are skipped.
 */
package com.lannolio.lite.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

object RecyclerViewUtil {

    fun changeItemAnimation(view: RecyclerView?, supportsChange: Boolean) {
        // Nothing happens when the view or animator is null, or when the animator is not a
        // SimpleItemAnimator.
        view?.itemAnimator?.takeIf {
            it is SimpleItemAnimator
        }?.run {
            (this as SimpleItemAnimator).supportsChangeAnimations = supportsChange
        }
    }

    @JvmOverloads
    fun fixItemFlash(view: RecyclerView?, removeAnimator: Boolean = false) {
        view?.apply {
            itemAnimator?.apply {
                if (this is SimpleItemAnimator) {
                    supportsChangeAnimations = false
                }
                changeDuration = 0L
            }
            // Installs a new pool that keeps up to 10 views of view type 0, which replaces any
            // pool shared with other lists.
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(0, 10)
            })
            // The animator is dropped only after its change duration has already been set to zero.
            if (removeAnimator) {
                itemAnimator = null
            }
        }
    }


}
