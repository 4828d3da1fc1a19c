package im.zego.zegoexpress.entity;

/**
 * Configuration of the cache you want to query
 *
 */
public class ZegoCopyrightedMusicQueryCacheConfigV2 {

}
