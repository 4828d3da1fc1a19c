// Stand-in for libpag (org.libpag.PAGImageView): draws nothing; plays as PAGPlayerView does and tells its listeners start, repeat, end and cancel.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

public class PAGImageView extends PAGPlayerView<PAGImageView.PAGImageViewListener> {
    private int scaleMode = 2;
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    public PAGImageView(Context context) {
        super(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void tell(PAGImageViewListener l, int event) {
        switch (event) {
            case START: l.onAnimationStart(this); break;
            case REPEAT: l.onAnimationRepeat(this); break;
            case END: l.onAnimationEnd(this); break;
            default: l.onAnimationCancel(this);
        }
    }

    /** How the composition fits the view (libpag's PAGScaleMode: 0 none, 1 stretch, 2 letter-box, 3 zoom); nothing is drawn here. */
    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int currentFrame() {
        return getCurrentFrame();
    }
}
