package im.zego.zegoexpress.entity;

/**
 * Configuration related to publishing audio and video data
 *
 */
public class ZegoMediaDataPublisherConfig {

}
