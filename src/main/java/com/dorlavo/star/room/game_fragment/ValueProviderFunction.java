/*
 * Acts as a lazily invoked supplier whose int type chooses what invoke returns: dp sizes converted
 * to pixels, the screen width, language and config flags, room drawables, controller instances,
 * Retrofit services or new music helper objects. Types 2, 23, 24 and 25 return Unit, and 23 to 25
 * first change the room music play state. The class keeps no result between calls, so each invoke
 * runs its branch again. Any type above 28, or any negative type, builds a new
 * PlayerConfigDataController.
 */
package com.dorlavo.star.room.game_fragment;

import com.lannolio.lite.commom.base.StandardExKt;
import com.lannolio.lite.commom.utils.ResUtils;
import com.lannolio.lite.utils.UIUtils;
import com.rentelix.lib.api.RetrofitClientManager;
import com.mivenix.lib.core.KSAAppBasicConfig;
import com.dorlavo.star.room.api.ApiRoomMusicController;
import com.dorlavo.star.room.api.room.ApiInviteService;
import com.dorlavo.star.room.api.room.ApiRoomService;
import com.dorlavo.star.room.inputFunction.FaceController;
import com.dorlavo.star.room.inputFunction.IFaceApiService;
import com.dorlavo.star.room.music.RoomMusicProvider;
import com.dorlavo.star.room.music.player.PlayerConfigDataController;

import obrinex.CommonRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import roomUI.RoomUiResources;

public final class ValueProviderFunction implements Function0 {
    public final int type;

    public ValueProviderFunction(int type) {
        this.type = type;
    }

    // Supplies a value, drawable or service chosen by type
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 converts 430 dp to pixels through UIUtils.dip2Px, so the number depends
                // on the device density. Types 1, 7, 8, 13 to 15 and 19 to 22 work the same way
                // with their own dp values.
                return UIUtils.dip2Px(430);
            case 1:
                return UIUtils.dip2Px(245);
            case 2:
                // Returns Unit with no side effect.
                return Unit.INSTANCE;
            case 3:
                // Types 3 and 5 get their services through OutlinedAppHelpers.i with the client
                // manager's companion, while types 26 and 28 call buildService on the client
                // manager instance directly.
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        ApiInviteService.class);
            case 4:
                // Returns the FaceController instance from getInstance rather than constructing
                // one.
                return FaceController.getInstance();
            case 5:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                        IFaceApiService.class);
            case 6:
                // Types 6 and 18 both return the boxed result of StandardExKt.isArLanguage.
                return StandardExKt.isArLanguage();
            case 7:
                return UIUtils.dip2Px(8);
            case 8:
                return UIUtils.dip2Px(14);
            case 9:
                // Types 9 to 12 return drawables looked up by resource id through ResUtils.
                return ResUtils.getDrawable(CommonRes.drawable.ic_common_room_admin);
            case 10:
                return ResUtils.getDrawable(CommonRes.drawable.ic_common_room_owner);
            case 11:
                return ResUtils.getDrawable(RoomUiResources.drawable.custom_drawable_micro_heart_icon);
            case 12:
                return ResUtils.getDrawable(RoomUiResources.drawable.custom_drawable_two_micro_heart_icon);
            case 13:
                return UIUtils.dip2Px(9);
            case 14:
                return UIUtils.dip2Px(9);
            case 15:
                return UIUtils.dip2Px(75);
            case 16:
                return UIUtils.getScreenWidth();
            case 17:
                // Returns the isHeight flag of the app's basic config.
                return KSAAppBasicConfig.getConfig().isHeight();
            case 18:
                return StandardExKt.isArLanguage();
            case 19:
                return UIUtils.dip2Px(90);
            case 20:
                return UIUtils.dip2Px(5);
            case 21:
                return UIUtils.dip2Px(30);
            case 22:
                return UIUtils.dip2Px(50);
            case 23:
                // Types 23 and 25 both set the play state to true and 24 sets it to false. The
                // call goes to the controller's shared instance, so its effect outlasts this
                // function.
                ApiRoomMusicController.Companion.getInstance().changePlayState(true);
                return Unit.INSTANCE;
            case 24:
                ApiRoomMusicController.Companion.getInstance().changePlayState(false);
                return Unit.INSTANCE;
            case 25:
                ApiRoomMusicController.Companion.getInstance().changePlayState(true);
                return Unit.INSTANCE;
            case 26:
                return RetrofitClientManager.Companion.getInstance()
                        .buildService(ApiRoomService.class);
            case 27:
                // Type 27 and the default branch create a new object on every invoke, unlike the
                // instance lookups above.
                return new RoomMusicProvider();
            case 28:
                return RetrofitClientManager.Companion.getInstance().buildService(ApiRoomService.class);
            default:
                return new PlayerConfigDataController();
        }
    }
}
