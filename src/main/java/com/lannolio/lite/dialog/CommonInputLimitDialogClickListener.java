/*
 * Click listener that sends the owner and the clicked view to
 * CommonInputLimitDialog.onConfirmClick when kind is 0, and to onCancelClick for every other kind.
 */
package com.lannolio.lite.dialog;

import android.view.View;

public final class CommonInputLimitDialogClickListener implements View.OnClickListener {
  public final int kind;

  public final CommonInputLimitDialog owner;

  public CommonInputLimitDialogClickListener(CommonInputLimitDialog commonInputLimitDialog, int kind) {
    this.kind = kind;
    this.owner = commonInputLimitDialog;
  }

  @Override
  public final void onClick(View view) {
    // The owner is passed explicitly because both targets are static methods of the dialog class.
    switch (this.kind) {
      case 0:
        CommonInputLimitDialog.onConfirmClick(this.owner, view);
        return;
      default:
        CommonInputLimitDialog.onCancelClick(this.owner, view);
        return;
    }
  }
}
