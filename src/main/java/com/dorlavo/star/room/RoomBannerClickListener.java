/*
 * Serves two callback roles through one untyped target, and each role casts it differently. As a
 * RoomUtils.OnNextListener the target must be a RoomUtils.OnRoomListener. As a banner page-click
 * listener it must be a List of ActionDialogInfo. A target of the wrong type throws
 * ClassCastException.
 */
package com.dorlavo.star.room;

import android.view.View;

import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public final class RoomBannerClickListener implements BannerViewPager.OnPageClickListener, RoomUtils.OnNextListener {
    public final Object target;

    public RoomBannerClickListener(Object obj) {
        this.target = obj;
    }

    @Override // com.dorlavo.star.room.RoomUtils.OnNextListener
    public final void onNext() {
        RoomUtils roomUtils = RoomUtils.INSTANCE;
        ((RoomUtils.OnRoomListener) this.target).onForwardSuccess();
    }

    @Override // com.zhpan.bannerview.BannerViewPager.OnPageClickListener
    public final void onPageClick(View view, int i) {
        RoomFragment.Companion companion = RoomFragment.Companion;
        // The clicked page position indexes the list directly, so the list needs at least i+1
        // items.
        ActionDialogInfo actionDialogInfo = (ActionDialogInfo) ((List) this.target).get(i);
    }
}
