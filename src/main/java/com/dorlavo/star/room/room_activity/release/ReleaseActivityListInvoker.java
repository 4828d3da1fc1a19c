/*
 * Adapts two ReleaseActivityActivity.ClickProxy handlers to Kotlin's two-argument Function2. It
 * passes an Integer and a List and returns the handler's result.
 */
package com.dorlavo.star.room.room_activity.release;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Routes a list callback to the click proxy handler chosen by index.
public final class ReleaseActivityListInvoker implements Function2 {
   public final int index;
   public final ReleaseActivityActivity activity;

   public ReleaseActivityListInvoker(ReleaseActivityActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value, Object list) {
      switch (this.index) {
         case 0:
            return ReleaseActivityActivity.ClickProxy.onFirstListSelected(this.activity, (Integer)value, (List)list);
         default:
            // Index 0 passes the Integer as is, but this path unboxes it, so a null value throws
            // NullPointerException here.
            int intValue = (Integer)value;
            return ReleaseActivityActivity.ClickProxy.onSecondListSelected(this.activity, intValue, (List)list);
      }
   }
}
