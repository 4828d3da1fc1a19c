package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaDataPublisher;

/**
 * Runnable that keeps the PublisherAndHandler given at construction but not its String argument;
 * run reads the wrapped ZegoMediaDataPublisher first.
 */
class ZegoMediaDataJniCallback$3 implements Runnable {
    public final ZegoMediaDataInternalImpl.PublisherAndHandler publisherAndHandler;

    public ZegoMediaDataJniCallback$3(ZegoMediaDataInternalImpl.PublisherAndHandler publisherAndHandler, String str) {
        this.publisherAndHandler = publisherAndHandler;
    }

    @Override
    public final void run() {
        ZegoMediaDataPublisher publisher = this.publisherAndHandler.publisher;
        // Always ends in a NullPointerException.
        throw null;
    }
}
