/*
 * Draws one picture scaled to fit inside a fixed width and height and centred there. The
 * constructor does all the work once: it renders the source drawable to a bitmap, scales it by the
 * smaller of the two axis ratios, and stores the result with its offsets. draw then only blits
 * that stored bitmap, and the alpha and colour filter go to the shared paint.
 */
package com.dorlavo.star.faces.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.dorlavo.star.faces.utils.DrawableUtils;

public class OneFaceDrawable extends Drawable {
    public final int intrinsicWidth;
    public final int intrinsicHeight;
    public Pair scaledPair;
    public Paint paint;
    public float scale;
    public int offsetX;
    public int offsetY;

    public OneFaceDrawable(Context context, Drawable drawable, int width, int height) {
        intrinsicWidth = width;
        intrinsicHeight = height;

        // A null drawable or bitmap returns before paint and scaledPair are set, so draw then does
        // nothing and setAlpha and setColorFilter are ignored.
        if (drawable == null) {
            return;
        }

        Bitmap bitmap = DrawableUtils.toBitmap(drawable);

        if (bitmap == null) {
            return;
        }
        // Fit the bitmap inside the bounds, keeping its aspect ratio
        float scaleW = (width + 0.0f) / bitmap.getWidth();
        float scaleH = (height + 0.0f) / bitmap.getHeight();
        // Example: with a 95 by 95 box and a 190 by 95 bitmap, scaleW is 0.5 and scaleH is 1.0.
        // That picks 0.5 and gives 95 by 47.
        scale = scaleW > scaleH ? scaleH : scaleW;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);

        if (scaledBitmap != null) {
            Rect scaledRect = new Rect();
            scaledRect.left = 0;
            scaledRect.top = 0;
            scaledRect.right = scaledBitmap.getWidth();
            scaledRect.bottom = scaledBitmap.getHeight();

            scaledPair = new Pair(scaledBitmap, scaledRect);
            // Centring offsets: in the example, offsetX is 0 and offsetY is (95 − 47) / 2 = 24.
            offsetX = (width - scaledBitmap.getWidth()) / 2;
            offsetY = (height - scaledBitmap.getHeight()) / 2;
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Only the scaled copy is kept for drawing, so the unscaled bitmap is released here.
        bitmap.recycle();
    }

    @Override
    public final void draw(Canvas canvas) {
        if (scaledPair == null || scaledPair.bitmap == null || scaledPair.rect == null) {
            return;
        }
        try {
            canvas.drawBitmap(scaledPair.bitmap, scaledPair.rect.left + offsetX, scaledPair.rect.top + offsetY, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        if (paint != null) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        if (paint != null) {
            paint.setColorFilter(cf);
        }
    }

    @Override
    public final int getOpacity() {
        // Reports translucent because the fitted bitmap may leave parts of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getIntrinsicWidth() {
        // The intrinsic size is the requested box, not the scaled bitmap's size.
        return intrinsicWidth;
    }

    @Override
    public final int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    /**
     * This nested Pair, not the package-level one, is what scaledPair holds. Its rect always
     * starts at 0,0 with the scaled bitmap's size.
     */
    public class Pair {
        public final Bitmap bitmap;
        public final Rect rect;

        public Pair(Bitmap bitmap, Rect rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }
}
