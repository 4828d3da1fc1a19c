/*
 * Runnable that makes an SVGAImageView visible and plays an AnimationDrawable in it once. The mode
 * field picks between two otherwise identical paths: mode 0 also switches the view to
 * CENTER_INSIDE scaling, while any other value keeps the view's current scale type. Both paths set
 * the drawable, force one-shot playback and then start it.
 */
package com.dorlavo.star.room.micro.v.delegate;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.lannolio.lite.commom.base.ViewExtKtKt;
import com.opensource.svgaplayer.SVGAImageView;

public final class DrawableAnimationTask implements Runnable {

    /**
     * Read only by run: 0 centres the frames and every other value leaves scaling alone.
     */
    public final int mode;
    public final SVGAImageView view;
    public final AnimationDrawable drawable;

    public DrawableAnimationTask(SVGAImageView view, AnimationDrawable drawable, int mode) {
        this.mode = mode;
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // 居中显示的一次性帧动画
                ViewExtKtKt.viewVisible(view);
                view.setImageDrawable(drawable);
                view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // One-shot is set before start, so the frames play a single time and stop on the
                // last one instead of looping.
                drawable.setOneShot(true);
                drawable.start();
                return;
            default:
                ViewExtKtKt.viewVisible(view);
                view.setImageDrawable(drawable);
                drawable.setOneShot(true);
                drawable.start();
                return;
        }
    }
}
