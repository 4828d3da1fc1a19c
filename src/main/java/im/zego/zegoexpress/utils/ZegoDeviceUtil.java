/*
 * Package-private class exposing only an explicit public no-argument constructor.
 */
package im.zego.zegoexpress.utils;

class ZegoDeviceUtil {

    public ZegoDeviceUtil() {
    }

}
