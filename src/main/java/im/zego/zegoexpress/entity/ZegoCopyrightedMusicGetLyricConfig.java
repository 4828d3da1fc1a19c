package im.zego.zegoexpress.entity;

/**
 * 获取歌词的配置信息
 *
 */
public class ZegoCopyrightedMusicGetLyricConfig {
}
