/*
 * Adapts six ReleaseActivityActivity static handlers to Kotlin's Function1. The index fixed at
 * construction picks the handler, and invoke returns its result.
 */
package com.dorlavo.star.room.room_activity.release;

import kotlin.jvm.functions.Function1;

// Routes a callback to the activity handler chosen by index.
public final class ReleaseActivityInvoker implements Function1 {
   public final int index;
   public final ReleaseActivityActivity activity;

   public ReleaseActivityInvoker(ReleaseActivityActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Indexes 0 and 3 expect a Boolean, and 1, 2 and 4 expect a String; a value of another type
      // throws ClassCastException.
      switch (this.index) {
         case 0:
            return ReleaseActivityActivity.onFirstFlagChanged(this.activity, (Boolean)value);
         case 1:
            return ReleaseActivityActivity.onFirstTextChanged(this.activity, (String)value);
         case 2:
            return ReleaseActivityActivity.onSecondTextChanged(this.activity, (String)value);
         case 3:
            return ReleaseActivityActivity.onSecondFlagChanged(this.activity, (Boolean)value);
         case 4:
            return ReleaseActivityActivity.onThirdTextChanged(this.activity, (String)value);
         default:
            // Any index above 4 or below 0 unboxes an Integer here, so a null value throws
            // NullPointerException before onNumberChanged runs.
            int intValue = (Integer)value;
            return ReleaseActivityActivity.onNumberChanged(this.activity, intValue);
      }
   }
}
