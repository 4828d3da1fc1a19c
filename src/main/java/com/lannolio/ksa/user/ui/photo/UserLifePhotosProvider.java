/*
 * Hands out shared values and objects through one Function0, chosen by an index fixed at
 * construction. Cases 0 and 2 build new adapters on each call. Case 4 yields Unit. Every other
 * case returns whatever its static helper gives. Callers must cast the Object result to the type
 * their index produces.
 */
package com.lannolio.ksa.user.ui.photo;

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers;
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService;
import com.lannolio.ksa.user.ui.adapter.UserOtherUserLifeAdapter;
import com.lannolio.ksa.user.ui.adapter.UserProfileGiftListAdapter;
import com.lannolio.ksa.user.ui.profile.GiftWallListFragment;
import com.lannolio.ksa.user.ui.profile.UserProfileHonorFragment;
import com.lannolio.lite.AppContextDelegate;
import com.lannolio.lite.CacheManager;
import com.lannolio.lite.MainActivity;
import com.lannolio.lite.SystemAppUsageCollector;
import com.lannolio.lite.VersionEventManager;
import com.lannolio.lite.commom.base.StandardExKt;
import com.lannolio.lite.commom.image.pictureselector.HxhlLubanCompressEngine;
import com.lannolio.lite.commom.image.pictureselector.PictureHelp;
import com.lannolio.lite.commom.paging.ItemHelper;
import com.lannolio.lite.commom.paging.PagingAdapter;
import com.lannolio.lite.commom.utils.CompressOssPathUtils;
import com.lannolio.lite.commom.utils.MMKVFetcher;
import com.lannolio.lite.commom.utils.ResourceDownloader;
import com.lannolio.lite.data.CountryManager;
import com.lannolio.lite.dialog.SmartPopupWindow;
import com.lannolio.lite.home.HomeGameFragment;
import com.rentelix.lib.api.RetrofitClientManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared value providers; the action index picks which value is created.
public final class UserLifePhotosProvider implements Function0 {
    /**
     * Set once in the constructor, and the only input that decides which branch invoke takes.
     */
    public final int action;

    @Override
    public final Object invoke() {
        // Indices 0 to 28 each have a case. Any other value, including a negative one, reaches the
        // default game-card adapter.
        switch (this.action) {
            case 0: {
                int i = UserLifePhotosActivity.zeroValue;
                return new UserOtherUserLifeAdapter();
            }
            case 1:
                // Cases 1 and 3 run the same call and return the same service type, so either
                // index gives a KSAAPIUserInfoService.
                return (KSAAPIUserInfoService) OutlinedAppHelpers.i(RetrofitClientManager.Companion, KSAAPIUserInfoService.class);
            case 2: {
                GiftWallListFragment.Companion companion = GiftWallListFragment.Companion;
                // The gift list adapter starts with a new, empty ArrayList of its own on every
                // call.
                return new UserProfileGiftListAdapter(new ArrayList());
            }
            case 3:
                return (KSAAPIUserInfoService) OutlinedAppHelpers.i(RetrofitClientManager.Companion, KSAAPIUserInfoService.class);
            case 4: {
                int i = UserProfileHonorFragment.zeroValue;
                // Case 4 returns only Unit, so a caller using this index gets no usable value.
                return Unit.INSTANCE;
            }
            case 5:
                return AppContextDelegate.isUserLoggedIn();
            case 6:
                return CacheManager.getDefaultMmkv();
            case 7:
                return CacheManager.getDefaultGson();
            // Cases 8 to 10 and 28 return screen measures from their helpers. If those helpers
            // return primitives, the Object return type boxes them.
            case 8:
                return MainActivity.computeScreenWidth();
            case 9:
                return MainActivity.computeScreenHeight();
            case 10:
                return MainActivity.computeDp92();
            case 11:
                return MainActivity.isArLanguageSelected();
            case 12:
                return SystemAppUsageCollector.getSharedInstance();
            case 13:
                return VersionEventManager.createInstance();
            case 14:
                return StandardExKt.loadIcErbanNoLevelResList();
            case 15:
                return HxhlLubanCompressEngine.mainHandler();
            case 16:
                return PictureHelp.provideLubanCompress2();
            case 17:
                return ItemHelper.createLoadingItem();
            case 18:
                return ItemHelper.createNoMoreItem();
            case 19:
                return ItemHelper.createLoadFailedItem();
            case 20:
                return PagingAdapter.createLoadingView();
            case 21:
                return PagingAdapter.createEmptyView();
            case 22:
                return PagingAdapter.createErrorView();
            case 23:
                return CompressOssPathUtils.getQualityByPhoneLevel();
            case 24:
                return MMKVFetcher.provideMmkv();
            case 25:
                return ResourceDownloader.getSharedOkHttpClient();
            case 26:
                return ResourceDownloader.getAppCacheDir();
            case 27:
                return CountryManager.createCountyService();
            case 28:
                return SmartPopupWindow.screenWidthPixels();
            // The fallback also catches any index added by a caller without a matching case here.
            default:
                return HomeGameFragment.createGameCardAdapter();
        }
    }

    public UserLifePhotosProvider(int i) {
        this.action = i;
    }
}
