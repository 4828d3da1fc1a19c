package com.dorlavo.star.room.screen.at;

import android.view.View;

// Consumes long clicks on the input so no text action menu opens
public final /* synthetic */ class AtUserLongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        // Returning true marks the event as handled, so the view's own long-click handling is
        // skipped.
        return true;
    }
}
