/*
 * An InputFilter that hands every edit to EmojiUtils.filterProhibitEmoji unchanged and returns
 * that call's result.
 */
package com.lannolio.lite.commom.utils;

import android.text.InputFilter;
import android.text.Spanned;

public final class EmojiInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return EmojiUtils.filterProhibitEmoji(source, start, end, dest, dstart, dend);
    }

}
