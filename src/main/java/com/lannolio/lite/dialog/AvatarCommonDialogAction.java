/*
 * Kotlin Function1 adapter that casts its argument to View and passes it, with the owner dialog,
 * to onConfirmClick when kind is 0 or to onCancelClick otherwise.
 */
package com.lannolio.lite.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AvatarCommonDialogAction implements Function1 {
   public final int kind;
   public final AvatarCommonDialog owner;

   public AvatarCommonDialogAction(AvatarCommonDialog owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object object) {
      int which = this.kind;
      if (which == 0) {
         // A non-View argument fails here with ClassCastException; whatever the static method
         // returns becomes invoke's result.
         View vi = (View)object;
         return AvatarCommonDialog.onConfirmClick(this.owner, vi);
      } else {
         View vi = (View)object;
         return AvatarCommonDialog.onCancelClick(this.owner, vi);
      }
   }
}
