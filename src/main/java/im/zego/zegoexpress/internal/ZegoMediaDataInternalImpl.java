/*
 * ZegoMediaDataPublisher subclass with only a private int constructor, plus a nested
 * PublisherAndHandler that wraps one publisher for the runnables in ZegoMediaDataJniCallback$1 to
 * $4 to read.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaDataPublisher;

import java.util.HashMap;

public final class ZegoMediaDataInternalImpl extends ZegoMediaDataPublisher {
    static {
        new Handler(Looper.getMainLooper());
        new HashMap();
    }

    public static class PublisherAndHandler {
        public final ZegoMediaDataPublisher publisher;

        public PublisherAndHandler(ZegoMediaDataPublisher publisher) {
            this.publisher = publisher;
        }
    }

    private ZegoMediaDataInternalImpl(int i) {
    }
}
