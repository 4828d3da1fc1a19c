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
     * The runnable is held only weakly. If the caller keeps no other reference, it can be
     * collected and silently never run.
     */
    private val runnableRef = WeakReference(runnable)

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
                if (runnableRef != null) {
                    if (catchErrors == true) {
                        try {
                            // When the runnable has been collected, this return leaves run()
                            // without doing anything.
                            val runnable1 = runnableRef.get() ?: return
                            runnable1.run()
                        } catch (e: Throwable) {
                        }
                    } else {
                        val runnable = runnableRef.get()
                        runnable?.run()
                    }
                }
            }
        }
    }
}
