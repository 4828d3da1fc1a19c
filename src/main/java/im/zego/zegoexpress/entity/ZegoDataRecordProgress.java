package im.zego.zegoexpress.entity;

/**
 * Audio/Video/Audio and Video recording progress information.
 *
 */
public class ZegoDataRecordProgress {

}
