/*
 * Provides null-tolerant wrappers around FixHeightTextView.setFixHeightText: a null view is
 * ignored and null text becomes an empty string. The three overloads differ only in the text type
 * they accept, which is String, SpannableStringBuilder or Spanned.
 */
package com.lannolio.lite.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import kotlin.jvm.JvmStatic

object BMTextViewUtils {

    @JvmStatic
    fun setFixHeightText(view: FixHeightTextView?, text: String?) {
        if (view == null) return
        view.setFixHeightText(text ?: "")
    }

    @JvmStatic
    fun setFixHeightText(view: FixHeightTextView?, text: SpannableStringBuilder?) {
        if (view == null) return
        view.setFixHeightText(text ?: "")
    }

    @JvmStatic
    fun setFixHeightSpannedText(view: FixHeightTextView?, text: Spanned?) {
        if (view == null) return
        view.setFixHeightText(text ?: "")
    }

}
