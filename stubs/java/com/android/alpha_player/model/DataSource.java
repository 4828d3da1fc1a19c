// Stand-in for AlphaPlayer (com.android.alpha_player.model.DataSource): the video path and how it is scaled.
package com.android.alpha_player.model;

public class DataSource {
    public String path;
    public ScaleType mScaleType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
