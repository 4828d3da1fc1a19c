/*
 * setMedalList turns a semicolon-separated list of image URLs into a row of inline images on a
 * TextView. Each non-empty entry adds placeholder text covered by a 21dp square UrlImageSpan that
 * loads the compressed-path form of that URL. Null or empty input leaves the TextView unchanged.
 */
package com.lannolio.lite.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lannolio.lite.commom.base.dp
import com.lannolio.lite.commom.utils.CompressModuleImgEnum
import com.lannolio.lite.commom.utils.CompressOssPathUtils

fun setMedalList(textView: TextView, urlStr: String?) {
    if (TextUtils.isEmpty(urlStr)) {
        return
    }
    val textBuilder = SpannableStringBuilder()
    // Empty pieces from ";;" or a trailing ";" are skipped in the loop.
    val arr = urlStr!!.split(";".toRegex()).toTypedArray()
    for (i in arr.indices) {
        if (TextUtils.isEmpty(arr[i])) {
            continue
        }
        textBuilder.append("avatar_placeholder")
        // 18 is the length of "avatar_placeholder", so the span covers just the text appended; the
        // second medal spans 18 to 36.
        val start = textBuilder.toString().length - 18
        val end = textBuilder.toString().length
        val uis = UrlImageSpan(
            textView.context,
            CompressOssPathUtils.getCompressOssPath(
                arr[i],
                CompressModuleImgEnum.zMedalSmallImg
            ), textView, true
        )

        uis.setImgWidth(21.dp)
        uis.setImgHeight(21.dp)
        textBuilder.setSpan(uis, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textBuilder.append("")
    }
    // The view is shown even when every piece was empty, which leaves its text empty.
    textView.visibility = View.VISIBLE
    textView.text = textBuilder
}
