/*
 * Package-private class with only a public no-argument constructor and no state.
 */
package im.zego.zegoexpress.internal;

class ZegoMediaDataJniCallback {
    public ZegoMediaDataJniCallback() {
    }
}
