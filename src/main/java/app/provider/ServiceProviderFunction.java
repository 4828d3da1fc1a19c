/*
 * Returns the object selected by a fixed integer id each time invoke is called, letting one
 * Function0 class stand in for many lazy factories. Constructor cases build a fresh instance on
 * every call, since nothing is cached. Retrofit-backed cases obtain a service proxy through a
 * helper given the client manager companion and the interface class, and the rest delegate to
 * static factory methods or return Unit.
 */
package app.provider;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.cq.game.provider.api.SudGameApi;
import com.cq.game.sud.core.event.SudEventBus;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.lannolio.ksa.user.core.KSAUserInfoController;
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService;
import com.lannolio.ksa.user.core.api.KSAAPIUserLoginService;
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserImpl;
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserLoginImpl;
import com.lannolio.ksa.user.core.observer.UserObserverManager;
import com.lannolio.ksa.user.ui.UserInfoActivity;
import com.lannolio.ksa.user.ui.adapter.UpdateUserLifePhotosAdapter;
import com.lannolio.ksa.user.ui.medal.api.APIMedalService;
import com.lannolio.ksa.user.ui.photo.UserLifePhotosActivity;
import com.lannolio.lite.api.APIForFamilyImService;
import com.lannolio.lite.api.APIFriendRelationService;
import com.rentelix.lib.api.RetrofitClientManager;
import com.mivenix.lib.core.CommonExtKt;
import com.dorlavo.star.room.head.RoomHeadlineSvgaGiftView;
import com.dorlavo.star.room.manager.BMBubbleManager;
import com.dorlavo.star.room.manager.ExitRoomResultEventManager;
import com.dorlavo.star.room.manager.RoomAttentionEventManager;
import com.dorlavo.star.room.manager.RoomRefreshEventManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Supplies the value or instance selected by id. */
public final class ServiceProviderFunction implements Function0 {
    /**
     * Chosen at construction and never checked against a range: any id other than 0 to 28,
     * including negative ones, falls to the default branch.
     */
    public final int id;

    public ServiceProviderFunction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                int headlineMarker = RoomHeadlineSvgaGiftView.initMarker;
                // Id 0 yields 205 dp converted to pixels by the shared extension.
                return CommonExtKt.dpToPx(205);
            case 1:
                // Ids 1 to 5 each call a different static factory on the invalidation tracker
                // class, and ids 6 and 7 on the database class; what each returns depends on those
                // methods.
                return TriggerBasedInvalidationTracker.d();
            case 2:
                return TriggerBasedInvalidationTracker.a();
            case 3:
                return TriggerBasedInvalidationTracker.f();
            case 4:
                return TriggerBasedInvalidationTracker.e();
            case 5:
                return TriggerBasedInvalidationTracker.b();
            case 6:
                return FrameworkSQLiteDatabase.m();
            case 7:
                return FrameworkSQLiteDatabase.b();
            case 8:
                // Ids 8, 16 and 25 to 28 all follow this pattern, differing only in the service
                // interface passed and cast to.
                return (KSAAPIUserLoginService) com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        KSAAPIUserLoginService.class);
            case 9:
                // Ids 9 to 13 construct a new manager per call, so a caller that needs one shared
                // instance has to keep the first result.
                return new BMBubbleManager();
            case 10:
                return new ExitRoomResultEventManager();
            case 11:
                return new RoomAttentionEventManager();
            case 12:
                return new RoomRefreshEventManager();
            case 13:
                return new UserObserverManager();
            case 14:
                // Ids 14, 15 and 24 return Unit, so for them invoke produces no value of its own.
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return (SudGameApi) com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        SudGameApi.class);
            case 17:
                return new SudEventBus();
            case 18:
                // Ids 18 to 20 return whatever the three Crashlytics worker factory methods
                // produce.
                return CrashlyticsWorkers.Companion.c();
            case 19:
                return CrashlyticsWorkers.Companion.a();
            case 20:
                return CrashlyticsWorkers.Companion.b();
            case 21:
                KSAUserInfoController.Companion userCompanion = KSAUserInfoController.Companion;
                // Ids 21 to 23 create new user API, login API and controller objects on each call.
                return new KSAAPIUserImpl();
            case 22:
                KSAUserInfoController.Companion loginCompanion = KSAUserInfoController.Companion;
                return new KSAAPIUserLoginImpl();
            case 23:
                return new KSAUserInfoController();
            case 24:
                int userInfoMarker = UserInfoActivity.initMarker;
                return Unit.INSTANCE;
            case 25:
                return (KSAAPIUserInfoService) com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        KSAAPIUserInfoService.class);
            case 26:
                return (APIForFamilyImService) com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        APIForFamilyImService.class);
            case 27:
                return (APIFriendRelationService) com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        APIFriendRelationService.class);
            case 28:
                return (APIMedalService) com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        APIMedalService.class);
            default:
                // Reached by id 29 and by any id outside 0 to 28, returning a new adapter every
                // time.
                int photosMarker = UserLifePhotosActivity.initMarker;
                return new UpdateUserLifePhotosAdapter();
        }
    }
}
