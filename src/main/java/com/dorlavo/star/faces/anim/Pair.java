/*
 * Package-private holder pairing a bitmap with a rectangle; both fields are final.
 */
package com.dorlavo.star.faces.anim;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Pair {
    public final Bitmap bitmap;
    public final Rect rect;

    public Pair(Bitmap bitmap, Rect rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }
}
