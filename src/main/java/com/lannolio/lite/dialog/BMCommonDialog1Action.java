/*
 * Function1 adapter for BMCommonDialog1 that casts its argument to View and routes it to
 * onConfirmClick for kind 0 or to onCancelClick for any other kind.
 */
package com.lannolio.lite.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BMCommonDialog1Action implements Function1 {
   public final int kind;
   public final BMCommonDialog1 owner;

   public BMCommonDialog1Action(BMCommonDialog1 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object object) {
      int which = this.kind;
      if (which == 0) {
         // The owner is passed explicitly because both targets are static; their result is
         // returned unchanged.
         View it = (View)object;
         return BMCommonDialog1.onConfirmClick(this.owner, it);
      } else {
         View it = (View)object;
         return BMCommonDialog1.onCancelClick(this.owner, it);
      }
   }
}
