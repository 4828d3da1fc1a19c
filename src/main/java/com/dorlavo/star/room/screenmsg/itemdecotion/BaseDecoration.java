/*
 * Adds topSpacing above the first item of each run of adjacent items that share a group key, which
 * sets groups apart in a RecyclerView. Subclasses give the key for a position through getGroupKey,
 * and getItemOffsets compares each item's key with the key of the item before it.
 */
package com.dorlavo.star.room.screenmsg.itemdecotion;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses supply each position's group key; an item whose key is null gets no extra top spacing.
 */
abstract class BaseDecoration extends RecyclerView.ItemDecoration  {
    public final int topSpacing;

    public BaseDecoration() {
        Color.parseColor("#00000000");
        // A fixed 80 pixels of top offset for each group head, not scaled by density.
        topSpacing = 80;
        int dividerColor = Color.parseColor("#CCCCCC");
        Paint dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed, and getGroupKey then
        // receives -1.
        int position = parent.getChildAdapterPosition(view);

        String groupKey = getGroupKey(position);
        if(groupKey == null){
            return;
        }
        // Example: keys A, A, B give top offsets 80, 0, 80, because position 1 matches position 0
        // and position 2 does not.
        if (position == 0 || (position != 0 &&
                !TextUtils.equals(getGroupKey(position - 1), groupKey)
        )) {
            rect.top = topSpacing;
        }else{
            //group 中
            rect.top = 0;
        }

    }

    /**
     * Called twice per item, for the position and the one before it, so it should be cheap and
     * return stable keys.
     */
    public abstract String getGroupKey(int position);

}
