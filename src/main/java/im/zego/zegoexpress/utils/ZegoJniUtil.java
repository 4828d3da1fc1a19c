package im.zego.zegoexpress.utils;

/**
 * Public class with no fields, constructors or methods of its own.
 */
public class ZegoJniUtil {

}
