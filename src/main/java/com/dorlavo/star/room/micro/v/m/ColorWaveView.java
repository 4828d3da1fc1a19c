/*
 * Draws expanding circles from the centre of the view, each growing from initialRadius toward
 * maxRadius over duration ms. start(champ) runs only when champ is 999 or equals the view's tag;
 * otherwise it stops. frameTask re-posts itself every speed ms while running. On each tick it adds
 * at most one Circle and lowers timeLeft by speed, and it calls stop once timeLeft reaches zero or
 * below. onDraw computes each circle's radius from its age and tints it by blending startColor to
 * endColor or by fading alpha. It drops circles older than duration and schedules another redraw
 * 10 ms later while any remain.
 */
package com.dorlavo.star.room.micro.v.m;

import app.text.TextOps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class ColorWaveView extends View {
    /**
     * Used only when colorBlend is true; each ARGB channel is blended separately from startColor
     * to endColor.
     */
    public int endColor, startColor;
    /**
     * maxRadiusSet stops onSizeChanged from overwriting a radius given through setMaxRadius;
     * colorBlend picks the colour blend in onDraw over the alpha fade.
     */
    public boolean maxRadiusSet, colorBlend;


    /**
     * 起始半径
     */
    public float initialRadius = 35.0f;
    /**
     * 最大半径
     */
    public float maxRadius = 50.0f;
    /**
     * 过渡时间
     */
    public long duration = 2000L;
    /**
     * 出现延迟
     */
    public int speed = 600;

    /**
     * 最大半径比例
     */
    public float maxRadiusRate = 1.0f;
    /**
     * 倒计时长
     */
    public long timeLeft = duration;
    /**
     * 正在显示
     */
    public volatile boolean running;
    /**
     * 圆列表
     */
    public final ArrayList circles = new ArrayList<>();
    /**
     * 倒计时任务
     */
    public final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            //当前时间
            long loopCreateTime = System.currentTimeMillis();
            // A tick adds a circle only once speed ms have passed since the previous one, so a
            // tick that runs early adds none.
            if (loopCreateTime - lastCircleTime >= speed) {
                //添加圆
                circles.add(new Circle());
                //刷新
                invalidate();
                //上次圆时间
                lastCircleTime = loopCreateTime;
            }

            //倒计时
            if ((timeLeft -= speed) > 0) {
                // speed is both the tick delay and the countdown step: timeLeft 2000 with speed
                // 600 goes 1400, 800, 200, then -400, so the task runs four times before stop
                // clears every circle.
                postOnAnimationDelayed(frameTask, speed);
            } else stop();
        }
    };
    /**
     * 上次圆时间
     */
    public long lastCircleTime;
    /**
     * 插值
     */
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * 画笔
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public ColorWaveView(Context context) {
        super(context);
    }

    public ColorWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final synchronized void start(int champ) {
        // champ is boxed to Integer for equals, so the tag must be an Integer with the same value;
        // 999 matches any view.
        if (champ == 999 || (getTag() != null && getTag().equals(champ))) {
            // Resetting timeLeft while already running extends the current run; frameTask is
            // started only when not running, so a second chain of posted ticks is never created.
            timeLeft = 2000L;
            if (!running) {
                running = true;
                frameTask.run();
            }
        } else {
            stop();
        }
    }


    /***
     * 停止
     */
    public final synchronized void stop() {
        // With running false, a posted frameTask returns at once and onDraw draws nothing.
        running = false;
        circles.clear();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!running)
            return;
        Iterator iterator = circles.iterator();
        while (iterator.hasNext()) {
            Circle circle = (Circle) iterator.next();
            float radius = circle.getRadius();
            // Circles older than duration are removed instead of drawn.
            if (System.currentTimeMillis() - circle.startTime < duration) {
                if (colorBlend) {
                    Paint paint = this.paint;
                    ColorWaveView view = ColorWaveView.this;
                    float maxValue = view.maxRadius - view.initialRadius;
                    // Fraction of the way from initialRadius to maxRadius; a span of zero or less
                    // forces 1, which selects the end colour.
                    float minValue = (circle.getRadius() - view.initialRadius) / maxValue;
                    if (maxValue <= 0.0f) {
                        minValue = 1.0f;
                    }
                    // Each channel clamps the fraction, interpolates it, clamps again and then
                    // calls lerpInt; for example red 200 to 0 at fraction 0.5 with the linear
                    // interpolator gives 100.
                    paint.setColor(Color.argb(lerpInt(view, Color.alpha(view.startColor), Color.alpha(view.endColor), Math.max(0.0f, Math.min(1.0f, view.interpolator.getInterpolation(Math.max(0.0f, Math.min(1.0f, minValue)))))), lerpInt(view, Color.red(view.startColor), Color.red(view.endColor), Math.max(0.0f, Math.min(1.0f, view.interpolator.getInterpolation(Math.max(0.0f, Math.min(1.0f, minValue)))))), lerpInt(view, Color.green(view.startColor), Color.green(view.endColor), Math.max(0.0f, Math.min(1.0f, view.interpolator.getInterpolation(Math.max(0.0f, Math.min(1.0f, minValue)))))), lerpInt(view, Color.blue(view.startColor), Color.blue(view.endColor), Math.max(0.0f, Math.min(1.0f, view.interpolator.getInterpolation(Math.max(0.0f, Math.min(1.0f, minValue))))))));
                } else {
                    float alpha = 270;
                    float radiusNow = circle.getRadius();
                    ColorWaveView view = ColorWaveView.this;
                    float ratio = (radiusNow - view.initialRadius) / (view.maxRadius - view.initialRadius);
                    // Alpha is 270 minus the interpolated ratio times 255, capped at 255: ratio 0
                    // gives 255, 0.5 gives 142 and 1 gives 15, so a circle fades as it grows.
                    alpha = !(alpha - view.interpolator.getInterpolation(ratio) * 255.0f >= 255.0f) ? (alpha - view.interpolator.getInterpolation(ratio) * 255.0f) : 255.0f;
                    paint.setAlpha((int) alpha);
                }
                // The centre uses integer halves of the width and height.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }
        // Redraws every 10 ms while circles remain, so radii and colours keep moving between
        // frameTask ticks.
        if (circles.size() > 0)
            postInvalidateDelayed(10);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // Example: a 200 by 120 view with rate 1 gets maxRadius 60.
            maxRadius = (float) Math.min(width, height) * maxRadiusRate / 2.0f;
        }
    }

    public void setColor(int color) {
        // Switches onDraw to the alpha fade, which keeps this colour's RGB.
        this.colorBlend = false;
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null argument is replaced by a LinearInterpolator.
        if (interpolator == null)
            this.interpolator = new LinearInterpolator();
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    /**
     * 圆
     */
    public class Circle {
        /**
         * 开始时间
         */
        public final long startTime;

        public Circle() {
            //开始时间
            startTime = System.currentTimeMillis();
        }

        /***
         * 半径
         */
        public final float getRadius() {
            // 0 when the circle is created and 1 after duration ms; onDraw removes the circle once
            // it is that old.
            float timeRatio = ((System.currentTimeMillis() - startTime) * 1.0f) / duration;
            return TextOps.scaleOffset(maxRadius, initialRadius, interpolator.getInterpolation(timeRatio), initialRadius);
        }
    }

    public static int lerpInt(ColorWaveView view, int min, int max, float lerpFactor) {
        // Example: min 200, max 0, factor 0.25 gives 0.25 times -200 plus 200, which is 150.
        return Math.round(lerpFactor * ((float) (max - min)) + min);
    }
}
