package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCreateItemMode;

/**
 * Parameters for creating an item.
 *
 */
public class ZegoItemParam {
    public ZegoItemParam() {
        ZegoCreateItemMode mode = ZegoCreateItemMode.NO_BIND;
    }
}
