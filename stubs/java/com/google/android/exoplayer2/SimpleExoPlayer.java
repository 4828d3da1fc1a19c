// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.SimpleExoPlayer): decodes nothing; opens the source to check it, reads its length, and reports buffering, ready, ended (or the error) on the main thread as the player would.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    /**
     * Events always go to the main looper here; the player posts them to the looper of the thread
     * that created it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int state = STATE_IDLE;
    private long durationMs;
    private long positionMs;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            if (repeatMode == REPEAT_MODE_ONE) {
                positionMs = 0;
                scheduleEnd();
                return;
            }
            setState(STATE_ENDED);
        }
    };

    SimpleExoPlayer(Context context) {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacks(end);
        positionMs = 0;
        setState(STATE_BUFFERING);
        if (!(mediaSource instanceof ExtractorMediaSource)) {
            fail(new IOException("no media source"));
            return;
        }
        ExtractorMediaSource source = (ExtractorMediaSource) mediaSource;
        // The source is opened and closed at once on the calling thread, so a slow source blocks
        // prepare; the player loads on its own threads.
        DataSource dataSource = source.dataSourceFactory.createDataSource();
        try {
            dataSource.open(new DataSpec(source.uri));
        } catch (IOException e) {
            fail(e);
            return;
        } finally {
            try {
                dataSource.close();
            } catch (IOException ignored) {
            }
        }
        durationMs = readDuration(source);
        // Ready once loaded, as the real player is: a playWhenReady set right after prepare comes with it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_BUFFERING) {
                    setState(STATE_READY);
                    scheduleEnd();
                }
            }
        });
    }

    private static long readDuration(ExtractorMediaSource source) {
        if (!"file".equals(source.uri.getScheme())) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source.uri.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void fail(final Exception cause) {
        state = STATE_IDLE;
        final ExoPlaybackException error = new ExoPlaybackException(cause.getMessage(), cause);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener l : listeners) {
                    l.onPlayerError(error);
                }
            }
        });
    }

    private void setState(final int newState) {
        state = newState;
        final boolean play = playWhenReady;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener l : listeners) {
                    l.onPlayerStateChanged(play, newState);
                }
            }
        });
    }

    private void scheduleEnd() {
        handler.removeCallbacks(end);
        if (state == STATE_READY && playWhenReady) {
            // A repeating source whose length is unknown takes 1 s a cycle, so it does not spin.
            long cycleMs = durationMs > 0 || repeatMode != REPEAT_MODE_ONE ? durationMs : 1000;
            handler.postDelayed(end, Math.max(0, cycleMs - positionMs));
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY) {
            setState(STATE_READY);
        }
        scheduleEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, Math.min(positionMs, durationMs));
        scheduleEnd();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(end);
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }
}
