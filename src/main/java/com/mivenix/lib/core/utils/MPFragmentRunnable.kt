package com.mivenix.lib.core.utils

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class MPFragmentRunnable(
    fragment: Fragment?,
    runnable: Runnable?
) : Runnable {
    private var catchErrors: Boolean? = false
    private val fragmentRef = WeakReference(fragment)
    /**
     * The runnable is held until this wrapper runs, so a caller need keep no reference to it;
     * only the fragment is held weakly.
     */
    private val runnable = runnable

    /**
     * catchErrors is set after the primary constructor runs. The default false lets errors
     * propagate.
     */
    constructor(fragment: Fragment?, catchErrors: Boolean? = false, runnable: Runnable?) : this(fragment, runnable) {
        this.catchErrors = catchErrors
    }

    override fun run() {
        if (fragmentRef.get() != null) {
            val fragment = fragmentRef.get()
            // Only run while the fragment is added, visible and not being torn down
            if (fragment != null && !fragment.isDetached && !fragment.isHidden && fragment.isAdded &&
                (!fragment.isRemoving && !fragment.isDetached)
            ) {
                if (runnable != null) {
                    if (catchErrors == true) {
                        try {
                            runnable.run()
                        } catch (e: Throwable) {
                        }
                    } else {
                        runnable.run()
                    }
                }
            }
        }
    }
}
