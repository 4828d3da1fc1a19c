package com.lannolio.lite.ui.social.viewmodel;

import com.lannolio.lite.utils.UploadUtils;
import com.valtavel.media.glide.GlideUtils;
import com.rentelix.lib.api.utils.GsonBuilderUtils;
import com.rentelix.lib.api.utils.MPThreadManager;
import com.rentelix.lib.img.load.CompressOssPathUtils;
import com.rentelix.lib.img.load.HxhLoadImgUtils;

import kotlin.jvm.functions.Function0;

/**
 * The cases that R8 merged into {@link SocialServiceProvider} for lazy values that the app's own
 * classes now hold inline (the social view models' services, UploadUtils' helpers, the image and
 * JSON helpers), set apart from the resource-cache cases the cache managers use.
 */
public final class SdkSocialServiceProvider implements Function0 {
    public final int index;

    public SdkSocialServiceProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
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
