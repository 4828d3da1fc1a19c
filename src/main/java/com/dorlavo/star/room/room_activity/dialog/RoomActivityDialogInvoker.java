/*
 * Adapts nine RoomActivityDialog static handlers to Kotlin's Function1. The index fixed at
 * construction picks one, and invoke casts the argument to that handler's type and returns its
 * result.
 */
package com.dorlavo.star.room.room_activity.dialog;

import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Routes a callback to the dialog handler chosen by index.
public final class RoomActivityDialogInvoker implements Function1 {
   public final int index;
   public final RoomActivityDialog dialog;

   public RoomActivityDialogInvoker(RoomActivityDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.index) {
         case 0:
            return RoomActivityDialog.onTextChanged(this.dialog, (String)value);
         case 1:
            // Only this case unboxes before the call, so a null value throws NullPointerException
            // here rather than reaching onFirstFlagChanged.
            boolean booleanValue = (Boolean)value;
            return RoomActivityDialog.onFirstFlagChanged(this.dialog, booleanValue);
         case 2:
            return RoomActivityDialog.onHistoryRoomChanged(this.dialog, (HistoryRoomBean)value);
         case 3:
            return RoomActivityDialog.onSecondFlagChanged(this.dialog, (Boolean)value);
         case 4:
            return RoomActivityDialog.onListLoaded(this.dialog, (List)value);
         // Indexes 5 to 7 take a Void argument, so the only value that passes the cast is null.
         case 5:
            return RoomActivityDialog.onFirstEvent(this.dialog, (Void)value);
         case 6:
            return RoomActivityDialog.onSecondEvent(this.dialog, (Void)value);
         case 7:
            return RoomActivityDialog.onThirdEvent(this.dialog, (Void)value);
         // Any index outside 0 to 7 lands here.
         default:
            return RoomActivityDialog.onThirdFlagChanged(this.dialog, (Boolean)value);
      }
   }
}
