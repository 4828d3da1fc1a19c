/*
 * ZegoGlUtils subclass whose constructor ignores its long argument.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoGlUtils;

public final class ZegoGlUtilsInternalImpl extends ZegoGlUtils {
    public ZegoGlUtilsInternalImpl(long j) {
    }
}
