/*
 * InputFilter that hands every edit to one of two filterNumTip implementations chosen by kind.
 * Both receive the stored view and maxLength along with the unchanged filter arguments. Following
 * the InputFilter contract, the returned value is passed straight back: null keeps the edit,
 * otherwise it is the replacement text.
 */
package com.lannolio.lite.dialog;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import com.lannolio.lite.utils.UIUtils;

public final class CommonInputLimitFilter implements InputFilter {
   public final int kind;
   public final TextView view;
   public final int maxLength;

   public CommonInputLimitFilter(TextView view, int maxLength, int kind) {
      this.kind = kind;
      this.view = view;
      this.maxLength = maxLength;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dst, int dstart, int dend) {
      switch(this.kind) {
      case 0:
         return CommonInputLimitDialogKt.filterNumTip(view, maxLength, source, start, end, dst, dstart, dend);
      default:
         // Any kind other than 0 uses the UIUtils version.
         return UIUtils.filterNumTip(view, maxLength, source, start, end, dst, dstart, dend);
      }
   }
}
