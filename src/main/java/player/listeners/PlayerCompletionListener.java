/*
 * Forwards MediaPlayer completion to one of four owner types, chosen by kind: 0 is a
 * DefaultSystemPlayer, 1 a TextureVideoView, 2 a TextureVideoViewNew, and any other value the
 * TextureVideoView from the lib.player package. The owner is stored as Object and cast on each
 * call. A kind that does not match the owner's real class therefore fails with ClassCastException
 * when playback completes, not at construction.
 */
package player.listeners;

import android.media.MediaPlayer;

import com.android.alpha_player.controller.PlayerController$initPlayer$2;
import com.android.alpha_player.player.DefaultSystemPlayer;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoAnimListener;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoView;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoViewNew;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object owner;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Each branch reads the owner's listener at call time, so a listener set or cleared after
        // construction is still honoured; a null listener makes completion a no-op.
        switch (this.kind) {
            case 0:
                DefaultSystemPlayer defaultSystemPlayer = (DefaultSystemPlayer) this.owner;
                // For the system player, the PlayerController$initPlayer$2 callback held by the
                // player is invoked instead of an anim listener.
                PlayerController$initPlayer$2 completionCallback = defaultSystemPlayer.a;
                if (completionCallback != null) {
                    completionCallback.a();
                    return;
                }
                return;
            case 1:
                TextureVideoAnimListener viewListener = ((TextureVideoView) this.owner).animListener;
                if (viewListener != null) {
                    viewListener.onVideoComplete();
                    return;
                }
                return;
            case 2:
                TextureVideoAnimListener newViewListener = ((TextureVideoViewNew) this.owner).animListener;
                if (newViewListener != null) {
                    newViewListener.onVideoComplete();
                    return;
                }
                return;
            default:
                // The default branch catches every kind other than 0, 1 and 2, for example 3 or
                // -1, and treats the owner as the lib TextureVideoView.
                com.mivenix.star.lib.player.TextureVideoAnimListener libViewListener = ((com.mivenix.star.lib.player.TextureVideoView) this.owner).animListener;
                if (libViewListener != null) {
                    libViewListener.onVideoComplete();
                    return;
                }
                return;
        }
    }

    public PlayerCompletionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
