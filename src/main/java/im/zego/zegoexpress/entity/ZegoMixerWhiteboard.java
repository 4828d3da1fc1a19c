/*
 * Whiteboard holder whose constructor builds an Android Rect without keeping it.
 */
package im.zego.zegoexpress.entity;

import android.graphics.Rect;

/**
 * Mixer whiteboard
 */
public class ZegoMixerWhiteboard {
    public ZegoMixerWhiteboard(){
        new Rect();
    }

}
