/*
 * Lets one View.OnClickListener class serve two RoomEventDetailsActivity click handlers, picked by
 * the index given at construction.
 */
package com.dorlavo.star.room.room_activity.details;

import android.view.View;

// Routes a click to the activity handler chosen by index.
public final class RoomEventDetailsClickListener implements View.OnClickListener {
   public final int index;
   public final RoomEventDetailsActivity activity;

   public RoomEventDetailsClickListener(RoomEventDetailsActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 goes to onPrimaryViewClick; any other value, such as 1 or -1, goes to
      // onSecondaryViewClick, and the clicked view is passed through.
      switch (this.index) {
         case 0:
            RoomEventDetailsActivity.onPrimaryViewClick(this.activity, view);
            break;
         default:
            RoomEventDetailsActivity.onSecondaryViewClick(this.activity, view);
      }
   }
}
