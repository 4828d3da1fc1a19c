/*
 * Receives a Boolean activity result and acts on the shared state of the BallRoomFragment it
 * wraps. When the result is true, it cancels the fragment's micPermissionJob and then runs its
 * pendingCallback. When the result is false, it shows a BMCommonDialog4 whose title, content and
 * confirm text come from three audio-permission strings.
 */
package com.dorlavo.star.room.ball_fragment;

import androidx.activity.result.ActivityResultCallback;

import com.lannolio.lite.dialog.BMCommonDialog4;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import roomUI.RoomUiResources;

import com.dorlavo.star.room.RoomLazyProvider;

public final class AudioPermissionCallback implements ActivityResultCallback<Boolean> {
    public final BallRoomFragment fragment;

    public AudioPermissionCallback(BallRoomFragment ballRoomFragment) {
        this.fragment = ballRoomFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean bool) {
        BallRoomFragment.Companion companion = BallRoomFragment.Companion;
        // Unboxing throws NullPointerException if the result arrives as null.
        boolean granted = bool.booleanValue();
        BallRoomFragment ballRoomFragment = this.fragment;
        if (granted) {
            // The job is cancelled before the callback runs. Either field may be null, and a null
            // one is skipped.
            Job job = ballRoomFragment.micPermissionJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            Function0 function0 = ballRoomFragment.pendingCallback;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        BMCommonDialog4 bMCommonDialog4 = new BMCommonDialog4(ballRoomFragment.getActivity());
        bMCommonDialog4.setTitle(ballRoomFragment.getString(RoomUiResources.string.rf_permission_audio_text1));
        bMCommonDialog4.setContent(ballRoomFragment.getString(RoomUiResources.string.rf_permission_audio_text2));
        bMCommonDialog4.setConfirmText(ballRoomFragment.getString(RoomUiResources.string.rf_permission_audio_text3));
        // Confirming the dialog runs a RoomLazyProvider built with 4. Nothing else happens here on
        // a false result.
        bMCommonDialog4.setConfirmListener(new RoomLazyProvider(4));
        bMCommonDialog4.show();
    }
}
