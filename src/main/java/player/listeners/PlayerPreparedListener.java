/*
 * Handles MediaPlayer preparation for four owner types picked by kind: 0 DefaultSystemPlayer, 1
 * TextureVideoView, 2 TextureVideoViewNew, any other value the lib TextureVideoView. For the
 * system player it only forwards to the player's IMediaPlayer.OnPreparedListener and leaves
 * starting to that code. For the three view kinds it notifies onVideoStart and then starts
 * playback itself. The owner is cast on each call, so a kind that does not match the owner's class
 * fails then.
 */
package player.listeners;

import android.media.MediaPlayer;

import com.android.alpha_player.player.DefaultSystemPlayer;
import com.android.alpha_player.player.IMediaPlayer;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoAnimListener;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoView;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoViewNew;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object owner;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            // No start() call here: a system player whose prepared listener is null stays prepared
            // but idle.
            case 0:
                IMediaPlayer.OnPreparedListener onPreparedListener = ((DefaultSystemPlayer) this.owner).b;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                    return;
                }
                return;
            case 1:
                TextureVideoAnimListener viewListener = ((TextureVideoView) this.owner).animListener;
                if (viewListener != null) {
                    viewListener.onVideoStart();
                }
                // Playback starts even when the view has no anim listener; onVideoStart is called
                // just before start(), so it comes before any frame.
                mediaPlayer.start();
                return;
            case 2:
                TextureVideoAnimListener newViewListener = ((TextureVideoViewNew) this.owner).animListener;
                if (newViewListener != null) {
                    newViewListener.onVideoStart();
                }
                mediaPlayer.start();
                return;
            default:
                com.mivenix.star.lib.player.TextureVideoAnimListener libViewListener = ((com.mivenix.star.lib.player.TextureVideoView) this.owner).animListener;
                if (libViewListener != null) {
                    libViewListener.onVideoStart();
                }
                mediaPlayer.start();
                return;
        }
    }

    public PlayerPreparedListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
