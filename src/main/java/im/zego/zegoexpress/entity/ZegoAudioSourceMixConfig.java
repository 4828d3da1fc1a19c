package im.zego.zegoexpress.entity;

/**
 * The audio source mix configuration of the external device
 * 
 * 
 */
public class ZegoAudioSourceMixConfig {

}
