package im.zego.zegoexpress.entity;

/**
 * Speaker information for the AI voice changer.
 */
public class ZegoAIVoiceChangerSpeakerInfo {

}
