// Stand-in for libpag (org.libpag.PAGView): draws nothing; plays as PAGPlayerView does and tells its listeners start, repeat, end and cancel.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

public class PAGView extends PAGPlayerView<PAGView.PAGViewListener> {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public PAGView(Context context) {
        super(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void tell(PAGViewListener l, int event) {
        switch (event) {
            case START: l.onAnimationStart(this); break;
            case REPEAT: l.onAnimationRepeat(this); break;
            case END: l.onAnimationEnd(this); break;
            default: l.onAnimationCancel(this);
        }
    }

    public void stop() {
        stopPlaying();
        progress = 0;
    }

    private double progress;
    private int scaleMode;

    /**
     * Playback never moves progress here, unlike libpag's PAGView, where it follows the playing
     * position.
     */
    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * Empty here, unlike libpag's PAGView, which frees its rendering cache.
     */
    public void freeCache() {
    }
}
