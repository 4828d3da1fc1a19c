package com.lannolio.star.gift

import com.opensource.svgaplayer.SVGACallback

/**
 * Ends one critical-hit play of [combo]'s criticalImg: the number comes back unless a newer play
 * ([generation] is no longer current) took over, and the arrow of the current level runs.
 */
class ComboCriticalCallback(private val combo: ComboView, private val generation: Int) : SVGACallback {

    override fun onFinished() {
        combo.handler.post(ComboArrowRunnable(generation, combo))
        combo.handler.post(ComboArrowRunnable(combo, combo.currentLevel))
    }
}
