/*
 * A Runnable taking a stream ID and four integers; run reads the static boolean a and calls
 * nothing.
 */
package im.zego.zegoexpress.internal;

class ZegoExpressEngineJniCallback$76
implements Runnable {
    public ZegoExpressEngineJniCallback$76(String streamID, int firstValue, int secondValue, int thirdValue, int fourthValue) {
    }

    @Override
    public final void run() {
        boolean engineFlag = ZegoExpressEngineInternalImpl.a;
    }
}
