/*
 * Routes MediaPlayer errors by kind to the same four owner types as the completion listener: 0
 * DefaultSystemPlayer, 1 TextureVideoView, 2 TextureVideoViewNew, any other value the lib
 * TextureVideoView. The return value differs: the system-player branch returns false, which under
 * MediaPlayer's contract lets the completion listener fire afterwards. The view branches return
 * true, marking the error handled so no completion follows.
 */
package player.listeners;

import android.media.MediaPlayer;

import com.android.alpha_player.player.DefaultSystemPlayer;
import com.android.alpha_player.player.IMediaPlayer;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoAnimListener;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoView;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoViewNew;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object owner;

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0:
                DefaultSystemPlayer defaultSystemPlayer = (DefaultSystemPlayer) this.owner;
                IMediaPlayer.OnErrorListener onErrorListener = defaultSystemPlayer.c;
                if (onErrorListener != null) {
                    // The what and extra codes go on with an empty string as the third argument.
                    onErrorListener.a(i, i2, "");
                }
                // Returning false here means a MediaPlayer error for the system player is followed
                // by onCompletion.
                return false;
            case 1:
                TextureVideoAnimListener viewListener = ((TextureVideoView) this.owner).animListener;
                if (viewListener != null) {
                    viewListener.onVideoError();
                }
                return true;
            case 2:
                TextureVideoAnimListener newViewListener = ((TextureVideoViewNew) this.owner).animListener;
                if (newViewListener != null) {
                    newViewListener.onVideoError();
                }
                return true;
            default:
                com.mivenix.star.lib.player.TextureVideoAnimListener libViewListener = ((com.mivenix.star.lib.player.TextureVideoView) this.owner).animListener;
                if (libViewListener != null) {
                    // Only this lib listener receives the what and extra codes; the other view
                    // listeners get a bare onVideoError().
                    libViewListener.onVideoError(i, i2);
                }
                return true;
        }
    }

    public PlayerErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
