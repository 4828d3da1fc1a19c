package com.dorlavo.star.room.utils;

import android.animation.Animator;
import android.view.View;

/**
 * Cancels a running top-down reveal when its view leaves the window.
 */
public final class RevealFromTopAttachListener implements View.OnAttachStateChangeListener {
    private final Animator animator;

    public RevealFromTopAttachListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        animator.cancel();
    }
}
