package im.zego.zegoexpress.entity;

/**
 * Music vendor configuration
 *
 */
public class ZegoCopyrightedMusicConfig {

}
