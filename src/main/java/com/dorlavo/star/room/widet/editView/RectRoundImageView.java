/*
 * Draws an image either as a circle (type 0) or as a rectangle with rounded corners of mRadius
 * pixels (type 1), by masking a bitmap with PorterDuff SRC_IN. The bitmap comes from the src
 * attribute at construction or, on each measure, from the current drawable, and onMeasure also
 * records viewWidth and viewHeight for onDraw to use. onDraw never calls the superclass, so any
 * other type draws nothing at all.
 */
package com.dorlavo.star.room.widet.editView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

import roomUI.RoomUiResources;

public class RectRoundImageView extends AppCompatImageView {
    public int type;
    public Bitmap bitmap;
    public int viewWidth;
    public int viewHeight;
    /**
     * Corner radius in pixels for type 1; 8 px unless the borderRadius attribute sets it.
     */
    public int mRadius = 8;

    public RectRoundImageView(Context ctx) {
        this(ctx, (AttributeSet)null);
    }

    public RectRoundImageView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public RectRoundImageView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        TypedArray array = ctx.getTheme().obtainStyledAttributes(attrs, RoomUiResources.styleable.RectRoundImageView, defStyleAttr, 0);
        int n = array.getIndexCount();

        for(int i = 0; i < n; ++i) {
            int attr = array.getIndex(i);
            if (attr == RoomUiResources.styleable.RectRoundImageView_src) {
                // The src image is opened as a raw resource and decoded at a quarter of each side,
                // e.g. 800 by 600 becomes 200 by 150, in RGB_565, which keeps no alpha.
                InputStream is = this.getResources().openRawResource(array.getResourceId(attr, 0));
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inTempStorage = new byte[102400];
                opts.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
                opts.inPurgeable = true;
                opts.inSampleSize = 4;
                this.bitmap = BitmapFactory.decodeStream(is, null, opts);
                try {
                    is.close();
                } catch (IOException e) {
                    // Nothing more to release.
                }
            } else if (attr == RoomUiResources.styleable.RectRoundImageView_type) {
                this.type = array.getInt(attr, 0);
            } else if (attr == RoomUiResources.styleable.RectRoundImageView_borderRadius) {
                // Read as pixels; the fallback is 10 dp converted with the display metrics.
                this.mRadius = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(1, 10.0F, this.getResources().getDisplayMetrics()));
            }
        }

        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The TypedArray is recycled only after all attributes are read.
        array.recycle();
    }

    public int getType() {
        return this.type;
    }

    public int getmRadius() {
        return this.mRadius;
    }

    public void setmRadius(int mRadius) {
        this.mRadius = mRadius;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static Bitmap drawableToBitmap(Drawable d) {
        // Any opacity but OPAQUE gets ARGB_8888 so alpha is kept. A drawable without a positive
        // intrinsic size is rendered at 1 px on that side, since createBitmap rejects zero or
        // negative dimensions.
        int bw = Math.max(1, d.getIntrinsicWidth());
        int bh = Math.max(1, d.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(bw, bh, d.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        d.setBounds(0, 0, bw, bh);
        d.draw(c);
        return b;
    }

    @Override
    public final void onMeasure(int w, int h) {
        super.onMeasure(w, h);
        if (this.getDrawable() != null) {
            // Replaces any bitmap from the src attribute whenever a drawable is set, at the
            // drawable's intrinsic size.
            this.bitmap = drawableToBitmap(this.getDrawable());
        }

        int width = 0;
        int height = 0;
        int specModeW = MeasureSpec.getMode(w);
        int specSizeW = MeasureSpec.getSize(w);
        int specModeH;
        int specSizeH;
        int desiredW;
        // Outside EXACTLY, the size comes from the bitmap (from the drawable or the src
        // attribute), or only padding when absent.
        if (specModeW == MeasureSpec.EXACTLY) {
            width = specSizeW;
        } else {
            // E.g. a 300 px wide bitmap with 8 px padding on each side wants 316; under AT_MOST
            // 200 that becomes 200, and under UNSPECIFIED it stays 316.
            desiredW = this.getPaddingLeft() + this.getPaddingRight() + (this.bitmap != null ? this.bitmap.getWidth() : 0);
            if (specModeW == MeasureSpec.AT_MOST) {
                width = Math.min(desiredW, specSizeW);
            } else {
                width = desiredW;
            }
        }

        specModeH = MeasureSpec.getMode(h);
        specSizeH = MeasureSpec.getSize(h);
        if (specModeH == MeasureSpec.EXACTLY) {
            height = specSizeH;
        } else {
            // The same rule for height, reusing desiredW to hold the wanted height.
            desiredW = this.getPaddingTop() + this.getPaddingBottom() + (this.bitmap != null ? this.bitmap.getHeight() : 0);
            if (specModeH == MeasureSpec.AT_MOST) {
                height = Math.min(desiredW, specSizeH);
            } else {
                height = desiredW;
            }
        }

        // Stored for onDraw, which sizes its output from these rather than from getWidth and
        // getHeight.
        this.viewWidth = width;
        this.viewHeight = height;
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int borderWidth;
        float r;
        switch(this.type) {
            case 0:
                // The circle's diameter is the shorter side, and the bitmap is stretched to that
                // square, so a non-square image loses its aspect ratio.
                borderWidth = Math.min(this.viewWidth, this.viewHeight);
                if (this.bitmap != null) {
                    this.bitmap = Bitmap.createScaledBitmap(this.bitmap, borderWidth, borderWidth, false);
                    if (this.bitmap != null) {
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        Bitmap roundBitmap = Bitmap.createBitmap(borderWidth, borderWidth, Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(roundBitmap);
                        // Integer halving, e.g. a 101 px side gives a radius of 50.
                        float r2 = (float)(borderWidth / 2);
                        canvas2.drawCircle(r2, r2, r2, paint);
                        // With SRC_IN the bitmap shows only where the circle has already been
                        // painted, cutting it to a disc.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        canvas2.drawBitmap(this.bitmap, 0.0F, 0.0F, paint);
                        // The result is drawn at the top left, ignoring padding.
                        canvas.drawBitmap(roundBitmap, 0.0F, 0.0F, (Paint)null);
                    }
                }
                break;
            case 1:
                BitmapDrawable borderBitmap = new BitmapDrawable(this.bitmap);
                Bitmap roundBitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(roundBitmap);
                RectF rectF = new RectF(0.0F, 0.0F, (float)this.viewWidth, (float)this.viewHeight);
                r = (float)this.mRadius;
                Paint paint = new Paint(1);
                // Only the mask's alpha matters under SRC_IN, so the opaque fill color never
                // shows.
                paint.setColor(-65536);
                canvas2.drawRoundRect(rectF, r, r, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // The bitmap is stretched to the whole view size, not cropped.
                borderBitmap.setBounds(0, 0, this.viewWidth, this.viewHeight);
                // The bitmap is drawn into a separate layer; on restore that layer is composited
                // through the paint's SRC_IN mode onto the rounded rectangle, keeping only the
                // pixels inside it.
                canvas2.saveLayer(rectF, paint, 31);
                borderBitmap.draw(canvas2);
                canvas2.restore();
                canvas.drawBitmap(roundBitmap, 0.0F, 0.0F, (Paint)null);
        }

    }
}
