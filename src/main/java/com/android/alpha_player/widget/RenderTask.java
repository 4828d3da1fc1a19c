/*
 * Carries a measure request to an IRender as a Runnable, pairing the given x and y with the video
 * width and height it reads from the view when it runs.
 */
package com.android.alpha_player.widget;

import android.view.View;

import com.android.alpha_player.render.IRender;

/**
 * GLTextureView & GLSurfaceView 的绘制任务
 */
public final class RenderTask implements Runnable {

  public final int mode;

  public final IRender render;

  public final int x;

  public final int y;

  public final View view;

  public RenderTask(IRender render, int x, int y, View view, int mode) {
    this.mode = mode;
    this.render = render;
    this.x = x;
    this.y = y;
    this.view = view;
  }

  @Override
  public final void run() {
    // Mode 0 casts the view to AlphaVideoGLSurfaceView and every other mode to
    // AlphaVideoGLTextureView, so a view of the other type throws ClassCastException.
    switch (mode) {
      case 0:
        render
            .measure(x, y, ((AlphaVideoGLSurfaceView) view).videoWidth,
                ((AlphaVideoGLSurfaceView) view).videoHeight);
        break;
      default:
        render
            .measure(x, y, ((AlphaVideoGLTextureView) view).videoWidth,
                ((AlphaVideoGLTextureView) view).videoHeight);
        break;
    }
  }
}
