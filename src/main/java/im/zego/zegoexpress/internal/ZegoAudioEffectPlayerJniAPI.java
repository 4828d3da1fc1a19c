/*
 * Declares the public class ZegoAudioEffectPlayerJniAPI, which has no members of its own.
 */
package im.zego.zegoexpress.internal;

public class ZegoAudioEffectPlayerJniAPI {
}
