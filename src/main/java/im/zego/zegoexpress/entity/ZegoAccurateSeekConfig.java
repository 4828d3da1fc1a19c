package im.zego.zegoexpress.entity;

/**
 * Configuration for precise seek.
 */
public class ZegoAccurateSeekConfig{

}
