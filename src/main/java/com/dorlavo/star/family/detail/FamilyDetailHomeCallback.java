/*
 * Handles values observed by the family detail fragment, one kind of value per branch number set
 * at construction, and casts the incoming object to the type that branch expects. Branch 0 stops
 * the footer animation and removes the footer from the room list. Branch 1 flags a refresh when
 * the given family id matches the view model's. Branch 2 stores a relationship on the current
 * owner and restyles the follow button. Branch 3 rebinds the whole detail, and any other value
 * shows or hides the in-room member section. An object of the wrong type for the branch throws
 * ClassCastException.
 */
package com.dorlavo.star.family.detail;

import android.view.View;
import android.widget.TextView;

import com.lannolio.lite.commom.base.ViewExtKtKt;
import com.lannolio.lite.data.FamilyDetailBean;
import com.lannolio.lite.data.FamilyOwner;
import com.opensource.svgaplayer.SVGAImageView;

import obrinex.CommonRes;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyDetailHomeCallback implements Function1<Object, Unit> {
    public final int branch;
    public final FamilyDetailHomeFragment fragment;

    public FamilyDetailHomeCallback(FamilyDetailHomeFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        FamilyDetailHomeFragment familyDetailHomeFragment = this.fragment;
        switch (this.branch) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Removal depends only on footerView being set. The animation is stopped before
                // the view leaves the adapter.
                View view = familyDetailHomeFragment.footerView;
                if (view != null) {
                    SVGAImageView sVGAImageView = familyDetailHomeFragment.footerSvgaImage;
                    if (sVGAImageView != null) {
                        sVGAImageView.stopAnimation();
                    }
                    familyDetailHomeFragment.getRoomAdapter().removeFooterView(view);
                }
                return Unit.INSTANCE;
            case 1:
                Long l = (Long) obj;
                FamilyDetailHomeFragment.Companion companion = FamilyDetailHomeFragment.Companion;
                long j = familyDetailHomeFragment.getFamilyViewModel().getFamilyId();
                // A null id or a different id leaves pendingRefresh as it was. For example, 42
                // against a view model id of 42 sets it to true.
                if (l != null && l.longValue() == j) {
                    familyDetailHomeFragment.pendingRefresh = true;
                }
                return Unit.INSTANCE;
            case 2:
                Integer num = (Integer) obj;
                FamilyDetailHomeFragment.Companion companion2 = FamilyDetailHomeFragment.Companion;
                FamilyDetailBean familyDetailBean = familyDetailHomeFragment.getFamilyViewModel().familyDetail.getValue();
                // With no loaded detail, neither the owner nor the button changes.
                if (familyDetailBean != null) {
                    FamilyOwner familyOwner = familyDetailBean.getFamilyOwner();
                    if (familyOwner != null) {
                        familyOwner.setRelationShip(num);
                    }
                    // Only 1 gives the selected following_short state. Null or any other number
                    // resets the button to the unselected follow text.
                    if (num == null || num.intValue() != 1) {
                        familyDetailHomeFragment.getMViewBinding().follow.setSelected(false);
                        TextView textView = familyDetailHomeFragment.getMViewBinding().follow;
                        String string = familyDetailHomeFragment.getString(obrinex.R.string.follow);
                        textView.setText(string);
                    } else {
                        familyDetailHomeFragment.getMViewBinding().follow.setSelected(true);
                        TextView textView2 = familyDetailHomeFragment.getMViewBinding().follow;
                        String string2 = familyDetailHomeFragment.getString(obrinex.R.string.following_short);
                        textView2.setText(string2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                FamilyDetailBean familyDetailBean2 = (FamilyDetailBean) obj;
                FamilyDetailHomeFragment.Companion companion3 = FamilyDetailHomeFragment.Companion;
                familyDetailHomeFragment.bindFamilyDetail(familyDetailBean2);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                FamilyDetailHomeFragment.Companion companion4 = FamilyDetailHomeFragment.Companion;
                // A non-empty list shows the title and recycler and passes the items to the
                // adapter's addData. Null or empty hides both views and leaves the adapter as it
                // is.
                if (list != null && !list.isEmpty()) {
                    ViewExtKtKt.viewVisible(familyDetailHomeFragment.getMViewBinding().memberPlayTitle);
                    ViewExtKtKt.viewVisible(familyDetailHomeFragment.getMViewBinding().memberPlayInRoomRecyclerView);
                    familyDetailHomeFragment.getRoomAdapter().addData((Collection) list);
                } else {
                    ViewExtKtKt.viewGone(familyDetailHomeFragment.getMViewBinding().memberPlayTitle);
                    ViewExtKtKt.viewGone(familyDetailHomeFragment.getMViewBinding().memberPlayInRoomRecyclerView);
                }
                return Unit.INSTANCE;
        }
    }
}
