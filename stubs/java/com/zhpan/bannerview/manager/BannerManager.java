// Stand-in for BannerViewPager (com.zhpan.bannerview.manager.BannerManager): holds the banner's options.
package com.zhpan.bannerview.manager;

public class BannerManager {

    private final BannerOptions options = new BannerOptions();

    /** The banner's options. */
    public BannerOptions a() {
        return options;
    }
}
