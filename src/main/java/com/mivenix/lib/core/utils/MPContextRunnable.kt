/*
 * Wraps a runnable so that it runs only when the context is non-null and MPThreadManager finds it
 * alive at run time; with catchErrors true, any Throwable from the task is swallowed, while false
 * or null lets it propagate.
 */
package com.mivenix.lib.core.utils

import android.content.Context

class MPContextRunnable(
    private val context: Context?,
    private val catchErrors: Boolean?,
    private val runnable: Runnable?
) : Runnable {

    constructor(context: Context?, runnable: Runnable?) : this(context, false, runnable)

    override fun run() {
        if (context != null && MPThreadManager.isContextAlive(context)) {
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
