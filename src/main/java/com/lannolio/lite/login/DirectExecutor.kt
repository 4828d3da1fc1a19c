/*
 * Runs each submitted task immediately and synchronously on the calling thread.
 */
package com.lannolio.lite.login

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
