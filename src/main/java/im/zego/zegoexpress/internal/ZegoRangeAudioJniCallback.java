/*
 * Declares an empty public class with no members.
 */
package im.zego.zegoexpress.internal;

public class ZegoRangeAudioJniCallback {
}
