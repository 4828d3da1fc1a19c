package com.dorlavo.star.room.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Ends a top-down reveal: drops the clip and the attach listener, and runs the completion only when
 * the animation ran to its end while the view stayed in the window.
 */
public final class RevealFromTopAnimatorListener extends AnimatorListenerAdapter {
    private final Ref.BooleanRef isInWindow;
    private final View view;
    private final View.OnAttachStateChangeListener attachListener;
    private final Function0<Unit> onCompletion;

    public RevealFromTopAnimatorListener(Ref.BooleanRef isInWindow, View view,
                                         View.OnAttachStateChangeListener attachListener,
                                         Function0<Unit> onCompletion) {
        this.isInWindow = isInWindow;
        this.view = view;
        this.attachListener = attachListener;
        this.onCompletion = onCompletion;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isInWindow.element = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        isInWindow.element = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.removeOnAttachStateChangeListener(attachListener);
        view.setClipBounds(null);
        if (isInWindow.element) {
            onCompletion.invoke();
        }
    }
}
