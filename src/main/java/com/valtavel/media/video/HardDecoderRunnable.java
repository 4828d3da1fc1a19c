/*
 * Lets a HardDecoder job be posted as a Runnable. Kind 0 calls runDecodeTask with the stored
 * decoder. Any other kind, negative included, calls runStopTask. Both values are final and fixed
 * when the Runnable is built.
 */
package com.valtavel.media.video;

public final class HardDecoderRunnable implements Runnable {
    public final int kind;
    public final HardDecoder decoder;

    public HardDecoderRunnable(HardDecoder hardDecoder, int kind) {
        this.kind = kind;
        this.decoder = hardDecoder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HardDecoder hardDecoder = this.decoder;
        switch (this.kind) {
            case 0:
                HardDecoder.runDecodeTask(hardDecoder);
                return;
            default:
                HardDecoder.runStopTask(hardDecoder);
                return;
        }
    }
}
