package im.zego.zegoexpress.utils;

/**
 * Final class with no members, so it cannot be subclassed and adds nothing to Object.
 */
public final class ZegoLibraryLoadUtil {

}
