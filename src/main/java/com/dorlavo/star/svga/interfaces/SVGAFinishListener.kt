/*
 * Makes onPause and a final no-ops, so subclasses override only the remaining callbacks.
 */
package com.dorlavo.star.svga.interfaces

import com.opensource.svgaplayer.SVGACallback

abstract class SVGAFinishListener : SVGACallback {
    final override fun onPause() {

    }

    final override fun a() {

    }
}
