/*
 * Passes each dialog show event straight to BaseBottomSheetDialogFragment.onDialogShown with the
 * shown dialog.
 */
package ui.dialog;

import android.content.DialogInterface;

import com.lannolio.lite.commom.base.old.BaseBottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheetDialogFragment.onDialogShown(dialogInterface);
    }
}
