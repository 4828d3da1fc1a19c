/*
 * Adapts four RoomEventDetailsActivity static providers to Kotlin's no-argument Function0,
 * choosing one by the index fixed at construction.
 */
package com.dorlavo.star.room.room_activity.details;

import kotlin.jvm.functions.Function0;

// Supplies the activity value chosen by index.
public final class RoomEventDetailsSupplier implements Function0 {
   public final int index;
   public final RoomEventDetailsActivity activity;

   public RoomEventDetailsSupplier(RoomEventDetailsActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Indexes 0 to 2 map to the first three providers and any other index to provideFourthLazy.
      // Nothing is stored here, so each invoke calls the provider again.
      switch (this.index) {
         case 0:
            return RoomEventDetailsActivity.provideFirstLazy(this.activity);
         case 1:
            return RoomEventDetailsActivity.provideSecondLazy(this.activity);
         case 2:
            return RoomEventDetailsActivity.provideThirdLazy(this.activity);
         default:
            return RoomEventDetailsActivity.provideFourthLazy(this.activity);
      }
   }
}
