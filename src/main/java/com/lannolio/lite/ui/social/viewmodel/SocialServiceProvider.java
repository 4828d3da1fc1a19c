package com.lannolio.lite.ui.social.viewmodel;

import com.lannolio.lite.utils.UploadUtils;
import com.lannolio.star.lib.resources.cache.ResSchedulingManager;
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants;
import com.lannolio.star.lib.resources.cache.manager.BaseDataCacheLocalManager;
import com.lannolio.star.lib.resources.cache.manager.BmHeadlineResourceManager;
import com.lannolio.star.lib.resources.cache.manager.BmHwKeyConfigSVGAResourceManager;
import com.lannolio.star.lib.resources.cache.manager.HwGiftResourceLocalManager;
import com.lannolio.star.lib.resources.cache.manager.MedalResourceManager;
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager;
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager;
import com.valtavel.media.glide.GlideUtils;
import com.rentelix.lib.api.utils.GsonBuilderUtils;
import com.rentelix.lib.api.utils.MPThreadManager;
import com.rentelix.lib.img.load.CompressOssPathUtils;
import com.rentelix.lib.img.load.HxhLoadImgUtils;

import kotlin.jvm.functions.Function0;

/**
 * This is an index-keyed factory with no owning object. It returns view-model services, upload
 * helpers, resource managers, cache paths and image or JSON helpers. Any index above 28 calls
 * HxhLoadImgUtils.getSharedGlideFile.
 */
public final class SocialServiceProvider implements Function0 {
    public final int index;

    public SocialServiceProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases using new build a fresh manager on every invoke. Keeping a single instance is up
        // to whoever holds this provider.
        switch (this.index) {
            case 0:
                // Indices 0 to 4 each return the service of one social view model.
                return FriendRequestDetailViewModel.createService();
            case 1:
                return FriendRequestListViewModel.obtainService();
            case 2:
                return GiftWallListViewModel.obtainService();
            case 3:
                return ILikeViewModel.obtainService();
            case 4:
                return UserSocialEditorViewModel.getSocialApiService();
            case 5:
                // Indices 5 to 8 all come from UploadUtils.
                return UploadUtils.getInstance4();
            case 6:
                return UploadUtils.createFileOkHttpClient();
            case 7:
                return UploadUtils.getCommonService2();
            case 8:
                return UploadUtils.getMainHandler();
            case 9:
                return new ResSchedulingManager();
            case 10:
                // cache directory for preloaded base data files
                return com.tencent.qcloud.tuikit.tuichat.a_2.g(ResourceConstants.getResourceRootPath(),
                        "/resource_cache/preloadBaseCache/file");
            case 11:
                return new BaseDataCacheLocalManager();
            case 12:
                return new BmHeadlineResourceManager();
            case 13:
                // Like case 10, this passes the resource root path and a fixed subdirectory to the
                // same helper. Cases 15, 17, 18 and 21 do the same for their own folders. The
                // helper runs again on every invoke.
                return com.tencent.qcloud.tuikit.tuichat.a_2.g(ResourceConstants.getResourceRootPath(),
                        "/resource_cache/headline");
            case 14:
                return new BmHwKeyConfigSVGAResourceManager();
            case 15:
                return com.tencent.qcloud.tuikit.tuichat.a_2.g(ResourceConstants.getResourceRootPath(),
                        "/resource_cache/bmCustomResource/bmCustomConfigKey");
            case 16:
                return new HwGiftResourceLocalManager();
            case 17:
                return com.tencent.qcloud.tuikit.tuichat.a_2.g(ResourceConstants.getResourceRootPath(),
                        "/resource_cache/giftResource/file");
            case 18:
                return com.tencent.qcloud.tuikit.tuichat.a_2.g(ResourceConstants.getResourceRootPath(),
                        "/resource_cache/medalLevel");
            case 19:
                return new MedalResourceManager();
            case 20:
                return new MicroFaceResourceManager();
            case 21:
                return com.tencent.qcloud.tuikit.tuichat.a_2.g(ResourceConstants.getResourceRootPath(),
                        "/resource_cache/sensitiveWordResource");
            case 22:
                return new SensitiveWordLocalManager();
            case 23:
                // Indices 23 to 28 come from image and JSON utilities. The main handler at 26 is a
                // different call from UploadUtils.getMainHandler at 8.
                return GlideUtils.provideDefault();
            case 24:
                return GlideUtils.provideAlternate();
            case 25:
                return GsonBuilderUtils.getGsonInstance();
            case 26:
                return MPThreadManager.getMainHandler();
            case 27:
                return CompressOssPathUtils.getQualityImgForLevel();
            case 28:
                return CompressOssPathUtils.getQualityImgCircleForLevel();
            default:
                return HxhLoadImgUtils.getSharedGlideFile();
        }
    }
}
