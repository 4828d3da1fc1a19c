/*
 * Receives a list of menu items and shows it as a category in the room menu dialog. Type 0 fills
 * the owner settings section with category 1, and any other type fills the common settings section
 * with category 3.
 */
package com.dorlavo.star.room.function;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class RoomMenuListUpdater implements Function1 {

    public final int type;

    public final RoomMenuDialogFragment fragment;

    public RoomMenuListUpdater(RoomMenuDialogFragment roomMenuDialogFragment, int type) {
        this.type = type;
        this.fragment = roomMenuDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RoomMenuDialogFragment roomMenuDialogFragment = this.fragment;
        // The argument must be an ArrayList or null; any other list class throws
        // ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        int type = this.type;
        switch (type) {
            case 0:
                int role = RoomMenuDialogFragment.ROLE_OWNER;
                // A null or empty list skips showCategory, so the section is not touched and only
                // Unit is returned.
                if (arrayList != null && !arrayList.isEmpty()) {
                    roomMenuDialogFragment.getMViewBinding().layoutOwnerSetting.showCategory(1, arrayList);
                    return unit;
                }
                return unit;
            default:
                int role2 = RoomMenuDialogFragment.ROLE_OWNER;
                if (arrayList != null && !arrayList.isEmpty()) {
                    // Category 3 in the common section is used for every type except 0.
                    roomMenuDialogFragment.getMViewBinding().layoutCommonSetting.showCategory(3, arrayList);
                    return unit;
                }
                return unit;
        }
    }
}
