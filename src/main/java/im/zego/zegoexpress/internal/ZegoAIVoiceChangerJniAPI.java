/*
 * Declares the native destroyAIVoiceChangerJni call, which takes an int index and returns an int.
 */
package im.zego.zegoexpress.internal;

public class ZegoAIVoiceChangerJniAPI {
    public static native int destroyAIVoiceChangerJni(int index);

}
