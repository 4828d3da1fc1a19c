/*
 * An AppCompatEditText that passes each selection change to one optional listener after the base
 * class has handled it. AtUserHelper$2 is one such listener.
 */
package com.dorlavo.star.room.screen.at;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SelectionEditText extends AppCompatEditText {
    /**
     * Only one listener is held. Setting another replaces it, and setting null stops the calls.
     */
    public OnSelectionChangeListener listener;

    public interface OnSelectionChangeListener {
        void onSelectionChanged2(int i, int i2);
    }

    public SelectionEditText(Context context) {
        super(context);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        // The base call runs first so the view's own state is updated before the listener runs.
        // The listener may call setSelection, which comes back into this method.
        super.onSelectionChanged(selStart, selEnd);
        OnSelectionChangeListener onSelectionChangeListener = this.listener;
        if (onSelectionChangeListener != null) {
            onSelectionChangeListener.onSelectionChanged2(selStart, selEnd);
        }
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener) {
        this.listener = onSelectionChangeListener;
    }

    public SelectionEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SelectionEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
