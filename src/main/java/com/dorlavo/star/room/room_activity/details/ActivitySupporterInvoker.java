/*
 * Adapts three ActivitySupporterFragment static handlers to Kotlin's one-argument Function1. The
 * index fixed at construction picks the handler, and invoke returns whatever that handler returns.
 */
package com.dorlavo.star.room.room_activity.details;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Routes a callback to the fragment handler chosen by index.
public final class ActivitySupporterInvoker implements Function1 {
   public final int index;
   public final ActivitySupporterFragment fragment;

   public ActivitySupporterInvoker(ActivitySupporterFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Index 0 casts value to Boolean, 1 to String, and any other index to List; a value of the
      // wrong type throws ClassCastException.
      switch (this.index) {
         case 0:
            return ActivitySupporterFragment.onStateChanged(this.fragment, (Boolean)value);
         case 1:
            return ActivitySupporterFragment.onTextChanged(this.fragment, (String)value);
         default:
            return ActivitySupporterFragment.onSupportersLoaded(this.fragment, (List)value);
      }
   }
}
