/*
 * Draws a colour swatch instead of the usual radio button: both colours come from XML attributes,
 * and onDraw paints a filled circle, plus a larger ring circle under it while checked.
 */
package com.dorlavo.star.room.widet.editView.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import roomUI.RoomUiResources;

/**
 * A colour swatch in an IMGColorGroup: a filled circle of image_color, ringed with
 * image_stroke_color while checked.
 */
public class IMGColorRadio extends AppCompatRadioButton {
    private int color = Color.WHITE;
    private int strokeColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IMGColorRadio(Context context) {
        this(context, null);
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With null attrs, as from the one-argument constructor, both colours stay white; the
        // TypedArray must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, RoomUiResources.styleable.IMGColorRadio);
        color = a.getColor(RoomUiResources.styleable.IMGColorRadio_image_color, Color.WHITE);
        strokeColor = a.getColor(RoomUiResources.styleable.IMGColorRadio_image_stroke_color, Color.WHITE);
        a.recycle();
        // With the button drawable and background removed, only the circles from onDraw show.
        setButtonDrawable(null);
        setBackground(null);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // super.onDraw is not called, so no text is drawn; e.g. 100x60 gives centre (50,30), ring
        // radius 30 and swatch radius 24, leaving a 6-pixel band of strokeColor.
        float radius = Math.min(cx, cy) * 0.8f;
        if (isChecked()) {
            paint.setColor(strokeColor);
            canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
        }
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
