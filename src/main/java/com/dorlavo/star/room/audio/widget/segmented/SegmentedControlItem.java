/*
 * Holder for one segment's text label, fixed at construction.
 */
package com.dorlavo.star.room.audio.widget.segmented;

public class SegmentedControlItem {
    public final String label;

    public SegmentedControlItem(String label) {
        this.label = label;
    }
}
