/*
 * Click listener that sends the owner and the clicked view to
 * VersionUpdateDialogFragment.onCloseClick when kind is 0, and to onUpdateClick for every other
 * kind.
 */
package com.lannolio.lite.dialog;

import android.view.View;

public final class VersionUpdateDialogClickListener implements View.OnClickListener {
  public final int kind;

  public final VersionUpdateDialogFragment owner;

  public VersionUpdateDialogClickListener(VersionUpdateDialogFragment versionUpdateDialogFragment, int kind) {
    this.kind = kind;
    this.owner = versionUpdateDialogFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      // Here kind 0 means close, unlike the confirm-first order of the other click listeners.
      case 0:
        VersionUpdateDialogFragment.onCloseClick(this.owner, view);
        return;
      default:
        VersionUpdateDialogFragment.onUpdateClick(this.owner, view);
        return;
    }
  }
}
