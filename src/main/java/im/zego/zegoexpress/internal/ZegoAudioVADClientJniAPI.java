/*
 * Declares the public class ZegoAudioVADClientJniAPI, which has no members.
 */
package im.zego.zegoexpress.internal;

public class ZegoAudioVADClientJniAPI {
}
