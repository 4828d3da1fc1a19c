/*
 * Subclass of ZegoAudioVADClient that adds no fields or methods of its own.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioVADClient;

public class ZegoAudioVADClientInternalImpl extends ZegoAudioVADClient {
}
