/*
 * Serves as a no-argument initializer whose kind picks what invoke builds or fetches: network
 * service interfaces, pixel sizes, adapters, VIP view-model factories wired from fresh
 * repositories, a main-thread handler, observer and playback managers, or module providers.
 * Nothing is cached here, so each invoke call repeats the work and, for constructed objects,
 * returns a new instance; callers wanting one shared value must hold the result themselves. The
 * kind is fixed at construction and several kinds yield null, so the caller has to expect a null
 * result.
 */
package com.dorlavo.star.room.widet;

import android.os.Handler;
import android.os.Looper;

import com.lannolio.lite.module.provider.ProviderManager;
import com.lannolio.lite.utils.UIUtils;
import com.rentelix.lib.api.RetrofitClientManager;
import com.opensource.svgaplayer.utils.SVGAThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.observer.IMObserverManager;
import com.dorlavo.star.room.api.room.ApiRoomService;
import com.dorlavo.star.room.micro.manager.RfMicroSVGAPlayManager;
import com.dorlavo.star.room.music.observer.RoomMusicObserverManager;
import com.dorlavo.star.store.adapter.StoreTitleAdapter;
import com.dorlavo.star.store.api.APIStoreService;
import com.dorlavo.star.store.ui.StoreActivity;
import com.dorlavo.star.vip.a_refactor.feature.main.data.mapper.VipDataMapper;
import com.dorlavo.star.vip.a_refactor.feature.main.data.repository.VipRepositoryImpl;
import com.dorlavo.star.vip.a_refactor.feature.main.data.source.local.VipLocalDataSource;
import com.dorlavo.star.vip.a_refactor.feature.main.data.source.remote.VipRemoteDataSource;
import com.dorlavo.star.vip.a_refactor.feature.main.di.VipProvider;
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipPrivilegeItemListUseCase;
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipUseCase;
import com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper.VipUiMapper;
import com.dorlavo.star.vip.a_refactor.feature.main.ui.vm.VipViewModelFactory;
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.mapper.VipPrivilegeDataMapper;
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.repository.VipPrivilegeRepositoryImpl;
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.source.remote.VipPrivilegeRemoteDataSource;
import com.dorlavo.star.vip.a_refactor.feature.privilege.di.VipPrivilegeProvider;
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.GetVipPrivilegeUseCase;
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.UpdateVipPrivilegeUseCase;
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.mapper.VipPrivilegeUiMapper;
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.vm.VipPrivilegeViewModelFactory;
import com.dorlavo.star.vip.ui.activity.VipMainActivity;
import com.dorlavo.star.vip.ui.activity.VipRecordActivity;
import com.dorlavo.star.vip.ui.adapter.VipRecordAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

/* Lazy initializers, selected by kind. */
public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) { this.kind = kind; }

    /**
     * The time source is ignored; this constructor always selects kind 28, whose invoke yields 0L.
     */
    public ServiceFactory(AbstractLongTimeSource source) { this.kind = 28; }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Any kind without its own case, including negative values and values above 28,
                // falls here and gets the result of OutlinedAppHelpers.i for ApiRoomService.
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 0:
                int i = RoomMinPopupWindow.DEFAULT_INT;
                // The pixel value from UIUtils.dip2Px is boxed into an Object because invoke is
                // declared to return Object.
                return UIUtils.dip2Px(96);
            case 1:
                int defaultId = StoreActivity.DEFAULT_ID;
                return new StoreTitleAdapter();
            case 2:
                // Kinds 2 and 3 run the same call for APIStoreService.
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIStoreService.class);
            case 3:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIStoreService.class);
            case 4:
                int initialIndex = VipMainActivity.INITIAL_INDEX;
                VipProvider.INSTANCE.getClass();
                // One repository backs both use cases, so they share the same remote source, local
                // source and mapper.
                VipRepositoryImpl impl = new VipRepositoryImpl(new VipRemoteDataSource(), new VipLocalDataSource(), new VipDataMapper());
                return new VipViewModelFactory(new GetVipUseCase(impl), new GetVipPrivilegeItemListUseCase(impl), new VipUiMapper());
            case 5:
                VipPrivilegeProvider.INSTANCE.getClass();
                // As for kind 4, a single repository is shared by the read and update use cases.
                VipPrivilegeRepositoryImpl privilegeRepository = new VipPrivilegeRepositoryImpl(new VipPrivilegeRemoteDataSource(), new VipPrivilegeDataMapper());
                return new VipPrivilegeViewModelFactory(new GetVipPrivilegeUseCase(privilegeRepository), new UpdateVipPrivilegeUseCase(privilegeRepository), new VipPrivilegeUiMapper());
            case 6:
                int recordDefault = VipRecordActivity.DEFAULT_VALUE;
                return new VipRecordAdapter();
            case 7:
                SVGAThreadUtils threadUtils = SVGAThreadUtils.INSTANCE;
                // Bound to the main looper, so work posted through it runs on the UI thread
                // whichever thread called invoke.
                return new Handler(Looper.getMainLooper());
            case 8:
                return new RfMicroSVGAPlayManager();
            case 9:
                // Kinds 9 and 10 give the same value, computed anew on each call.
                return UIUtils.dip2Px(12);
            case 10:
                return UIUtils.dip2Px(12);
            case 11:
                return UIUtils.dip2Px(15);
            case 12:
                return new IMObserverManager();
            case 13:
                return new RoomMusicObserverManager();
            // These kinds produce no object here; a caller that dereferences the result without a
            // null check fails.
            case 14: case 15: case 16: case 17: case 18: case 19: case 27:
                // these kinds are in SdkServiceFactory
                return null;
            case 20:
                // Kinds 20 to 26 look the provider up through ProviderManager on every call rather
                // than storing it.
                return ProviderManager.findRoomModuleProvider();
            case 21:
                return ProviderManager.findFamilyModuleProvider();
            case 22:
                return ProviderManager.findTUIChatModuleProvider();
            case 23:
                return ProviderManager.findHomeModuleProvider();
            case 24:
                return ProviderManager.findGiftModuleProvider();
            case 25:
                return ProviderManager.findWalletModuleProvider();
            case 26:
                return ProviderManager.findWebViewModuleProvider();
            case 28:
                // Returned boxed as a Long zero.
                return 0L;
        }
    }
}
