/*
 * Dispatches taps on the room settings screen by an action code fixed at construction. Codes 0, 1
 * and 2 open the room name, notice and reminder editors, each given the current value from the
 * activity's view model as an Intent extra. Any other code shows a popup to take or pick a photo,
 * handled by RoomSettingPhotoClickListener.
 */
package com.dorlavo.star.room.setting;

import android.content.Intent;

import com.lannolio.lite.dialog.ButtonItem;
import com.lannolio.lite.dialog.CommonPopupDialog;

import obrinex.CommonRes;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RoomSettingClickAction implements Function0<Unit> {

    public final int action;

    public final RoomSettingActivity activity;

    public RoomSettingClickAction(RoomSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        switch (action) {
            case 0: {
                // The room name comes from an observable field, while the notice and reminder come
                // from event values. Any of them may be null, in which case putExtra stores a null
                // extra.
                String roomName = activity.getViewModel().getRoomNameField().get();
                Intent intent = new Intent(activity, RoomNameActivity.class);
                intent.putExtra("roomName", roomName);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                String roomNotice = activity.getViewModel().getAnnouncementEvent().getValue();
                Intent intent = new Intent(activity, RoomNoticeActivity.class);
                intent.putExtra("roomNotice", roomNotice);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                String roomReminder = activity.getViewModel().getReminderEvent().getValue();
                Intent intent = new Intent(activity, RoomReminderActivity.class);
                intent.putExtra("roomReminder", roomReminder);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                // Listener index 0 is paired with take photo and 1 with pick photo, so the
                // listener must map those indices to the same choices.
                ArrayList items = CollectionsKt.arrayListOf(
                        new ButtonItem(
                                activity.getString(CommonRes.string.take_photo),
                                new RoomSettingPhotoClickListener(activity, 0)
                        ),
                        new ButtonItem(
                                activity.getString(CommonRes.string.pick_photo),
                                new RoomSettingPhotoClickListener(activity, 1)
                        )
                );
                CommonPopupDialog dialog = new CommonPopupDialog(
                        activity,
                        "",
                        items,
                        null
                );
                dialog.show();
                return Unit.INSTANCE;
            }
        }
    }
}
