package com.dorlavo.star.room.widet.editView.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The edited image: its bitmap, where it stands in view coordinates (frame), the crop window
 * (cropFrame, also in view coordinates), the display scale (view pixels per bitmap pixel) and the
 * rotation in degrees.
 */
public class IMGImage {
    private Bitmap bitmap;
    private final RectF frame = new RectF();
    private final RectF cropFrame = new RectF();
    private float scale = 1f;
    private float rotation = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        frame.setEmpty();
        cropFrame.setEmpty();
        scale = 1f;
    }

    public RectF getFrame() {
        return frame;
    }

    public RectF getCropFrame() {
        return cropFrame;
    }

    public float getScale() {
        return scale;
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * Scales the bitmap around the window's centre: to fit inside it, or to cover it when cover is
     * true.
     */
    public void fit(RectF window, boolean cover) {
        if (bitmap == null || window.isEmpty()) return;
        float sx = window.width() / bitmap.getWidth();
        float sy = window.height() / bitmap.getHeight();
        scale = cover ? Math.max(sx, sy) : Math.min(sx, sy);
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        frame.set(window.centerX() - w / 2, window.centerY() - h / 2,
                window.centerX() + w / 2, window.centerY() + h / 2);
    }

    /**
     * Moves the image by dx, dy, keeping the crop window inside it.
     */
    public void moveImage(float dx, float dy) {
        frame.offset(clamp(dx, cropFrame.right - frame.right, cropFrame.left - frame.left),
                clamp(dy, cropFrame.bottom - frame.bottom, cropFrame.top - frame.top));
    }

    /**
     * Moves the crop window by dx, dy, keeping it inside the image.
     */
    public void moveCropFrame(float dx, float dy) {
        cropFrame.offset(clamp(dx, frame.left - cropFrame.left, frame.right - cropFrame.right),
                clamp(dy, frame.top - cropFrame.top, frame.bottom - cropFrame.bottom));
    }

    private static float clamp(float v, float min, float max) {
        if (min > max) return 0f;
        return Math.max(min, Math.min(max, v));
    }

    public void onDrawImage(Canvas canvas) {
        if (bitmap == null || frame.isEmpty()) return;
        canvas.save();
        canvas.rotate(rotation, cropFrame.centerX(), cropFrame.centerY());
        canvas.drawBitmap(bitmap, null, frame, paint);
        canvas.restore();
    }
}
