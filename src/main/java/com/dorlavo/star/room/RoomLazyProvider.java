/*
 * Acts as a no-argument factory whose invoke result changes with the id. Ids 0 and 19–25 return an
 * ApiRoomService. Id 1 returns a main-looper Handler and id 2 a new AvRoomModel. Ids 9 and 15
 * return new list adapters. Several ids return sizes from UIUtils.dip2Px, and ids 16–18 return
 * values read from the language setting or the current room. Ids 3, 4, 26 and any id without its
 * own case open the app-details settings page; every id that yields Unit returns it to the caller.
 * The return type is Object, so each caller must cast according to the id it chose.
 */
package com.dorlavo.star.room;

import android.os.Handler;
import android.os.Looper;

import com.lannolio.lite.commom.base.StandardExKt;
import com.lannolio.lite.commom.utils.SystemUtils;
import com.lannolio.lite.data.RoomInfo;
import com.lannolio.lite.utils.UIUtils;
import com.rentelix.lib.api.RetrofitClientManager;
import com.dorlavo.star.room.api.room.ApiRoomService;
import com.dorlavo.star.room.ball_fragment.BallRoomFragment;
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment;
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment;
import com.dorlavo.star.room.dialog.MicroSeatPanelDialogFragment;
import com.dorlavo.star.room.dialog.RoomBackItemFragment;
import com.dorlavo.star.room.dialog.RoomFootBallListDialogFragment;
import com.dorlavo.star.room.dialog.RoomTreasureDialogFragment;
import com.dorlavo.star.room.dialog.RoomTypeSelectDialog;
import com.dorlavo.star.room.dialog.adapter.RoomFootballMatchAdapter;
import com.dorlavo.star.room.dialog.adapter.RoomMemberInviteAdapter;
import com.dorlavo.star.room.engine.AudioUtil;
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment;
import com.dorlavo.star.room.game_fragment.GameRoomFragment;
import com.dorlavo.star.room.vm.AvRoomModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared lazy initializers and callbacks of the room screens, selected by {@link #id}.
 */
public final class RoomLazyProvider implements Function0 {
    /**
     * Fixed at construction, so each instance always takes the same branch; an id with no case of
     * its own, such as 29 or -1, uses the default branch.
     */
    public final int id;

    public RoomLazyProvider(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                int i = ApartmentMainViewModel.DEFAULT_INDEX;
                // Ids 0 and 19–24 all make this same helper call with the RetrofitClientManager
                // companion and the ApiRoomService class; id 25 instead calls buildService on the
                // client manager directly.
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 1:
                int i2 = BaseApartmentFragment.DEFAULT_STATE;
                // A Handler bound to the main looper runs its posted work on the UI thread. Each
                // invoke creates a new one, so the holder should invoke this only once.
                return new Handler(Looper.getMainLooper());
            case 2:
                int i3 = BaseApartmentFragment.DEFAULT_STATE;
                return new AvRoomModel();
            case 3:
                RoomFragment.Companion companion = RoomFragment.Companion;
                // MicPermissionResultCallback uses id 3 as its dialog's confirm listener, so
                // pressing confirm opens the settings page.
                SystemUtils.INSTANCE.launchAppDetailsSettings();
                return Unit.INSTANCE;
            case 4:
                BallRoomFragment.Companion ballCompanion = BallRoomFragment.Companion;
                SystemUtils.INSTANCE.launchAppDetailsSettings();
                return Unit.INSTANCE;
            case 5:
                // Ids 5, 7 and 27 return the size for 430 and ids 6, 8 and 28 the size for 245.
                // Each call recomputes the value rather than caching it.
                return UIUtils.dip2Px(430);
            case 6:
                return UIUtils.dip2Px(245);
            case 7:
                return UIUtils.dip2Px(430);
            case 8:
                return UIUtils.dip2Px(245);
            case 9:
                InvitedMemberUpMicroDialogFragment.Companion inviteMemberCompanion = InvitedMemberUpMicroDialogFragment.Companion;
                // Ids 9 and 15 build a fresh adapter on each call; invoking twice yields two
                // separate instances.
                return new RoomMemberInviteAdapter();
            case 10:
                InvitedMicDialogFragment.Companion invitedMicCompanion = InvitedMicDialogFragment.Companion;
                // Ids 10 and 13 perform no action and return Unit.
                return Unit.INSTANCE;
            case 11:
                MicroSeatPanelDialogFragment.Companion companion2 = MicroSeatPanelDialogFragment.Companion;
                return UIUtils.dip2Px(54);
            case 12:
                MicroSeatPanelDialogFragment.Companion companion3 = MicroSeatPanelDialogFragment.Companion;
                return UIUtils.dip2Px(40);
            case 13:
                MicroSeatPanelDialogFragment.Companion companion4 = MicroSeatPanelDialogFragment.Companion;
                return Unit.INSTANCE;
            case 14:
                RoomBackItemFragment.Companion backItemCompanion = RoomBackItemFragment.Companion;
                return UIUtils.dip2Px(10);
            case 15:
                RoomFootBallListDialogFragment.Companion footBallCompanion = RoomFootBallListDialogFragment.Companion;
                return new RoomFootballMatchAdapter();
            case 16:
                RoomTreasureDialogFragment.Companion treasureCompanion = RoomTreasureDialogFragment.Companion;
                // The boolean is boxed, so the caller receives a Boolean.
                return StandardExKt.isArLanguage();
            case 17:
                RoomTypeSelectDialog.Companion typeCompanion = RoomTypeSelectDialog.Companion;
                RoomInfo roomInfo = AvRoomDataManager.getInstance().roomInfo;
                Integer roomType;
                int intValue;
                // A missing room or a null room type gives 0; for example, a room whose type is 3
                // yields 3. The result is boxed as an Integer.
                if (roomInfo != null && (roomType = roomInfo.getRoomType()) != null) {
                    intValue = roomType;
                } else {
                    intValue = 0;
                }
                return intValue;
            case 18:
                RoomTypeSelectDialog.Companion typeCompanion2 = RoomTypeSelectDialog.Companion;
                RoomInfo roomInfo2 = AvRoomDataManager.getInstance().roomInfo;
                // Returns null when no room is held, so callers must handle a null result as well
                // as the room's own value.
                return roomInfo2 != null ? roomInfo2.getLiveRoomVisible() : null;
            case 19:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 20:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 21:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 22:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 23:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 24:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService.class);
            case 25:
                AudioUtil audioUtil = AudioUtil.INSTANCE;
                return RetrofitClientManager.Companion.getInstance().buildService(ApiRoomService.class);
            case 26:
                FamilyRoomFragment.Companion familyCompanion = FamilyRoomFragment.Companion;
                SystemUtils.INSTANCE.launchAppDetailsSettings();
                return Unit.INSTANCE;
            case 27:
                return UIUtils.dip2Px(430);
            case 28:
                return UIUtils.dip2Px(245);
            // The default branch takes every id not listed above, from 29 upward and all negative
            // ids.
            default:
                GameRoomFragment.Companion gameCompanion = GameRoomFragment.Companion;
                SystemUtils.INSTANCE.launchAppDetailsSettings();
                return Unit.INSTANCE;
        }
    }
}
