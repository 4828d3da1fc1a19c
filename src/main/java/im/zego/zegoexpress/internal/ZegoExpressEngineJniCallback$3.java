package im.zego.zegoexpress.internal;

class ZegoExpressEngineJniCallback$3 implements Runnable {

    /**
     * The code argument is not kept and never reaches a handler.
     */
    public ZegoExpressEngineJniCallback$3(int code) {
    }

    @Override
    public final void run() {
        // Only reads the flag; nothing is dispatched
        boolean libraryLoaded = ZegoExpressEngineInternalImpl.libraryLoaded;
    }
}
