/*
 * Adapts two RoomEventDetailsActivity static handlers to Kotlin's Function1. The handler is fixed
 * by index at construction, and invoke returns its result.
 */
package com.dorlavo.star.room.room_activity.details;

import com.dorlavo.star.room.room_activity.bean.RoomDetailsBean;

import kotlin.jvm.functions.Function1;

// Routes a callback to the activity handler chosen by index.
public final class RoomEventDetailsInvoker implements Function1 {
   public final int index;
   public final RoomEventDetailsActivity activity;

   public RoomEventDetailsInvoker(RoomEventDetailsActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Index 0 expects a Boolean; every other index expects a RoomDetailsBean, so a value of
      // another type throws ClassCastException.
      switch (this.index) {
         case 0:
            return RoomEventDetailsActivity.onStateChanged(this.activity, (Boolean)value);
         default:
            return RoomEventDetailsActivity.onRoomDetailsLoaded(this.activity, (RoomDetailsBean)value);
      }
   }
}
