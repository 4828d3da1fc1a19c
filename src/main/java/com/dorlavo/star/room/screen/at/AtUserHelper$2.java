/*
 * Listens for selection changes on a SelectionEditText and checks each AtUserForegroundColorSpan
 * in its text. A selection start that lies inside a mention moves to the mention's start, and an
 * end that lies inside moves to the mention's end.
 */
package com.dorlavo.star.room.screen.at;

import android.text.Editable;
import android.text.SpannableStringBuilder;

class AtUserHelper$2 implements SelectionEditText.OnSelectionChangeListener {
    public final /* synthetic */ SelectionEditText inputContentText;

    public AtUserHelper$2(SelectionEditText selectionEditText) {
        this.inputContentText = selectionEditText;
    }

    // Widens the selection so it never ends inside an @-mention span
    @Override
    public final void onSelectionChanged2(int i, int i2) {
        SpannableStringBuilder spannableStringBuilder;
        SelectionEditText appCompatEditText = this.inputContentText;
        Editable text = appCompatEditText.getText();
        // Text that is not a SpannableStringBuilder is left alone.
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder spannableStringBuilder2 = (SpannableStringBuilder) text;
            int length = spannableStringBuilder2.length();
            spannableStringBuilder = spannableStringBuilder2;
            for (AtUserForegroundColorSpan atUserForegroundColorSpan : spannableStringBuilder2.getSpans(0, length, AtUserForegroundColorSpan.class)) {
                boolean z = true;
                int spanStart = spannableStringBuilder.getSpanStart(atUserForegroundColorSpan);
                int spanEnd = spannableStringBuilder.getSpanEnd(atUserForegroundColorSpan);
                // Example: with a mention at 3..9 and the caret at (5,5), the start becomes 3 and
                // the end becomes 9, so the whole mention is selected. Edges that sit exactly on a
                // span boundary don't count as inside.
                if (i > spanStart && i < spanEnd) {
                    z = false;
                    i = spanStart;
                }
                if (i2 < spanEnd && i2 > spanStart) {
                    z = false;
                    i2 = spanEnd;
                }
                if (!z) {
                    // setSelection calls back into this method, but the new edges sit on span
                    // boundaries, so the strict comparisons fail and the nesting stops.
                    appCompatEditText.setSelection(i, i2);
                }
            }
        }
    }
}
