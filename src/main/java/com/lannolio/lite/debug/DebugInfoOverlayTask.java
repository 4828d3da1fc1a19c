/*
 * Runnable that calls one of two static DebugInfoOverlayView methods on the stored owner, chosen
 * by a kind fixed at construction.
 */
package com.lannolio.lite.debug;

public final class DebugInfoOverlayTask implements Runnable {
  public final int kind;

  public final DebugInfoOverlayView owner;

  public DebugInfoOverlayTask(DebugInfoOverlayView debugInfoOverlayView, int kind) {
    this.kind = kind;
    this.owner = debugInfoOverlayView;
  }

  @Override
  public final void run() {
    DebugInfoOverlayView debugInfoOverlayView;
    switch (this.kind) {
      case 0:
        debugInfoOverlayView = this.owner;
        DebugInfoOverlayView.clampOnAttach(debugInfoOverlayView);
        return;
      // Every kind other than 0, not just 1, selects clampOnInsets.
      default:
        debugInfoOverlayView = this.owner;
        DebugInfoOverlayView.clampOnInsets(debugInfoOverlayView);
        return;
    }
  }
}
