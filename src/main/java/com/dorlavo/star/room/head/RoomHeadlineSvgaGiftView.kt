/*
 * Full-width FrameLayout for a room headline gift, sized from the screen rather than its parent.
 * As a LifecycleObserver it can be registered on an activity's lifecycle, but its destroy callback
 * does nothing yet.
 */
package com.dorlavo.star.room.head

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class RoomHeadlineSvgaGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), LifecycleObserver {

    /**
     * Whole-screen width in pixels from the system display metrics, read once on first use.
     */
    val svEndWidth: Int by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }
    /**
     * Bound to the main looper, so posted work always runs on the UI thread.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_STYLE = 0
    }

    //生命周期观察状态
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
    }

}
