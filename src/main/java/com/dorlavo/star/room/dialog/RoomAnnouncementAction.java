/*
 * A Kotlin no-argument callback bound to the announcement dialog, where the int type picks what
 * one call does. Types 0 and 1 ask the dialog to close. Types 2 and 3 send the trimmed topic text
 * to the view model as a room info update. Any other type hides the soft keyboard and dismisses
 * the dialog. Each branch returns Unit.INSTANCE, the value Kotlin callers expect from a Function0
 * that returns Unit.
 */
package com.dorlavo.star.room.dialog;

import android.text.Editable;

import com.lannolio.lite.utils.KeyboardUtils;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.dialog.vm.RoomNoticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;


public final class RoomAnnouncementAction implements Function0 {
    /**
     * Set by whoever builds the action. Values 0 and 1 behave alike, as do 2 and 3, and every
     * other value falls to the dismiss branch.
     */
    public final int type;
    public final RoomAnnouncementDialogFragment fragment;

    public RoomAnnouncementAction(RoomAnnouncementDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CharSequence charSequence = null;
        RoomAnnouncementDialogFragment fragment = this.fragment;
        switch (type) {
            case 0:
                RoomAnnouncementDialogFragment.Companion companion = RoomAnnouncementDialogFragment.Companion;
                fragment.requestClose();
                return Unit.INSTANCE;
            case 1:
                RoomAnnouncementDialogFragment.Companion companion2 = RoomAnnouncementDialogFragment.Companion;
                fragment.requestClose();
                return Unit.INSTANCE;
            case 2:
                RoomAnnouncementDialogFragment.Companion companion3 = RoomAnnouncementDialogFragment.Companion;
                Editable text =  fragment.getMViewBinding().etTopic.getText();
                if (text != null) {
                    // Kotlin trim strips leading and trailing whitespace, so a typed "  Hello  "
                    // is sent as "Hello"; inner spaces stay.
                    charSequence = StringsKt.trim(text);
                }
                String valueOf = String.valueOf(charSequence);
                // The room id and owner uid are read from the AvRoomDataManager singleton at call
                // time, so the update targets whichever room it holds at that moment.
                fragment.getViewModel().updateRoomInfo(AvRoomDataManager.getInstance().getRoomId(), AvRoomDataManager.getInstance().getRoomOwnerUid(), valueOf);
                return Unit.INSTANCE;
            case 3:
                RoomAnnouncementDialogFragment.Companion companion4 = RoomAnnouncementDialogFragment.Companion;
                Editable text2 =  fragment.getMViewBinding().etTopic.getText();
                if (text2 != null) {
                    charSequence = StringsKt.trim(text2);
                }
                String valueOf2 = String.valueOf(charSequence);
                // Same update as type 2, built from a fresh read of the topic field.
                fragment.getViewModel().updateRoomInfo(AvRoomDataManager.getInstance().getRoomId(), AvRoomDataManager.getInstance().getRoomOwnerUid(), valueOf2);
                return Unit.INSTANCE;
            default:
                RoomAnnouncementDialogFragment.Companion companion5 = RoomAnnouncementDialogFragment.Companion;
                KeyboardUtils.INSTANCE.hideSoftInput( fragment.getMViewBinding().etTopic);
                fragment.dismissDialogFragment();
                return Unit.INSTANCE;
        }
    }
}
