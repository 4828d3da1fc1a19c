/*
 * Keeps emoji and other characters outside the accepted Unicode ranges out of EditText input by
 * using two InputFilters. The first is a per-character filter that drops code units getIsEmoji
 * rejects. The second is a regex filter that rejects a whole inserted chunk when it matches. The
 * setters install both filters, with or without a length limit, and replace any filters the field
 * already had.
 */
package com.lannolio.lite.commom.utils

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.EditText
import java.util.regex.Pattern

object EmojiUtils {

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     */
    val inputFilterProhibitEmoji: InputFilter
        get() = InputFilter { source, start, end, _, _, _ ->
            val buffer = StringBuffer()
            // This is a getter, so each access builds a new filter. A non-null return replaces the
            // typed text: spans are copied onto the result when the source is Spanned. If an
            // exception occurs, the characters collected so far are returned.
            var i = start
            try {
                while (i < end) {
                    val codePoint = source[i]
                    if (!getIsEmoji(codePoint)) {
                        buffer.append(codePoint)
                    } else {
                        // A rejected high surrogate also skips its low surrogate, so both halves of a surrogate
                        // pair are dropped together.
                        if (Character.isHighSurrogate(codePoint) && i + 1 < end && Character.isLowSurrogate(source[i + 1])) i++
                    }
                    i++
                }
                if (source is Spanned) {
                    val sp = SpannableString(buffer)
                    TextUtils.copySpansFrom((source as Spanned?)!!, start, end, null, sp, 0)
                    return@InputFilter sp
                } else {
                    return@InputFilter buffer
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            buffer
        }

    /** The emoji filter as one call: the accepted part of the typed text. */
    @JvmStatic
    fun filterProhibitEmoji(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        inputFilterProhibitEmoji.filter(source, start, end, dest, dstart, dend)

    class EmojiFilter : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The pattern is compiled on every call. Returning "" drops the whole inserted chunk
            // when any part matches, and null keeps the input as typed.
            val compile = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[☀-⟿]",
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
            )
            val matcher = compile.matcher(source)
            return if (matcher.find()) {
                //emoji符号
                "" //return "" 输入框返回“” 不显示输入的内容。
            } else null
        }
    }


    fun setProhibitEmoji(et: EditText) {
        // Assigning filters replaces earlier ones such as an XML maxLength. The per-character
        // filter runs first, so EmojiFilter sees its output.
        et.filters = arrayOf(inputFilterProhibitEmoji, EmojiFilter())
    }

    /**
     * 通过Unicode编码来判断字符是否是emoji表情
     * 0-0xFFFF
     * @return 是否是emoji表情
     */
    fun getIsEmoji(ch: Char): Boolean {
        // Returns false only for NUL, tab, LF, CR, 0x20..0xD7FF and 0xE000..0xFFFD. Everything
        // else counts as emoji, including other control characters and every surrogate half, so
        // any character outside the Basic Multilingual Plane is rejected. Example: 'A' (65) is
        // kept and 0xD83D is rejected.
        return !((ch.toInt() == 0x0) || (ch.toInt() == 0x9) || (ch.toInt() == 0xA) ||
                (ch.toInt() == 0xD)
                ||
                (ch.toInt() in 32..55295) || (ch.toInt() in 57344..65533))
    }


    fun setProhibitEmojiLength(et: EditText, maxLength: Int) {
        // The length limit runs first on the raw input, then the regex filter, then the
        // per-character filter.
        et.filters = arrayOf(
            InputFilter.LengthFilter(maxLength),
            EmojiFilter(),
            inputFilterProhibitEmoji
        )
    }

    fun setProhibitEmojiLength(
        `in`: Array<InputFilter>,
        maxLength: Int
    ): Array<InputFilter> {
        // Mutates and returns the same array, overwriting its first three slots in the order used
        // above; arrays shorter than 3 are returned untouched.
        if (`in`.size >= 3) {
            `in`[0] = InputFilter.LengthFilter(maxLength)
            `in`[1] = EmojiFilter()
            `in`[2] = inputFilterProhibitEmoji
        }
        return `in`
    }

}
