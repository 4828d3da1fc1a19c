/*
 * Takes the ZegoExpressEngineInternalImpl class lock when run and releases it immediately; no data
 * is carried or delivered.
 */
package im.zego.zegoexpress.internal;

class ZegoExpressEngineJniCallback$12 implements Runnable {

    public ZegoExpressEngineJniCallback$12() {
    }

    @Override
    public final void run() {
        Class lock = ZegoExpressEngineInternalImpl.class;
        synchronized (lock) {
            return;
        }
    }
}
