/*
 * Handles the result of the microphone permission request for a RoomFragment. When the permission
 * is granted, it cancels the scheduled permission-check runnable and runs the fragment's pending
 * action, if one is set. When it is denied, it shows a dialog whose confirm button opens the app's
 * system settings page through RoomLazyProvider case 3.
 */
package com.dorlavo.star.room;

import androidx.activity.result.ActivityResultCallback;

import com.lannolio.lite.dialog.BMCommonDialog4;

import kotlin.jvm.functions.Function0;

import roomUI.RoomUiResources;

public final class MicPermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final RoomFragment fragment;

    public MicPermissionResultCallback(RoomFragment roomFragment) {
        this.fragment = roomFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        RoomFragment fragment = this.fragment;
        // Unboxing a null result would throw NullPointerException.
        boolean booleanValue = obj.booleanValue();
        RoomFragment.Companion companion = RoomFragment.Companion;
        if (booleanValue) {
            // Removing the runnable from the fragment's handler stops the queued microphone check
            // from firing once the permission has been granted.
            fragment.getHandler().removeCallbacks(fragment.getCheckMicroPermissionRunnable());
            Function0 function0 = fragment.getPendingAction();
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        BMCommonDialog4 bMCommonDialog4 = new BMCommonDialog4(fragment.getActivity());
        bMCommonDialog4.setTitle(fragment.getString(RoomUiResources.string.rf_permission_audio_text1));
        bMCommonDialog4.setContent(fragment.getString(RoomUiResources.string.rf_permission_audio_text2));
        bMCommonDialog4.setConfirmText(fragment.getString(RoomUiResources.string.rf_permission_audio_text3));
        bMCommonDialog4.setConfirmListener(new RoomLazyProvider(3));
        bMCommonDialog4.show();
    }
}
