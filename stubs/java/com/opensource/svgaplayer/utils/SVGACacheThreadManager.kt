// Stand-in for SVGAPlayer's parse thread pool (com.opensource.svgaplayer.utils.SVGACacheThreadManager).
package com.opensource.svgaplayer.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object SVGACacheThreadManager {
    /** Log tag. */
    const val a = "SVGACacheThreadManager"

    /** The pool movies are parsed on. */
    @JvmField
    val b: ThreadPoolExecutor? = ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, LinkedBlockingQueue())
}
