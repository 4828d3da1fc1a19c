/*
 * Handles the result of the microphone permission request for a family room fragment. When
 * permission is granted, it cancels the fragment's pending permission job and then runs the
 * fragment's stored release callback, skipping either one that is null. When permission is denied,
 * it shows a one-button dialog explaining why audio access is needed. All state is read from the
 * fragment's fields at the moment the result arrives.
 */
package com.dorlavo.star.room.family_fragment;

import androidx.activity.result.ActivityResultCallback;

import com.lannolio.lite.dialog.BMCommonDialog4;
import com.dorlavo.star.room.RoomLazyProvider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import roomUI.RoomUiResources;

public final class AudioPermissionResultCallback implements ActivityResultCallback<Boolean> {

    public final FamilyRoomFragment fragment;

    public AudioPermissionResultCallback(FamilyRoomFragment familyRoomFragment) {
        this.fragment = familyRoomFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        Boolean granted = obj;
        FamilyRoomFragment.Companion companion = FamilyRoomFragment.Companion;
        FamilyRoomFragment fragment = this.fragment;
        // Unboxing throws NullPointerException if the result is null.
        if (granted.booleanValue()) {
            Job job = fragment.micPermissionJob;
            if (job != null) {
                // A null cause makes the job use a default cancellation exception, and the job is
                // cancelled before the release callback runs.
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            Function0 function0 = fragment.releaseCallback;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        // Permission denied: explain why the microphone is needed
        BMCommonDialog4 bMCommonDialog4 = new BMCommonDialog4(fragment.getActivity());
        // The dialog texts come from string resources resolved through the fragment, so the
        // fragment must be attached to a context here.
        bMCommonDialog4.setTitle(fragment.getString(RoomUiResources.string.rf_permission_audio_text1));
        bMCommonDialog4.setContent(fragment.getString(RoomUiResources.string.rf_permission_audio_text2));
        bMCommonDialog4.setConfirmText(fragment.getString(RoomUiResources.string.rf_permission_audio_text3));
        bMCommonDialog4.setConfirmListener(new RoomLazyProvider(26));
        bMCommonDialog4.show();
    }
}
