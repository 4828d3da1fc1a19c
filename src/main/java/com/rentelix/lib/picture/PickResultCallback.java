/*
 * Routes an activity result back to one of four static handlers on PickSelectorMediaAct, chosen by
 * the type given at construction, and passes the stored activity along with the result.
 */
package com.rentelix.lib.picture;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

/** Dispatches activity results to PickSelectorMediaAct, selected by {@link #type}. */
public final class PickResultCallback implements ActivityResultCallback {

    public final int type;

    public final PickSelectorMediaAct activity;

    public PickResultCallback(PickSelectorMediaAct pickSelectorMediaAct, int i) {
        this.type = i;
        this.activity = pickSelectorMediaAct;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each branch casts obj to what its handler takes, so the type must match the launcher
        // this callback serves; a mismatch throws ClassCastException, and any type above 2 treats
        // the result as a List.
        switch (this.type) {
            case 0:
                PickSelectorMediaAct.onTakePictureResult(this.activity, (Boolean) obj);
                return;
            case 1:
                PickSelectorMediaAct.onPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                PickSelectorMediaAct.onPickMediaResult(this.activity, (Uri) obj);
                return;
            default:
                PickSelectorMediaAct.onMultipleMediaResult(this.activity, (List) obj);
                return;
        }
    }
}
