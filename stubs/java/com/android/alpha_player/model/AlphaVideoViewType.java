// Stand-in for AlphaPlayer (com.android.alpha_player.model.AlphaVideoViewType).
package com.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW
}
