/*
 * Kotlin Function0 click handler bound to an ImageView that drives the shared
 * ApiRoomMusicController instance. Mode 1 toggles mute; every other mode cycles the loop mode.
 * Each branch first updates the controller and the icon to match the new state, then returns
 * Unit.INSTANCE as Kotlin requires.
 */
package com.dorlavo.star.room.music;

import android.widget.ImageView;

import com.mivenix.lib.core.CommonExtKtKt;
import com.dorlavo.star.room.api.ApiRoomMusicController;
import com.dorlavo.star.room.music.constant.RoomMusicLoopState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import roomUI.R;

public final class MusicControlAction implements Function0<Unit> {
    /**
     * Only 1 selects the mute toggle; the default branch repeats case 0, so any other value cycles
     * the loop mode.
     */
    public final int mode;
    public final ImageView v;

    public MusicControlAction(ImageView v, int mode) {
        this.mode = mode;
        this.v = v;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                //点击切换模式
                switch (ApiRoomMusicController.Companion.getInstance().getLoopState()) {
                    case RandomLoop:
                        ApiRoomMusicController.Companion.getInstance().setLoopState(RoomMusicLoopState.ListLoop);
                        v.setImageDrawable(CommonExtKtKt.getDrawableById(R.drawable.ic_musci_cycle));
                        break;
                    case ListLoop:
                        ApiRoomMusicController.Companion.getInstance().setLoopState(RoomMusicLoopState.SingleLoop);
                        v.setImageDrawable(CommonExtKtKt.getDrawableById(R.drawable.ic_music_model_single));
                        break;
                    case SingleLoop:
                        ApiRoomMusicController.Companion.getInstance().setLoopState(RoomMusicLoopState.RandomLoop);
                        v.setImageDrawable(CommonExtKtKt.getDrawableById(R.drawable.ic_music_mode_random));
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                //点击切换静音
                if (ApiRoomMusicController.Companion.getInstance().getVolume() == 0) {
                    v.setImageResource(R.drawable.ic_music_no_mute_voice);
                    ApiRoomMusicController.Companion.getInstance().setVolume(50);
                } else {
                    v.setImageResource(R.drawable.ic_music_mute_voice);
                    ApiRoomMusicController.Companion.getInstance().setVolume(0);
                }
                return Unit.INSTANCE;
            default:
                //点击切换模式
                switch (ApiRoomMusicController.Companion.getInstance().getLoopState()) {
                    case RandomLoop:
                        ApiRoomMusicController.Companion.getInstance().setLoopState(RoomMusicLoopState.ListLoop);
                        v.setImageDrawable(CommonExtKtKt.getDrawableById(R.drawable.ic_musci_cycle));
                        break;
                    case ListLoop:
                        ApiRoomMusicController.Companion.getInstance().setLoopState(RoomMusicLoopState.SingleLoop);
                        v.setImageDrawable(CommonExtKtKt.getDrawableById(R.drawable.ic_music_model_single));
                        break;
                    case SingleLoop:
                        ApiRoomMusicController.Companion.getInstance().setLoopState(RoomMusicLoopState.RandomLoop);
                        v.setImageDrawable(CommonExtKtKt.getDrawableById(R.drawable.ic_music_mode_random));
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
