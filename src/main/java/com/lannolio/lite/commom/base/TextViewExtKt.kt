/*
 * Styles the first occurrence of a substring in a TextView's current text, either bold or in
 * another color. The current text is copied into a SpannableStringBuilder, one span is added, and
 * the result is set back.
 */
package com.lannolio.lite.commom.base

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.TextView

fun TextView.setTargetBoldText(target: String) {
    val s = text
    // Only the first match is styled: for "a-b-a" with target "a", the span covers 0..1. An empty
    // target gives a zero-length span at 0.
    val index = s.indexOf(target)
    if (index == -1) {
        return
    }
    val end = index + target.length
    try {
        val style = SpannableStringBuilder(s)
        val span = StyleSpan(Typeface.BOLD)
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the style, while text
        // inserted at its end does not.
        style.setSpan(span, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text = style
    } catch (e: Exception) {
        Log.e("ViewUtilities", "setTargetTextColor:异常" + e.localizedMessage + " ")
    }
}

fun TextView.setTargetTextColor(target: String, textColor: Int, spanColor: Int) {
    // The base color is applied before the search, so it changes the whole text even when there is
    // no match.
    setTextColor(textColor)
    val s = text
    val index = s.indexOf(target)
    if (index == -1) {
        return
    }
    val end = index + target.length
    try {
        val style = SpannableStringBuilder(s)
        val span1 =
            ForegroundColorSpan(spanColor)
        style.setSpan(span1, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text = style
    } catch (e: Exception) {
        Log.e("ViewUtilities", "setTargetTextColor:异常" + e.localizedMessage + " ")
    }
}
