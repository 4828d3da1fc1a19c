/*
 * Download request settings whose constructor looks up the billing mode and vendor ID entries for
 * code 0, storing neither on the instance.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;

/**
 * Copyright download configuration
 *
 */
public class ZegoCopyrightedMusicRequestConfig {
    public ZegoCopyrightedMusicRequestConfig() {
        ZegoCopyrightedMusicBillingMode.getZegoCopyrightedMusicBillingMode(0);
        ZegoCopyrightedMusicVendorID.getZegoCopyrightedMusicVendorID(0);
    }
}
