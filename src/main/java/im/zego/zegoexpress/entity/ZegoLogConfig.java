package im.zego.zegoexpress.entity;

/**
 * Log configuration.
 */
public class ZegoLogConfig {

}
