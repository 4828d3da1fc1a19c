/*
 * Function1 adapter whose argument type depends on kind. Kind 0 takes an Integer position for
 * onPositionSelected, and any other kind takes the clicked View for onCancelClick.
 */
package com.lannolio.lite.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BMBottomListDialogAction implements Function1 {
   public final int kind;
   public final BMBottomListDialog owner;

   public BMBottomListDialogAction(BMBottomListDialog owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object object) {
      int which = this.kind;
      if (which == 0) {
         // Unboxing means a null argument throws NullPointerException and a non-Integer one throws
         // ClassCastException.
         int it = (Integer)object;
         return BMBottomListDialog.onPositionSelected(this.owner, it);
      } else {
         View it = (View)object;
         return BMBottomListDialog.onCancelClick(this.owner, it);
      }
   }
}
