/*
 * Public class in this package that declares no members.
 */
package im.zego.zegoexpress.internal;

public class ZegoGlUtilsJniAPI {
}
