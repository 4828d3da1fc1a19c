package im.zego.zegoexpress.entity;

/**
 * Copyright download configuration
 *
 */
public class ZegoCopyrightedMusicRequestConfigV2 {

}
