/*
 * Handles the outcome of the game room's audio permission request. On a grant it cancels the
 * fragment's pending mic permission job and runs its stored action. On a refusal it builds and
 * shows a dialog whose title, body and confirm label come from three room string resources.
 */
package com.dorlavo.star.room.game_fragment;

import androidx.activity.result.ActivityResultCallback;

import com.lannolio.lite.dialog.BMCommonDialog4;
import com.dorlavo.star.room.RoomLazyProvider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import roomUI.RoomUiResources;

public final class AudioPermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final GameRoomFragment fragment;

    public AudioPermissionResultCallback(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        // obj is unboxed with no null check, so the permission launcher must always deliver a
        // non-null Boolean.
        Boolean bool = obj;
        // When permission is granted, the pending mic permission job is cancelled and the stored take-mic
        // action (onExitAction) runs. Either may be null and is then skipped.
        if (bool.booleanValue()) {
            Job job = this.fragment.getMicPermissionJob();
            if (job != null) {
                job.cancel(null);
            }
            Function0 quitCallback = this.fragment.getOnExitAction();
            if (quitCallback != null) {
                quitCallback.invoke();
            }
            // Returning here keeps the refusal dialog from also appearing after a grant.
            return;
        }
        // This is reached only when permission was refused; the dialog is created on the
        // fragment's current activity.
        BMCommonDialog4 bMCommonDialog4 = new BMCommonDialog4(this.fragment.getActivity());
        bMCommonDialog4.setTitle(this.fragment.getString(RoomUiResources.string.rf_permission_audio_text1));
        bMCommonDialog4.setContent(this.fragment.getString(RoomUiResources.string.rf_permission_audio_text2));
        bMCommonDialog4.setConfirmText(this.fragment.getString(RoomUiResources.string.rf_permission_audio_text3));
        bMCommonDialog4.setConfirmListener(new RoomLazyProvider(29));
        bMCommonDialog4.show();
    }
}
