/*
 * Empty interface with no members for implementers to provide.
 */
package com.dorlavo.star.room.audio.widget.segmented;

public interface ISegmentedControl {
}
