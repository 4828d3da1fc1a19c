/*
 * Declares the public class ZegoCopyrightedMusicJniAPI, which has no members.
 */
package im.zego.zegoexpress.internal;

public class ZegoCopyrightedMusicJniAPI {
}
