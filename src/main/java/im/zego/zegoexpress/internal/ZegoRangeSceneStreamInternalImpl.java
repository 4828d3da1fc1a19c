/*
 * Subclass of ZegoRangeSceneStream whose single constructor takes one int argument.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeSceneStream;

public class ZegoRangeSceneStreamInternalImpl extends ZegoRangeSceneStream {

    public ZegoRangeSceneStreamInternalImpl(int localCoreMode) {
    }

}
