/*
 * Declares the public class ZegoCopyrightedMusicJniCallback, which has no members.
 */
package im.zego.zegoexpress.internal;

public class ZegoCopyrightedMusicJniCallback {
}
