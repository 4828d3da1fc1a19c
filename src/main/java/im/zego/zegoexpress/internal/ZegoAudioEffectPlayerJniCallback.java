/*
 * Package-private class whose public no-argument constructor has an empty body.
 */
package im.zego.zegoexpress.internal;

class ZegoAudioEffectPlayerJniCallback {
    public ZegoAudioEffectPlayerJniCallback() {
    }
}
