// Stand-in for the VAP player (com.tencent.qgame.animplayer.mix.Resource): one replaceable image or text slot.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class Resource {
    public String id;
    public String type;
    public String tag;
    public Bitmap bitmap;
    public String text;

    public Resource(String id, String type, String tag) {
        this.id = id;
        this.type = type;
        this.tag = tag;
    }
}
