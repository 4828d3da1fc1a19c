/*
 * Turns an @-mention into styled text in an edit box and keeps it whole when text is deleted.
 * insertAtUser writes a raw token holding the name and id at the cursor. It then rewrites every
 * raw token in the text into its display form and attaches an AtUserForegroundColorSpan.
 * deleteAtUserSpans takes the text before and after an edit plus the changed range, and deletes
 * whatever is left of a mention the edit cut into. Both methods detach the given TextWatcher
 * during their edits so the watcher doesn't see them.
 */
package com.dorlavo.star.room.screen.at;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.text.TextOps;

import com.lannolio.lite.commom.base.StandardExKt;
import com.lannolio.lite.utils.SpannableUtils;
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtUserHelper {
    public static void insertAtUser(AppCompatEditText appCompatEditText, String str, String str2, TextWatcher textWatcher, int i) {
        // Nothing happens unless both the name and the id are non-empty.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            appCompatEditText.removeTextChangedListener(textWatcher);
            String appendStrings = TextOps.appendStrings(new StringBuilder("@(name:").append(str).append(",id:"), str2, ")");
            // The length before the edit is kept so the cursor can later move by however much the
            // text grew.
            int length = appCompatEditText.length();
            int selectionEnd = appCompatEditText.getSelectionEnd();
            // One character before the cursor is replaced, such as a typed @: in "hi @" with the
            // cursor at 4, range 3..4 is replaced. With the cursor at 0, nothing is replaced
            // and the token is only inserted.
            int i2 = selectionEnd > 0 ? selectionEnd - 1 : selectionEnd;
            if (i2 >= 0 && selectionEnd >= 0 && i2 <= selectionEnd) {
                appCompatEditText.getText().replace(i2, selectionEnd, appendStrings);
                Editable text = appCompatEditText.getText();
                if (!TextUtils.isEmpty(text)) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                    // The name is matched lazily, newlines included, up to the first ",id:". The
                    // id must be letters and digits only, so an id with other characters leaves
                    // its token in the text as typed.
                    Matcher matcher = Pattern.compile("@\\(name:([\\s\\S]*?),id:([A-Za-z0-9]+)\\)").matcher(text);
                    // i3 is how much shorter the builder has become than text. Match positions
                    // refer to the unchanged text, so subtracting i3 gives positions in the
                    // builder. Example: if a first 16-char token is shown as 4 chars, i3 becomes
                    // 12, so a second token at 20..36 is replaced at 8..24.
                    int i3 = 0;
                    while (matcher.find()) {
                        String group = matcher.group(1);
                        String group2 = matcher.group(2);
                        if (!TextUtils.isEmpty(group) && !TextUtils.isEmpty(group2)) {
                            // For Arabic the display form is wrapped in Unicode bidirectional
                            // control characters. Otherwise it is just @ followed by the name.
                            String h = StandardExKt.isArLanguage() ? OutlinedStringHelpers.h("\u2068@", group, "\u2069\u200f") : OutlinedStringHelpers.h("@", group, "");
                            int start = matcher.start() - i3;
                            int end = matcher.end() - i3;
                            if (start >= 0 && end >= 0 && start <= end) {
                                int length2 = text.length();
                                // Bounds are checked against the unchanged text, not against the
                                // shrinking builder.
                                if (length2 == 0 || start > length2 || end > length2) {
                                    continue;
                                }
                                // The span end is taken before the replace, so the span covers
                                // exactly the display text.
                                int length3 = h.length() + start;
                                spannableStringBuilder.replace(start, end, h);
                                i3 += (matcher.end() - matcher.start()) - h.length();
                                // A color of 0 inserts the display text without a span, so neither
                                // the selection snapping nor deleteAtUserSpans treats it as a
                                // mention.
                                if (i != 0) {
                                    AtUserForegroundColorSpan atUserForegroundColorSpan = new AtUserForegroundColorSpan(i);
                                    atUserForegroundColorSpan.name = group;
                                    atUserForegroundColorSpan.uid = group2;
                                    atUserForegroundColorSpan.atContent = matcher.group();
                                    // Text typed at either edge stays outside the span.
                                    SpannableUtils.setSpan(spannableStringBuilder, atUserForegroundColorSpan, start, length3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    }
                    text = spannableStringBuilder;
                }
                appCompatEditText.setText(text);
                // Example: "hi @" with the cursor at 4, name Ann and id 7. The token replaces the
                // @ and is then shown as "@Ann", so the length goes from 4 to 7 and the cursor
                // lands at 7 - 4 + 4 = 7, just after the mention.
                appCompatEditText.setSelection((appCompatEditText.length() - length) + selectionEnd);
                appCompatEditText.addTextChangedListener(textWatcher);
                // Each insert installs a new long-click consumer, which replaces any earlier
                // long-click listener on the view.
                appCompatEditText.setOnLongClickListener(new AtUserLongClickConsumer());
            }
        }
    }

    /**
     * Returns true when at least one mention span was cut into and the rest of it was deleted from
     * editable. Mention positions are read from spannableStringBuilder's spans and compared with
     * i..i2, so the range must be in that builder's positions.
     */
    public static boolean deleteAtUserSpans(AppCompatEditText appCompatEditText, TextWatcher textWatcher, SpannableStringBuilder spannableStringBuilder, SpannableStringBuilder spannableStringBuilder2, Editable editable, int i, int i2) {
        boolean z;
        // A reversed range returns false before the watcher is touched.
        if (i > i2) {
            return false;
        }
        appCompatEditText.removeTextChangedListener(textWatcher);
        // Work is done only when both texts are non-empty and the second is shorter than the
        // first, which means text was removed.
        if (TextUtils.isEmpty(spannableStringBuilder2) || TextUtils.isEmpty(spannableStringBuilder) || spannableStringBuilder2 == null || spannableStringBuilder == null || spannableStringBuilder2.length() >= spannableStringBuilder.length()) {
            z = false;
        } else {
            AtUserForegroundColorSpan[] atUserForegroundColorSpanArr = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), AtUserForegroundColorSpan.class);
            z = false;
            for (AtUserForegroundColorSpan atUserForegroundColorSpan : atUserForegroundColorSpanArr) {
                int spanStart = spannableStringBuilder.getSpanStart(atUserForegroundColorSpan);
                int spanEnd = spannableStringBuilder.getSpanEnd(atUserForegroundColorSpan);
                // With i and i2 both at a span's end, editable loses that span's characters up to
                // one before its end: a mention at 3..7 gives delete(3, 6). If the delete throws,
                // the whole editable is cleared.
                if (i == i2 && i2 == spanEnd) {
                    try {
                        editable.delete(spanStart, Math.min(spanEnd - 1, editable.length()));
                    } catch (Exception e) {
                        editable.clear();
                        e.printStackTrace();
                    }
                } else {
                    // The deleted range covers the whole mention: leave it to the normal delete
                    if (i <= spanStart && i2 >= spanEnd) {
                        // Once this returns, spans later in the array are not examined.
                        appCompatEditText.addTextChangedListener(textWatcher);
                        return false;
                    }
                    // The range starts before the mention and ends inside it, so the mention's
                    // tail has slid to i and is deleted there. Example: a mention at 3..7 with a
                    // range of 2..5 gives delete(2, 4).
                    if (i <= spanStart && i2 > spanStart) {
                        editable.delete(i, i + spanEnd - i2);
                    } else {
                        // Otherwise only a range that starts inside the mention and reaches its
                        // end is handled, by deleting the mention's head: a mention at 3..7 with a
                        // range of 5..8 gives delete(3, 5). Spans the range doesn't touch are
                        // skipped.
                        if (i >= spanEnd || i2 < spanEnd) {
                            continue;
                        }
                        editable.delete(spanStart, i);
                    }
                }
                // The span is dropped from the source builder once its remaining characters have
                // been deleted.
                spannableStringBuilder.removeSpan(atUserForegroundColorSpan);
                z = true;
            }
        }
        appCompatEditText.addTextChangedListener(textWatcher);
        return z;
    }
}
