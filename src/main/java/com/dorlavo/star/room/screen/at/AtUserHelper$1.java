/*
 * A clickable span for an @-mention link. A click clears the text view's selection and calls the
 * listener, and drawing uses the given color with no underline or bold.
 */
package com.dorlavo.star.room.screen.at;

import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

class AtUserHelper$1 extends ClickableSpan {
    public final /* synthetic */ String uid;
    public final /* synthetic */ AtUserLinkOnClickListener listener;
    public final /* synthetic */ int color;

    public AtUserHelper$1(String str, AtUserLinkOnClickListener atUserLinkOnClickListener, int i) {
        this.uid = str;
        this.listener = atUserLinkOnClickListener;
        this.color = i;
    }

    @Override
    public final void onClick(View view) {
        // The view must be a TextView whose text is Spannable, otherwise the casts throw
        // ClassCastException.
        Selection.removeSelection((Spannable) ((TextView) view).getText());
        TextUtils.isEmpty(this.uid);
        this.listener.onClick();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The base call applies the link style first, and the lines after it override the color
        // and underline.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(false);
    }
}
