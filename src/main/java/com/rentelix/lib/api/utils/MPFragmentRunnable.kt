/*
 * Wraps a task so it runs only if the fragment still passes MPThreadManager.checkFragmentIsSafe
 * when run is called, not just when the wrapper is built. MPThreadManager posts these wrappers to
 * the main handler, so a queued or delayed task is dropped if the fragment was hidden, detached or
 * no longer added in the meantime.
 */
package com.rentelix.lib.api.utils

import androidx.fragment.app.Fragment

class MPFragmentRunnable : Runnable {

    private var catchExceptionFlag: Boolean?
    private var mFragmentWeakReference: Fragment?
    private var mRunnableWeakReference: Runnable?

    constructor(mFragmentWeakReference: Fragment?, mRunnableWeakReference: Runnable?) : this(mFragmentWeakReference, false, mRunnableWeakReference)
    constructor(mFragmentWeakReference: Fragment?, catchExceptionFlag: Boolean? = false, mRunnableWeakReference: Runnable?) {
        this.mFragmentWeakReference = mFragmentWeakReference
        this.catchExceptionFlag = catchExceptionFlag
        this.mRunnableWeakReference = mRunnableWeakReference
    }

    override fun run() {
        val fragment = mFragmentWeakReference
        if (fragment == null || !MPThreadManager.checkFragmentIsSafe(fragment)) return
        mRunnableWeakReference ?: return

        // A null flag takes the else branch, so exceptions propagate just as with false; only true
        // catches and prints them.
        when (catchExceptionFlag) {
            true -> {
                try {
                    mRunnableWeakReference?.run()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            else -> {
                mRunnableWeakReference?.run()
            }
        }
    }

}
