/*
 * Maps frame indices to drawable resources for the number, poker, preface-wheat and dice
 * animations, and holds an 8dp spacing used by the overlay drawables. Each lookup sends unknown
 * indices to a fixed fallback frame instead of failing.
 */
package com.dorlavo.star.faces.anim

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import com.lannolio.lite.commom.utils.ResUtils
import velreVia.R

object FaceCoreUtils {

    /**
     * Converts 8dp to pixels with the system display metrics, truncated to a whole number. At
     * density 1.33125 it is 10.65, stored as 10.0. It is computed once, when the object is first
     * accessed.
     */
    val spacingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8F,
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()

    /**
     * Indices 0 to 10 pick the matching number frame; any other value, negatives included, falls
     * back to frame 0.
     */
    fun getNumberDrawableRes(idx: Int): Int {
        return when (idx) {
            0 -> R.drawable.anim_number_23_0
            1 -> R.drawable.anim_number_23_1
            2 -> R.drawable.anim_number_23_2
            3 -> R.drawable.anim_number_23_3
            4 -> R.drawable.anim_number_23_4
            5 -> R.drawable.anim_number_23_5
            6 -> R.drawable.anim_number_23_6
            7 -> R.drawable.anim_number_23_7
            8 -> R.drawable.anim_number_23_8
            9 -> R.drawable.anim_number_23_9
            10 -> R.drawable.anim_number_23_10
            else -> R.drawable.anim_number_23_0
        }
    }

    /**
     * Indices 0 to 19 pick the matching poker frame; anything outside that range shows frame 0.
     */
    fun getPokerDrawableRes(idx: Int): Int {
        return when (idx) {
            0 -> R.drawable.anim_poker_22_0
            1 -> R.drawable.anim_poker_22_1
            2 -> R.drawable.anim_poker_22_2
            3 -> R.drawable.anim_poker_22_3
            4 -> R.drawable.anim_poker_22_4
            5 -> R.drawable.anim_poker_22_5
            6 -> R.drawable.anim_poker_22_6
            7 -> R.drawable.anim_poker_22_7
            8 -> R.drawable.anim_poker_22_8
            9 -> R.drawable.anim_poker_22_9
            10 -> R.drawable.anim_poker_22_10
            11 -> R.drawable.anim_poker_22_11
            12 -> R.drawable.anim_poker_22_12
            13 -> R.drawable.anim_poker_22_13
            14 -> R.drawable.anim_poker_22_14
            15 -> R.drawable.anim_poker_22_15
            16 -> R.drawable.anim_poker_22_16
            17 -> R.drawable.anim_poker_22_17
            18 -> R.drawable.anim_poker_22_18
            19 -> R.drawable.anim_poker_22_19
            else -> R.drawable.anim_poker_22_0
        }
    }

    /**
     * Covers indices 0 to 12; out-of-range values reuse frame 0.
     */
    fun getPrefaceWheatDrawableRes(idx: Int): Int {
        return when (idx) {
            0 -> R.drawable.anim_prefacewheat_21_0
            1 -> R.drawable.anim_prefacewheat_21_1
            2 -> R.drawable.anim_prefacewheat_21_2
            3 -> R.drawable.anim_prefacewheat_21_3
            4 -> R.drawable.anim_prefacewheat_21_4
            5 -> R.drawable.anim_prefacewheat_21_5
            6 -> R.drawable.anim_prefacewheat_21_6
            7 -> R.drawable.anim_prefacewheat_21_7
            8 -> R.drawable.anim_prefacewheat_21_8
            9 -> R.drawable.anim_prefacewheat_21_9
            10 -> R.drawable.anim_prefacewheat_21_10
            11 -> R.drawable.anim_prefacewheat_21_11
            12 -> R.drawable.anim_prefacewheat_21_12
            else -> R.drawable.anim_prefacewheat_21_0
        }
    }

    /**
     * Sets the view's background, not its image source, to the dice drawable for value. A null
     * view or a null value leaves the view untouched.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDiceBackground(imageView: ImageView?, value: Int?, ) {
        value ?: return
        imageView ?: return
        // Values 1 to 5 map to their own drawables, while 0 and every other value show
        // anim_dice_24_6.
        val resId = when (value) {
            0 -> R.drawable.anim_dice_24_6
            1 -> R.drawable.anim_dice_24_1
            2 -> R.drawable.anim_dice_24_2
            3 -> R.drawable.anim_dice_24_3
            4 -> R.drawable.anim_dice_24_4
            5 -> R.drawable.anim_dice_24_5
            6 -> R.drawable.anim_dice_24_6
            else -> R.drawable.anim_dice_24_6
        }
        imageView.background = ResUtils.getDrawable(resId)
    }
}
