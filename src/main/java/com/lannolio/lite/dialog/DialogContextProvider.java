/*
 * Function0 holding a Context. invoke returns DialogUtils.openDateSettings(context) when kind is
 * 0, and DragResizeLayout.scaledTouchSlop(context) for any other kind.
 */
package com.lannolio.lite.dialog;

import android.content.Context;

import com.lannolio.lite.view.DragResizeLayout;

import kotlin.jvm.functions.Function0;

public final class DialogContextProvider implements Function0 {
  public final int kind;

  public final Context context;

  public DialogContextProvider(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // Each call runs anew on every invoke; nothing is cached here.
    switch (this.kind) {
      case 0:
        return DialogUtils.openDateSettings(this.context);
      default:
        return DragResizeLayout.scaledTouchSlop(this.context);
    }
  }
}
