package im.zego.zegoexpress.entity;

/**
 * Configuration for audio effect play.
 *
 */
public class ZegoAudioEffectPlayConfig {

}
