/*
 * Watches MediaPlayer info events for a DefaultSystemPlayer and fires the player's
 * PlayerController$initPlayer$1 callback on the first rendered video frame; every event, handled
 * or not, returns false.
 */
package player.listeners;

import android.media.MediaPlayer;

import com.android.alpha_player.controller.PlayerController$initPlayer$1;
import com.android.alpha_player.player.DefaultSystemPlayer;

public final class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    public final DefaultSystemPlayer player;

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        DefaultSystemPlayer defaultSystemPlayer = this.player;
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START; all other info codes are ignored.
        if (i == 3) {
            PlayerController$initPlayer$1 firstFrameCallback = defaultSystemPlayer.d;
            if (firstFrameCallback == null) {
                return false;
            }
            firstFrameCallback.a();
            return false;
        }
        return false;
    }

    public PlayerInfoListener(DefaultSystemPlayer player) {
        this.player = player;
    }
}
