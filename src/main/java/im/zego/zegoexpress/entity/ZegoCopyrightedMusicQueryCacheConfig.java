/*
 * Cache query settings whose constructor looks up the resource type, quality type and vendor ID
 * entries for code 0 and keeps none of them.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceQualityType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;

/**
 * Copyright Cache Configuration
 *
 */
public class ZegoCopyrightedMusicQueryCacheConfig {
    public ZegoCopyrightedMusicQueryCacheConfig() {
        // Each static lookup also causes its enum class to be initialized before the call returns.
        ZegoCopyrightedMusicResourceType.getZegoCopyrightedMusicResourceType(0);
        ZegoCopyrightedMusicResourceQualityType.getZegoCopyrightedMusicResourceQualityType(0);
        ZegoCopyrightedMusicVendorID.getZegoCopyrightedMusicVendorID(0);
    }
}
