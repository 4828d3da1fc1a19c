/*
 * Dialog button listener that passes the dialog and the pressed button's which value to
 * DialogUtils.exitApp.
 */
package com.lannolio.lite.dialog;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    DialogUtils.exitApp(dialogInterface, which);
  }
}
