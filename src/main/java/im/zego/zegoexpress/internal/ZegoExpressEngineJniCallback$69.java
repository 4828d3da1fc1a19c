/*
 * Passes the captured audio spectrum array to onCapturedAudioSpectrumUpdate on the registered
 * handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$69
implements Runnable {
    public final float[] audioSpectrum;

    public ZegoExpressEngineJniCallback$69(float[] audioSpectrum) {
        this.audioSpectrum = audioSpectrum;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            // The array reference is passed as is, so the handler sees whatever array the
            // constructor received.
            eventHandler.onCapturedAudioSpectrumUpdate(this.audioSpectrum);
        }
    }
}
