// Stand-in for libpag: the playback PAGView and PAGImageView share; draws nothing; plays the composition through its repeats and tells the listeners start, repeat, end and cancel.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

abstract class PAGPlayerView<L> extends View {
    static final int START = 0;
    static final int REPEAT = 1;
    static final int END = 2;
    static final int CANCEL = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<L> listeners = new CopyOnWriteArrayList<>();
    private PAGComposition composition;
    private int repeatCount = 1;
    private int currentFrame;
    private boolean playing;
    private int played;
    private final Runnable cycleEnd = new Runnable() {
        @Override
        public void run() {
            endCycle();
        }
    };

    PAGPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tells one listener of START, REPEAT, END or CANCEL. */
    abstract void tell(L listener, int event);

    private void tellAll(int event) {
        for (L l : listeners) {
            tell(l, event);
        }
    }

    public void addListener(L listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(L listener) {
        listeners.remove(listener);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        stopPlaying();
        this.composition = composition;
        currentFrame = 0;
    }

    /** Loads a file path, or an "assets://" path; false when it is not a PAG file. */
    public boolean setPath(String path) {
        PAGFile file = path != null && path.startsWith("assets://")
                ? PAGFile.Load(getContext().getAssets(), path.substring("assets://".length()))
                : PAGFile.Load(path);
        setComposition(file);
        return file != null;
    }

    /** 0 repeats forever. */
    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean flush() {
        return composition != null;
    }

    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        played = 0;
        tellAll(START);
        scheduleCycle();
    }

    /** A cycle of an unknown (0) duration that repeats forever takes a second, so the repeats don't spin. */
    private void scheduleCycle() {
        long ms = composition.duration() / 1000;
        handler.postDelayed(cycleEnd, ms > 0 || repeatCount > 0 ? ms : 1000);
    }

    private void endCycle() {
        if (!playing) {
            return;
        }
        played++;
        if (repeatCount <= 0 || played < repeatCount) {
            tellAll(REPEAT);
            scheduleCycle();
            return;
        }
        playing = false;
        tellAll(END);
    }

    void stopPlaying() {
        handler.removeCallbacks(cycleEnd);
        if (playing) {
            playing = false;
            tellAll(CANCEL);
        }
    }

    public void pause() {
        stopPlaying();
    }
}
