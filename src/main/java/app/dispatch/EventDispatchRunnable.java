/*
 * Wraps one pending listener callback as a Runnable so it can be posted and run later with its
 * arguments already captured. The first constructor fixes kind 0 for download progress, while the
 * second takes kind from its caller. run switches on kind and hands the stored argument plus both
 * long values to the matching target.
 */
package app.dispatch;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import download.PackageDownloadCallback;

import tech.renlefen.gip.core.PkgDownloadStatus;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final long first;
    public final long second;

    public EventDispatchRunnable(PackageDownloadCallback callback, long first, long second, PkgDownloadStatus pkgDownloadStatus) {
        this.kind = 0;
        this.target = callback;
        this.first = first;
        this.second = second;
        this.argument = pkgDownloadStatus;
    }

    public EventDispatchRunnable(Object target, String name, long first, long second, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = name;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and argument to the types its kind expects, so a kind paired with
        // the wrong constructor fails with ClassCastException; kind 1 goes to the audio dispatcher
        // and every other nonzero kind to the video one.
        switch (this.kind) {
            case 0:
                ((PackageDownloadCallback) this.target).onProgress(this.first, this.second, (PkgDownloadStatus) this.argument);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.target,
                        (String) this.argument, this.first, this.second);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) this.target,
                        (String) this.argument, this.first, this.second);
                return;
        }
    }
}
