// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): draws nothing; steps through the movie's frames at its fps and reports start, repeat and finish to the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Frames advance by a main-thread Handler that posts itself every 1000/FPS ms, not by an animator
 * as in SVGAPlayer, and the drawable it steps paints nothing. On start the callback gets onStart
 * and then a(). After each pass it gets onRepeat, and a pass over a zero-frame movie waits one
 * second. After the last loop (never, when loops is 0) the drawable is dropped if clearsAfterStop
 * is set, and then onFinished is called.
 */
public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int loops;
    private SVGACallback callback;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private int frame;
    private int loopsDone;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0 repeats forever. */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /** The app's build of the player names clearsAfterStop this way. */
    public void setPlayCompletedClear(boolean clear) {
        this.clearsAfterStop = clear;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public boolean isAnimating() {
        return animating;
    }

    public SVGAVideoEntity getVideoItem() {
        SVGADrawable drawable = svgaDrawable();
        return drawable == null ? null : drawable.getVideoItem();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        handler.removeCallbacks(tick);
        frame = 0;
        loopsDone = 0;
        animating = true;
        if (callback != null) {
            callback.onStart();
            callback.a();
        }
        handler.post(tick);
    }

    private void step() {
        SVGADrawable drawable = svgaDrawable();
        if (!animating || drawable == null) {
            animating = false;
            return;
        }
        SVGAVideoEntity movie = drawable.getVideoItem();
        if (frame < movie.frames) {
            drawable.setCurrentFrame(frame++);
            handler.postDelayed(tick, 1000L / Math.max(movie.FPS, 1));
            return;
        }
        loopsDone++;
        if (loops <= 0 || loopsDone < loops) {
            frame = 0;
            if (callback != null) {
                callback.onRepeat();
            }
            handler.postDelayed(tick, movie.frames == 0 ? 1000L : 0L);
            return;
        }
        animating = false;
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    /** Drops the shown frame. */
    public void clear() {
        setImageDrawable(null);
    }

    /** Stops and drops the movie. */
    public void c() {
        stopAnimation(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
        animating = false;
        if (clearsAfterDetached) {
            setImageDrawable(null);
        }
    }
}
