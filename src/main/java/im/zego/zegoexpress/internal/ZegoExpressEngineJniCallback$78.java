/*
 * A Runnable taking five integers; run reads the static boolean a of ZegoExpressEngineInternalImpl
 * and calls no handler.
 */
package im.zego.zegoexpress.internal;

class ZegoExpressEngineJniCallback$78
implements Runnable {
    public ZegoExpressEngineJniCallback$78(int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue) {
    }

    @Override
    public final void run() {
        boolean engineFlag = ZegoExpressEngineInternalImpl.a;
    }
}
