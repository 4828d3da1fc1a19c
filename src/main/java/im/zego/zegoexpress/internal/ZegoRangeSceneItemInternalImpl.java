/*
 * Subclass of ZegoRangeSceneItem whose class initialization builds a Handler tied to the main
 * thread's Looper.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeSceneItem;

public class ZegoRangeSceneItemInternalImpl extends ZegoRangeSceneItem {

    static {
        new Handler(Looper.getMainLooper());
    }

    public ZegoRangeSceneItemInternalImpl(int localCoreMode) {
    }

}
