// Stand-in for libpag (org.libpag.PAGImageView): draws nothing; plays the composition through its repeats and tells the listeners start, repeat, end and cancel.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class PAGImageView extends View {
    private int scaleMode = 2;
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<PAGImageViewListener> listeners = new CopyOnWriteArrayList<>();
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

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGImageViewListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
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

    /** How the composition fits the view (libpag's PAGScaleMode: 0 none, 1 stretch, 2 letter-box, 3 zoom); nothing is drawn here. */
    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    /** 0 repeats forever. */
    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int currentFrame() {
        return currentFrame;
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
        for (PAGImageViewListener l : listeners) {
            l.onAnimationStart(this);
        }
        scheduleCycle();
    }

    private void scheduleCycle() {
        if (repeatCount > 0) {
            handler.postDelayed(cycleEnd, composition.duration() / 1000);
        }
    }

    private void endCycle() {
        if (!playing) {
            return;
        }
        played++;
        if (played < repeatCount) {
            for (PAGImageViewListener l : listeners) {
                l.onAnimationRepeat(this);
            }
            scheduleCycle();
            return;
        }
        playing = false;
        for (PAGImageViewListener l : listeners) {
            l.onAnimationEnd(this);
        }
    }

    private void stopPlaying() {
        handler.removeCallbacks(cycleEnd);
        if (playing) {
            playing = false;
            for (PAGImageViewListener l : listeners) {
                l.onAnimationCancel(this);
            }
        }
    }

    public void pause() {
        stopPlaying();
    }
}
