/*
 * Links the head-wear animation in the user card dialog to window focus. When the window gains
 * focus, it replays the MediaAnimView's media path through the renderer. When it loses focus, it
 * pauses the renderer. Nothing happens in either case while the view has no renderer attached.
 */
package com.dorlavo.star.room;

import android.view.ViewTreeObserver;

import com.mivenix.star.lib.player.view.MediaAnimView;
import com.mivenix.star.lib.player.view.Renderer;

import kotlin.Unit;


public final class UserCardFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final UserCardDialogFragment fragment;

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        UserCardDialogFragment fragment = this.fragment;
        UserCardDialogFragment.Companion companion = UserCardDialogFragment.Companion;
        if (z) {
            MediaAnimView mediaAnimView = fragment.getMViewBinding().svHeadWearMe;
            Renderer renderer = mediaAnimView.getRenderer();
            if (renderer != null) {
                String mediaPath = mediaAnimView.getMediaPath();
                // A null media path is passed as an empty string, so the renderer never receives
                // null.
                renderer.play(mediaPath == null ? "" : mediaPath);
                Unit unit = Unit.INSTANCE;
                return;
            }
        } else {
            // The renderer is fetched again here, so a renderer attached after the last gain of
            // focus is still paused.
            Renderer renderer2 = fragment.getMViewBinding().svHeadWearMe.getRenderer();
            if (renderer2 != null) {
                renderer2.pause();
                Unit unit2 = Unit.INSTANCE;
            }
        }
    }

    public UserCardFocusListener(UserCardDialogFragment userCardDialogFragment) {
        this.fragment = userCardDialogFragment;
    }
}
