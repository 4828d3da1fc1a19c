/*
 * Shows a bitmap held by an IMGImage and, in CLIP mode, darkens everything outside a crop
 * rectangle and outlines it. layoutImage refits the image to the view size and resets the crop
 * frame each time the mode, the full-screen flag, the bitmap or the size changes, so any dragged
 * position is lost then. Touches in CLIP mode are turned into per-move deltas that shift either
 * the crop frame or the image, then trigger a redraw.
 */
package com.dorlavo.star.room.widet.editView.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorlavo.star.room.widet.editView.core.IMGImage;
import com.dorlavo.star.room.widet.editView.core.IMGMode;

/**
 * Image editor view: shows a bitmap and, in CLIP mode, a crop window over it. The crop window is
 * the whole view when clipFullScreen is set, else the image's own bounds. A drag moves the window
 * when clipWinCanMove is set, else it moves the image under the window.
 */
public class IMGView extends View {
    /**
     * The view owns this image for its whole life; the crop frame it returns is changed in place
     * here rather than replaced.
     */
    private final IMGImage image = new IMGImage();
    private IMGMode mode = IMGMode.NONE;
    private boolean clipWinCanMove = true;
    private boolean clipFullScreen = false;
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Last touch point, so each move event yields only the change since the previous one.
     */
    private float lastX;
    private float lastY;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Translucent black, so the image stays faintly visible outside the crop window.
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
    }

    public IMGImage getImage() {
        return image;
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        layoutImage();
    }

    public boolean getClipWinCanMove() {
        return clipWinCanMove;
    }

    public void setClipWinCanMove(boolean clipWinCanMove) {
        this.clipWinCanMove = clipWinCanMove;
    }

    public boolean getClipFullScreen() {
        return clipFullScreen;
    }

    public void setClipFullScreen(boolean clipFullScreen) {
        this.clipFullScreen = clipFullScreen;
        layoutImage();
    }

    public void setImageBitmap(Bitmap bitmap) {
        image.setBitmap(bitmap);
        layoutImage();
    }

    /** Places the image in the view and, in CLIP mode, the crop window. */
    private void layoutImage() {
        // Before the first layout the width and height are 0, so this rect is empty; onSizeChanged
        // runs layoutImage again once the real size is known.
        RectF view = new RectF(0, 0, getWidth(), getHeight());
        boolean fullClip = mode == IMGMode.CLIP && clipFullScreen;
        image.fit(view, fullClip);
        RectF crop = image.getCropFrame();
        // An empty crop frame is how onDraw knows to skip the shade and frame.
        if (mode != IMGMode.CLIP || image.getBitmap() == null) {
            crop.setEmpty();
        } else if (fullClip) {
            crop.set(view);
        } else {
            crop.set(image.getFrame());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Draws the image alone, in view coordinates; the crop window is not drawn. */
    public void drawContent(Canvas canvas) {
        image.onDrawImage(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
        RectF crop = image.getCropFrame();
        if (mode == IMGMode.CLIP && !crop.isEmpty()) {
            Path shade = new Path();
            // Even-odd fill turns the two rectangles into a frame-shaped path: the whole view
            // minus the crop rectangle.
            shade.setFillType(Path.FillType.EVEN_ODD);
            shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            shade.addRect(crop, Path.Direction.CW);
            canvas.drawPath(shade, shadePaint);
            canvas.drawRect(crop, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside CLIP mode, or with no bitmap, touches go to the default View handling.
        if (mode != IMGMode.CLIP || image.getBitmap() == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on down is what makes the later move events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // E.g. last x 100 and now 112 give dx 12; the stored point then moves to 112.
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                if (clipWinCanMove) {
                    image.moveCropFrame(dx, dy);
                } else {
                    image.moveImage(dx, dy);
                }
                invalidate();
                return true;
            // Up, cancel and extra-pointer events are consumed without moving anything.
            default:
                return true;
        }
    }
}
