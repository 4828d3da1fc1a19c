/*
 * Wraps setSpan on spannable text with the same bounds guard, so an empty text or an out-of-range
 * range is skipped silently instead of throwing. Overloads differ only by target type (builder,
 * string or Editable) and span type. After the guard, each one calls the text's own setSpan with
 * the given span and flags. Null text is ignored.
 */
package com.lannolio.lite.utils

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.LineHeightSpan
import android.text.style.StyleSpan

/**
 * 扩展-SpannableString 等操作
 *
 */
object SpannableUtils {
    @JvmStatic
    fun setClickSpan(
        ssb1: SpannableStringBuilder?,
        click: ClickableSpan?,
        start: Int,
        end: Int,
        flags: Int
    ) {
        ssb1?.run {
            val len = this.toString().length

            // Ranges with start equal to end, or end equal to the length, pass. On "abc", (3, 3)
            // is applied, while (2, 4) and (2, 1) are skipped.
            if (len == 0 || start < 0 || end < 0 || start > end ||
                start > len
                || end > len
            ) {
                return
            }
            setSpan(click, start, end, flags)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setSpan(
        ssb1: SpannableStringBuilder?,
        foregroundColorSpan: CharacterStyle?,
        start: Int,
        end: Int,
        flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        ssb1?.run {
            val len = this.toString().length

            if (len == 0 || start < 0 || end < 0 || start > end ||
                start > len
                || end > len
            ) {
                return
            }
            setSpan(foregroundColorSpan, start, end, flags)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setSpan(
        ssb1: SpannableString?,
        foregroundColorSpan: CharacterStyle?,
        start: Int,
        end: Int,
        flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        ssb1?.run {
            val len = this.toString().length

            if (len == 0 || start < 0 || end < 0 || start > end ||
                start > len
                || end > len
            ) {
                return
            }
            setSpan(foregroundColorSpan, start, end, flags)
        }
    }

    /**
     * StyleSpan is a CharacterStyle, so a call on a SpannableString with explicit flags resolves
     * here; the result matches the CharacterStyle overload.
     */
    @JvmStatic
    fun setSpan(
        ssb1: SpannableString?,
        styleSpan: StyleSpan?,
        start: Int,
        end: Int,
        flags: Int
    ) {
        ssb1?.run {
            val len = this.toString().length

            if (len == 0 || start < 0 || end < 0 || start > end ||
                start > len
                || end > len
            ) {
                return
            }
            setSpan(styleSpan, start, end, flags)
        }
    }

    /**
     * LineHeightSpan is not a CharacterStyle, so it has its own overload, and that overload
     * accepts only builders.
     */
    @JvmStatic
    fun setSpan(
        ssb1: SpannableStringBuilder?,
        lineHeightSpan: LineHeightSpan?,
        start: Int,
        end: Int,
        flags: Int
    ) {
        ssb1?.run {
            val len = this.toString().length

            if (len == 0 || start < 0 || end < 0 || start > end ||
                start > len
                || end > len
            ) {
                return
            }
            setSpan(lineHeightSpan, start, end, flags)
        }
    }

    @JvmStatic
    fun setSpan(
        ssb1: Editable?,
        foregroundColorSpan: CharacterStyle?,
        start: Int,
        end: Int,
        flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        ssb1?.run {
            val len = this.toString().length

            if (len == 0 || start < 0 || end < 0 || start > end ||
                start > len
                || end > len
            ) {
                return
            }
            setSpan(foregroundColorSpan, start, end, flags)
        }
    }

}
