package im.zego.zegoexpress.entity;

/**
 * Shared ID configuration of obtained copyrighted song resources
 *
 */
public class ZegoCopyrightedMusicGetSharedConfigV2 {

}
