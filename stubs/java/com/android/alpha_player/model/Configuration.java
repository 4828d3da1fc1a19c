// Stand-in for AlphaPlayer (com.android.alpha_player.model.Configuration): what a PlayerController is built from.
package com.android.alpha_player.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the context, lifecycle owner and video view type, which defaults to GL_SURFACE_VIEW.
 */
public class Configuration {
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private AlphaVideoViewType videoViewType = AlphaVideoViewType.GL_SURFACE_VIEW;

    public Configuration(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    public Context getContext() {
        return context;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public AlphaVideoViewType getVideoViewType() {
        return videoViewType;
    }

    public void setVideoViewType(AlphaVideoViewType videoViewType) {
        this.videoViewType = videoViewType;
    }
}
