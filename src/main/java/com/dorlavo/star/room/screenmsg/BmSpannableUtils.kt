/*
 * Builds spannable text for room screen messages: each helper finds target substrings in a message
 * string and puts click or foreground-color spans over them through SpannableUtils. Positions come
 * from indexOf, or lastIndexOf in one case, so spans cover the first match. Click spans ignore
 * clicks for which SystemUtils.isFastDoubleClick() returns true. Their updateDrawState only turns
 * the underline off, so any color must come from a separate ForegroundColorSpan.
 */
package com.dorlavo.star.room.screenmsg

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.utils.SpannableUtils

/**
 * Bm 模块富文本工具类
 */
object BmSpannableUtils {
    /**
     * 标记部分点击事件
     */
    @JvmStatic
    fun SpannableStringBuilder.markClickSpan(text: String?, target: String?, callback: (() -> Unit)? = null) {
        // Null or empty text or target leaves the builder untouched, and no callback is attached.
        if (text.isNullOrEmpty() || target.isNullOrEmpty()) {
            return
        }
        val length = target.length
        // Positions are found in text but applied to this builder, so they only line up when text
        // matches the builder's content.
        val start = text.indexOf(target)
        // When target is missing, start falls back to 0 and the span covers the first
        // target.length characters; for a missing "abc" that is [0, 3).
        val end = (if (start >= 0) start else 0) + length
        SpannableUtils.setClickSpan(this, object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!SystemUtils.isFastDoubleClick()) {
                    callback?.invoke()
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, if (start >= 0) start else 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun markTextColor(color: Int, text: String?, target: String?): SpannableStringBuilder {
        // A null text still yields an empty builder, so callers always get a value back.
        val builder = SpannableStringBuilder(text ?: "")
        if (text.isNullOrEmpty() || target.isNullOrEmpty()) {
            return builder
        }
        val length = target.length
        val start = text.indexOf(target)
        val end = start + length
        SpannableUtils.setSpan(builder, ForegroundColorSpan(color), start, end)
        return builder
    }

    /**
     * 第一个字部分颜色高亮,第二个字部分颜色高亮
     */
    @JvmStatic
    fun markTwoTextColor(color: Int, text: String, targetOne: String, targetTwo: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        if (text.isEmpty() || targetOne.isEmpty() || targetTwo.isEmpty()) {
            return builder
        }
        val lengthOne = targetOne.length
        val startOne = text.indexOf(targetOne)
        val endOne = startOne + lengthOne
        val lengthTwo = targetTwo.length
        //针对特殊处理的
        val startTwo = if (targetOne.contains(targetTwo)) {
            text.lastIndexOf(targetTwo)
        } else {
            text.indexOf(targetTwo)
        }
        val endTwo = startTwo + lengthTwo
        SpannableUtils.setSpan(builder, ForegroundColorSpan(color), startOne, endOne)
        SpannableUtils.setSpan(builder, ForegroundColorSpan(color), startTwo, endTwo)
        return builder
    }

    @JvmStatic
    fun markTwoSpanClick(
        text: String?,
        targetOne: String?,
        targetTwo: String?,
        color: Int,
        callbackOne: (() -> Unit)? = null,
        callbackTwo: (() -> Unit)? = null,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text ?: "")
        if (text.isNullOrEmpty() || targetOne.isNullOrEmpty() || targetTwo.isNullOrEmpty()) {
            return builder
        }
        val lengthOne = targetOne.length
        val startOne = text.indexOf(targetOne)
        val lengthTwo = targetTwo.length
        // Both targets are searched from the start of text, so identical targets put both click
        // spans on the same range.
        val startTwo = text.indexOf(targetTwo)
        SpannableUtils.setClickSpan(builder, object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!SystemUtils.isFastDoubleClick()) {
                    callbackOne?.invoke()
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startOne, startOne + lengthOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SpannableUtils.setClickSpan(builder, object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!SystemUtils.isFastDoubleClick()) {
                    callbackTwo?.invoke()
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startTwo, startTwo + lengthTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The click spans do not apply a link color, so these color spans give both targets their
        // visible color.
        SpannableUtils.setSpan(builder, ForegroundColorSpan(color), startOne, startOne + lengthOne, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        SpannableUtils.setSpan(builder, ForegroundColorSpan(color), startTwo, startTwo + lengthTwo, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }
}
