package im.zego.zegoexpress.internal;

class ZegoExpressEngineJniCallback$1 implements Runnable {
    /**
     * The arguments are not stored, so run() cannot see them.
     */
    public ZegoExpressEngineJniCallback$1(int errorCode, String funcName, String info) {

    }

    @Override
    public final void run() {
        // Only reads the flag; nothing is dispatched
        boolean libraryLoaded = ZegoExpressEngineInternalImpl.libraryLoaded;
    }
}
