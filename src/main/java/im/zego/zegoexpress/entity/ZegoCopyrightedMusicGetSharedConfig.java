/*
 * Shared-resource request settings whose constructor looks up the vendor ID entry for code 0
 * without keeping the result.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;

/**
 * Share configuration.
 *
 */
public class ZegoCopyrightedMusicGetSharedConfig {
    public ZegoCopyrightedMusicGetSharedConfig() {
        ZegoCopyrightedMusicVendorID.getZegoCopyrightedMusicVendorID(0);
    }
}
