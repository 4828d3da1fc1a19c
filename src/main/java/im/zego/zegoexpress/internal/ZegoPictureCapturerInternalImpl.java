/*
 * Subclasses ZegoPictureCapturer; its constructor takes an index but stores nothing.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoPictureCapturer;

public class ZegoPictureCapturerInternalImpl extends ZegoPictureCapturer {

    public ZegoPictureCapturerInternalImpl(final int idx) {
    }
}
