/*
 * Holds only a public no-argument constructor, no state.
 */
package im.zego.zegoexpress.internal;

class ZegoMediaPlayerJniCallback {

    public ZegoMediaPlayerJniCallback() {
    }
}
