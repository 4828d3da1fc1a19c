/*
 * Maps a numeric level onto the look of a nickname or ID text view. Level 0, or a level below a
 * threshold, gets a flat color, while higher levels get bold type and a shine style object
 * assigned to useData. The style helpers branch on the concrete view class with `when`/`is`, so
 * one call can style NeonTextView, NeonTextView03 or NeonDinTextView, and they leave any other
 * TextView unstyled. The setUp* helpers wrap those style calls. A null text only clears the view
 * to an empty string without restyling; otherwise the style is applied first and the text is set
 * after it.
 */
package com.lannolio.lite.view.text

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import com.mivenix.lib.core.KSAAppBasicConfig

import obrinex.R as R_2

object NeonTextViewUtils {

    /**
     * Styles an ID text. The NeonTextView branch reads the binmoIdShineStyle objects and has its
     * own rules for levels up to 10. NeonTextView03 and NeonDinTextView share the five-level
     * binmoShineStyle mapping used elsewhere in this object.
     */
    fun setIdTextColor(level: Int, view: TextView, nicknameColor: Int) {
        // The `when` has no else branch, so a view of any other class gets no change at all, not
        // even the plain nickname color.
        when (view) {
            is NeonTextView -> {
                // These defaults are set before the level branch, so each branch only overrides
                // what differs; levels 0 to 3 switch openAnimator back off.
                view.openAnimator = true
                view.setupStroke(0f, 0)
                when (level) {
                    // Level 0 uses the caller's nicknameColor as a flat color and, unlike levels 1
                    // to 3, does not set a bold typeface.
                    0 -> {
                        view.isNeon = false
                        view.openAnimator = false
                        view.setTextColor(nicknameColor)
                    }

                    // Levels 1 to 3 use only the first entry of the style's shineColor array as a
                    // flat text color; first() throws NoSuchElementException if that array is
                    // empty.
                    1 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.isNeon = false
                        view.openAnimator = false
                        view.setTextColor(binmoIdShineStyle1.shineColor.first())
                    }

                    2 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.isNeon = false
                        view.openAnimator = false
                        view.setTextColor(binmoIdShineStyle2.shineColor.first())
                    }

                    3 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.isNeon = false
                        view.openAnimator = false
                        view.setTextColor(binmoIdShineStyle3.shineColor.first())
                    }

                    // Levels 4, 5, 6, 9 and 10 only assign bold type and the matching style;
                    // isNeon is not written and setup() is not called here.
                    4 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle4
                    }

