/*
 * Produces, on each call, either a resource manager object or a cache path string, selected by the
 * index given at construction. Path cases hand ResourceConstants.getString() and a fixed suffix
 * under /resource_cache to OutlinedStringHelpers.g and return its result.
 */
package com.lannolio.lite.ui.social.viewmodel;

import com.lannolio.star.lib.resources.cache.ResSchedulingManager;
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants;
import com.lannolio.star.lib.resources.cache.manager.BaseDataCacheLocalManager;
import com.lannolio.star.lib.resources.cache.manager.BmHeadlineResourceManager;
import com.lannolio.star.lib.resources.cache.manager.BmHwKeyConfigSVGAResourceManager;
import com.lannolio.star.lib.resources.cache.manager.HwGiftResourceLocalManager;
import com.lannolio.star.lib.resources.cache.manager.MedalResourceManager;
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager;
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager;

import kotlin.jvm.functions.Function0;

/**
 * This is an index-keyed factory with no owning object. It returns resource managers and cache
 * paths; any index outside 9 to 22 gives null (those cases are in SdkSocialServiceProvider).
 */
public final class SocialServiceProvider implements Function0 {
    /**
     * Decides what invoke produces; since it is final, one instance keeps returning the same kind
     * of value for its whole life.
     */
    public final int index;

    public SocialServiceProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers must know which indices return a String (10, 13, 15, 17, 18, 21) and which
        // return a manager object (9, 11, 12, 14, 16, 19, 20, 22) before casting, since the
        // declared return type is Object and a wrong cast throws ClassCastException.
        switch (this.index) {
            case 9:
                // Each manager case constructs a new instance, so two invoke calls with index 9
                // return two distinct ResSchedulingManager objects.
                return new ResSchedulingManager();
            case 10:
                // cache directory for preloaded base data files
                return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(ResourceConstants.getString(),
                        "/resource_cache/preloadBaseCache/file");
            case 11:
                return new BaseDataCacheLocalManager();
            case 12:
                return new BmHeadlineResourceManager();
            case 13:
                // ResourceConstants.getString() is read again on every invoke, so the returned
                // path follows its value at call time, not at construction.
                return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(ResourceConstants.getString(),
                        "/resource_cache/headline");
            case 14:
                return new BmHwKeyConfigSVGAResourceManager();
            case 15:
                return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(ResourceConstants.getString(),
                        "/resource_cache/bmCustomResource/bmCustomConfigKey");
            case 16:
                return new HwGiftResourceLocalManager();
            case 17:
                return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(ResourceConstants.getString(),
                        "/resource_cache/giftResource/file");
            case 18:
                return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(ResourceConstants.getString(),
                        "/resource_cache/medalLevel");
            case 19:
                return new MedalResourceManager();
            case 20:
                return new MicroFaceResourceManager();
            case 21:
                return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(ResourceConstants.getString(),
                        "/resource_cache/sensitiveWordResource");
            case 22:
                return new SensitiveWordLocalManager();
            // Out-of-range indices such as 5 or 23 return null instead of throwing, so callers
            // must check for null before using the result.
            default:
                // Cases 0-8, 23-28 and the old default moved to SdkSocialServiceProvider.
                return null;
        }
    }
}
