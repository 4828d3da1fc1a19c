/*
 * Runs as a delayed task in one of two modes, chosen by constructor argument order. The (combo,
 * expected) order replays the arrow animation, and the (expected, combo) order swaps the critical
 * image back for the number views.
 */
package com.lannolio.star.gift

import android.view.View

// 供 Handler.postDelayed 使用：播放箭头动画，或隐藏暴击图并恢复数字显示。
class ComboArrowRunnable private constructor(
    private val mode: Int,
    private val expected: Int,
    private val combo: ComboView,
) : Runnable {

    constructor(combo: ComboView, expected: Int) : this(0, expected, combo)

    constructor(expected: Int, combo: ComboView) : this(1, expected, combo)

    override fun run() {
        when (mode) {
            0 -> {
                // A post that runs after combo.active turns false does nothing.
                if (combo.active) {
                    // Mode 0 passes expected to playArrowAnimation unchanged.
                    combo.playArrowAnimation(expected)
                }
            }
            else -> {
                // Restores only when no newer critical hit has changed resetGeneration since
                // posting.
                if (expected == combo.resetGeneration) {
                    val binding = combo.binding
                    binding.criticalImg.visibility = View.GONE
                    binding.numImg.visibility = View.VISIBLE
                    binding.numTxt.visibility = View.VISIBLE
                }
            }
        }
    }
}
