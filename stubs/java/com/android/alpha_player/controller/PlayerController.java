// Stand-in for AlphaPlayer (com.android.alpha_player.controller.PlayerController): renders nothing; puts a view in the container, plays the path through the given IMediaPlayer and reports start, end and errors to the listener, the action and the monitor.
package com.android.alpha_player.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.android.alpha_player.AnimViewListener;
import com.android.alpha_player.IMonitor;
import com.android.alpha_player.IPlayerAction;
import com.android.alpha_player.model.AlphaVideoViewType;
import com.android.alpha_player.model.DataSource;
import com.android.alpha_player.player.IMediaPlayer;

import java.io.IOException;

/**
 * Drives the given IMediaPlayer: start sets the path and prepares asynchronously, the prepared
 * callback starts playback and reports start, and completion and errors go to the action, listener
 * and monitor; a released controller reports error -1 instead.
 */
public class PlayerController {
    private final View videoView;
    private final IMediaPlayer mediaPlayer;
    private AnimViewListener animViewListener;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private DataSource dataSource;
    private boolean released;
    private boolean playing;

    /**
     * The view type goes unused and a plain View stands in for AlphaPlayer's GL video view, so no
     * frame is ever drawn.
     */
    public PlayerController(Context context, LifecycleOwner owner, AlphaVideoViewType viewType, IMediaPlayer mediaPlayer) {
        this.videoView = new View(context);
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(() -> {
            mediaPlayer.start();
            playing = true;
            if (playerAction != null && dataSource != null) {
                playerAction.b(dataSource.mScaleType);
            }
            if (animViewListener != null) {
                animViewListener.onStart();
            }
        });
        mediaPlayer.setOnCompletionListener(() -> {
            playing = false;
            if (playerAction != null) {
                playerAction.a();
            }
            if (animViewListener != null) {
                animViewListener.onComplete();
            }
        });
        mediaPlayer.setOnErrorListener((what, extra, desc) -> error(what, desc));
    }

    private void error(int what, String desc) {
        playing = false;
        if (monitor != null) {
            monitor.a(what, "alpha", desc);
        }
        if (animViewListener != null) {
            animViewListener.onError();
        }
    }

    public AnimViewListener getAnimViewListener() {
        return animViewListener;
    }

    public void setAnimViewListener(AnimViewListener animViewListener) {
        this.animViewListener = animViewListener;
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    public void start(DataSource dataSource, ViewGroup container) {
        if (released) {
            error(-1, "controller released");
            return;
        }
        this.dataSource = dataSource;
        if (videoView.getParent() == null) {
            container.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        try {
            mediaPlayer.setDataSource(dataSource.path);
        } catch (IOException | RuntimeException e) {
            error(-2, String.valueOf(e.getMessage()));
            return;
        }
        mediaPlayer.prepareAsync();
    }

    /** The view the video is shown in once it is in a container. */
    public View getView() {
        return videoView;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        playing = false;
        mediaPlayer.stop();
    }

    public void detachView(ViewGroup container) {
        playing = false;
        mediaPlayer.stop();
        container.removeView(videoView);
    }

    public void release() {
        released = true;
        mediaPlayer.release();
        if (animViewListener != null) {
            animViewListener.onDestroy();
        }
    }
}
