package im.zego.zegoexpress.internal;

/**
 * Has no fields; run() touches no handler or callback.
 */
class ZegoExpressEngineJniCallback$20 implements Runnable {

    public ZegoExpressEngineJniCallback$20() {
    }

    @Override
    public final void run() {
        // Only reads the flag; nothing is dispatched
        boolean libraryLoaded = ZegoExpressEngineInternalImpl.libraryLoaded;
    }
}
