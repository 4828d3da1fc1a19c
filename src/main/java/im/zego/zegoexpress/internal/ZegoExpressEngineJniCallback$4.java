/*
 * Runnable whose run only reads ZegoExpressEngineInternalImpl.libraryLoaded into a local and calls
 * no handler.
 */
package im.zego.zegoexpress.internal;

class ZegoExpressEngineJniCallback$4 implements Runnable {
	public ZegoExpressEngineJniCallback$4(int code) {
	}

        @Override
        public final void run() {
                boolean loaded = ZegoExpressEngineInternalImpl.libraryLoaded;
        }
}
