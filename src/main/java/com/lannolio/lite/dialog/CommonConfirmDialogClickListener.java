/*
 * Click listener that sends the owner and the clicked view to CommonConfirmDialog.onConfirmClick
 * when kind is 0, and to onCancelClick for every other kind.
 */
package com.lannolio.lite.dialog;

import android.view.View;

public final class CommonConfirmDialogClickListener implements View.OnClickListener {
  public final int kind;

  public final CommonConfirmDialog owner;

  public CommonConfirmDialogClickListener(CommonConfirmDialog commonConfirmDialog, int kind) {
    this.kind = kind;
    this.owner = commonConfirmDialog;
  }

  @Override
  public final void onClick(View view) {
    // The owner is passed explicitly because both targets are static methods of the dialog class.
    switch (this.kind) {
      case 0:
        CommonConfirmDialog.onConfirmClick(this.owner, view);
        return;
      default:
        CommonConfirmDialog.onCancelClick(this.owner, view);
        return;
    }
  }
}
