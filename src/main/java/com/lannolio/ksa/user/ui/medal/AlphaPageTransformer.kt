/*
 * Dims each page with its distance from the centre, from 1.0 at position 0 to 0.5 at ±1 and
 * beyond.
 */
package com.lannolio.ksa.user.ui.medal

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class AlphaPageTransformer: ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.alpha = when {
            position < -1f -> 0.5f
            // For example, position 0.4 gives 0.5 + 0.6 * 0.5 = 0.8.
            position <= 1f -> 0.5f + (1 - abs(position)) * 0.5f
            else -> 0.5f
        }
    }

}