                    5 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle5
                    }

                    6 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle6
                    }

                    // Levels 7 and 8 are the only ones that turn isNeon on and call setup(), and
                    // setup() runs with the new useData already assigned.
                    7 -> {
                        view.isNeon = true
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle7
                        view.setup()
                    }

                    8 -> {
                        view.isNeon = true
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle8
                        view.setup()
                    }

                    9 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle9
                    }

                    10 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle10
                    }

                    else -> {
                        // Any level above 10, and any negative level, falls back to style 10; for
                        // example, level 12 gets binmoIdShineStyle10.
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoIdShineStyle10
                    }
                }
            }
            is NeonTextView03 -> {
                // Unlike the NeonTextView branch, isNeon starts true here and only level 0 turns
                // it off; openAnimator stays on for every level.
                view.isNeon = true
                view.openAnimator = true
                view.setupStroke(0f, 0)
                // Levels 1 to 5 select binmoShineStyle1 to 5, and every other non-zero level, for
                // example 8 or -1, gets style 5.
                when (level) {
                    0 -> {
                        view.isNeon = false
                        view.setTextColor(nicknameColor)
                    }

                    1 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle1
                    }

                    2 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle2
                    }

                    3 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle3
                    }

                    4 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle4
                    }

                    5 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }

                    else -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                }
            }
            is NeonDinTextView -> {
                // Uses the same defaults and the same level mapping as the NeonTextView03 branch.
                view.isNeon = true
                view.openAnimator = true
                view.setupStroke(0f, 0)
                when (level) {
                    0 -> {
                        view.isNeon = false
                        view.setTextColor(nicknameColor)
                    }

                    1 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle1
                    }

                    2 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle2
                    }

                    3 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle3
                    }

                    4 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle4
                    }

                    5 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }

                    else -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                }
            }

        }
    }

    /**
     * 设置昵称颜色
     */
    fun setupTextColorByLevel(
        level: Int,
        colorStart: Int,
        view: TextView,
        nicknameColor: Int,
    ) {
        // Only NeonTextView is handled; any other view returns at once, with its color and
        // typeface unchanged.
        if (view !is NeonTextView) return
        view.isNeon = true
        view.openAnimator = true
        view.setupStroke(0f, 0)

        // Below colorStart the nickname gets the plain grey color
        if (level < colorStart) {
            view.isNeon = false
            // KSAAppBasicConfig.app must be set before the first call, because `!!` throws a
            // NullPointerException when it is null.
            view.setTextColor(KSAAppBasicConfig.app!!.getColor(R_2.color.color_B8BECC))
        } else {
            // At or above colorStart, levels 1 to 5 pick the matching style and anything else gets
            // style 5. With colorStart 4, as setUpUserNick passes, level 2 becomes grey, level 4
            // gets binmoShineStyle4 and level 9 gets binmoShineStyle5. With colorStart 0, level 0
            // lands in the final else and gets style 5.
            if (level == 1) {
                view.setTypeface(null, Typeface.BOLD)
                view.useData = binmoShineStyle1
            } else if (level == 2) {
                view.setTypeface(null, Typeface.BOLD)
                view.useData = binmoShineStyle2
            } else if (level == 3) {
                view.setTypeface(null, Typeface.BOLD)
                view.useData = binmoShineStyle3
            } else if (level == 4) {
                view.setTypeface(null, Typeface.BOLD)
                view.useData = binmoShineStyle4
            } else if (level == 5) {
                view.setTypeface(null, Typeface.BOLD)
                view.useData = binmoShineStyle5
            } else {
                view.setTypeface(null, Typeface.BOLD)
                view.useData = binmoShineStyle5
            }
        }
    }


    @JvmOverloads
    fun setupIDTextColorByLevel(level: Int, view: TextView, nicknameColor: Int = Color.LTGRAY) {
        // All three view branches run the same mapping: isNeon and openAnimator on and the stroke
        // reset; level 0 gets plain nicknameColor with isNeon off; levels 1 to 5 get the matching
        // style; any other level gets style 5. Other view classes are ignored.
        when (view) {
            is NeonTextView -> {
                view.isNeon = true
                view.openAnimator = true
                view.setupStroke(0f, 0)
                when (level) {
                    0 -> {
                        view.isNeon = false
                        view.setTextColor(nicknameColor)
                    }
                    1 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle1
                    }
                    2 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle2
                    }
                    3 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle3
                    }
                    4 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle4
                    }
                    5 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                    else -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                }

            }
            is NeonTextView03 -> {
                view.isNeon = true
                view.openAnimator = true
                view.setupStroke(0f, 0)
                when (level) {
                    0 -> {
                        view.isNeon = false
                        view.setTextColor(nicknameColor)
                    }
                    1 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle1
                    }
                    2 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle2
                    }
                    3 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle3
                    }
                    4 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle4
                    }
                    5 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                    else -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                }
            }
            is NeonDinTextView -> {
                view.isNeon = true
                view.openAnimator = true
                view.setupStroke(0f, 0)
                when (level) {
                    0 -> {
                        view.isNeon = false
                        view.setTextColor(nicknameColor)
                    }
                    1 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle1
                    }
                    2 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle2
                    }
                    3 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle3
                    }
                    4 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle4
                    }
                    5 -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                    else -> {
                        view.setTypeface(null, Typeface.BOLD)
                        view.useData = binmoShineStyle5
                    }
                }
            }
        }
    }

    /**
     * Uses the threshold variant with colorStart fixed at 4, so a nick level below 4 shows the
     * grey resource color instead of a shine style.
     */
    fun setUpUserNick(
        nick: String?,
        nickVipLevel: Int,
        view: TextView,
        nicknameColor: Int,
    ) {
        // A null nick clears the text but leaves the earlier styling on the view.
        nick?.let {
            setupTextColorByLevel(nickVipLevel, 4, view, nicknameColor)
            view.text = nick
        } ?: let {
            view.text = ""
        }
    }

    /**
     * Styles with the ID mapping, then routes FixHeightTextView instances through
     * BMTextViewUtils.setFixHeightText instead of assigning text directly. The runtime check also
     * catches a FixHeightTextView passed under the static type TextView.
     */
    @JvmOverloads
    fun setUpTextLineHeight(
        nick: String?,
        nickVipLevel: Int,
        view: TextView,
        nicknameColor: Int = Color.LTGRAY,
    ) {
        nick?.let {
            setupIDTextColorByLevel(nickVipLevel, view, nicknameColor)
            if (view is FixHeightTextView) {
                BMTextViewUtils.setFixHeightText(view, nick)
            } else {
                view.text = nick
            }

        } ?: let {
            view.text = ""
        }
    }
    /**
     * Kotlin picks this overload only when the argument's static type is FixHeightTextView and all
     * four arguments are given. A three-argument call resolves to the defaulted TextView version
     * above, whose runtime check reaches the same setFixHeightText path.
     */
    fun setUpTextLineHeight(
        nick: String?,
        nickVipLevel: Int,
        view: FixHeightTextView,
        nicknameColor: Int,
    ) {
        nick?.let {
            setupIDTextColorByLevel(nickVipLevel, view, nicknameColor)
            BMTextViewUtils.setFixHeightText(view, nick)

        } ?: let {
            view.text = ""
        }
    }

    /**
     * Takes a NeonTextView03 directly. Neon and animation are switched off up front and stay off
     * for every level. Levels 4 and 5 get bold type with their shine style, and any other level
     * gets the color_white_60 resource as a flat color.
     */
    fun setUpRoomScreenVipHightLightTextColor(
        nick: String?,
        nickVipLevel: Int,
        tvHighVipUserName: NeonTextView03,
    ) {
        nick?.let {
            tvHighVipUserName.isNeon = false
            tvHighVipUserName.openAnimator = false
            tvHighVipUserName.setupStroke(0f, 0)
            // For example, level 5 gets binmoShineStyle5 but level 6 gets the white_60 color,
            // whereas the other helpers give high levels style 5.
            if (nickVipLevel == 4) {
                tvHighVipUserName.setTypeface(null, Typeface.BOLD)
                tvHighVipUserName.useData = binmoShineStyle4
            } else if (nickVipLevel == 5) {
                tvHighVipUserName.setTypeface(null, Typeface.BOLD)
                tvHighVipUserName.useData = binmoShineStyle5
            } else {
                tvHighVipUserName.isNeon = false
                tvHighVipUserName.setTextColor(ResUtils.getColor(R_2.color.color_white_60))
            }
            tvHighVipUserName.text = nick
        } ?: let {
            tvHighVipUserName.text = ""
        }
    }
}
