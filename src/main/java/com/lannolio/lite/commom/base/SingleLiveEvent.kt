/*
 * A LiveData that hands each set or posted value to observers at most once. Setting raises a
 * pending flag, and the wrapping observer clears it atomically before forwarding.
 */
package com.lannolio.lite.commom.base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** The same event under its older name. */
typealias SingleLiveData<T> = SingleLiveEvent<T>

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns; the observer is still registered.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Because the flag is cleared by whichever wrapped observer runs first, later observers
        // skip that value.
        super.observe(owner, Observer { t ->
            // 仅在有未消费的值时通知调用方，并将其标记为已消费
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * 修改一個值，通知實例消費掉
     *
     * @param value
     */
    override fun postValue(value: T) {
        mPending.set(true)
        super.postValue(value)
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Setting null still raises the pending flag, so observers are called with null.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
