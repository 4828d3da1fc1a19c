// Stand-in for AlphaPlayer (com.android.alpha_player.player.IMediaPlayer): the decoder a PlayerController drives.
package com.android.alpha_player.player;

import java.io.IOException;

/**
 * The decoder PlayerController drives: listeners first, then path, asynchronous prepare and start.
 */
public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String desc);
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setDataSource(String path) throws IOException;

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void release();
}
