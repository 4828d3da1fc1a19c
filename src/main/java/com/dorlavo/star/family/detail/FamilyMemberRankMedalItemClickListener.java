/*
 * Sends a tap on a family list row to a user profile, choosing the behaviour by the kind given at
 * construction. Kind 0 treats the fragment as the member list and navigates the
 * user/UserInfoActivity route with the row's id, kind 1 treats it as the rank list and asks the
 * user info controller to open the page, and any other kind treats it as the medal list. Both the
 * fragment and the row item are cast according to the kind, so a kind paired with the wrong
 * fragment type throws ClassCastException.
 */
package com.dorlavo.star.family.detail;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.ksa.user.core.KSAUserInfoController;
import com.lannolio.ksa.user.core.api.data.UserMedalInfo;
import com.lannolio.lite.commom.base.vb.BaseVBFragment;
import com.lannolio.lite.data.FamilyMember;
import com.lannolio.lite.data.RichUserListBean;
import com.lin.router.api.LinRouter;
import com.lin.router.api.RouteRequest;

public final class FamilyMemberRankMedalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fixed for the listener's life and picks the onItemClick branch: 0 for the member list, 1 for
     * the rank list, anything else for the medal list.
     */
    public final int kind;
    public final BaseVBFragment fragment;

    public FamilyMemberRankMedalItemClickListener(BaseVBFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0: {
                FamilyDetailMemberFragment.Companion memberCompanion = FamilyDetailMemberFragment.Companion;
                FamilyDetailMemberFragment memberFragment = (FamilyDetailMemberFragment) this.fragment;
                // This is a direct cast, so a row that is not a FamilyMember throws here instead
                // of being skipped as in the other branches.
                FamilyMember member = (FamilyMember) adapter.getItem(position);
                if (member != null) {
                    RouteRequest request = LinRouter.createRequest("user/UserInfoActivity");
                    request.setContext(memberFragment.getMActivity());
                    // A missing uid falls back to 0, so navigation still goes ahead with user_id 0
                    // instead of stopping.
                    long userId = 0L;
                    Long uid = member.getUid();
                    if (uid != null) {
                        userId = uid.longValue();
                    }

                    request.putLong(userId, "user_id");
                    request.navigate(null);
                }

                return;
            }
            case 1: {
                FamilyDetailRankFragment.Companion rankCompanion = FamilyDetailRankFragment.Companion;
                FamilyDetailRankFragment rankFragment = (FamilyDetailRankFragment) this.fragment;
                Object item = adapter.getItem(position);
                // Unlike kind 0, a row of the wrong type becomes null here, and the tap is then
                // ignored.
                if (item instanceof RichUserListBean) {
                    item = (RichUserListBean) item;
                } else {
                    item = null;
                }

                RichUserListBean user = (RichUserListBean) item;
                if (user != null) {
                    KSAUserInfoController controller = KSAUserInfoController.Companion.getInstance();
                    Context context = rankFragment.getContext();
                    // getContext returns null once the fragment is detached, and the tap is then
                    // dropped without opening anything.
                    if (context != null) {
                        // As in kind 0, a null uid falls back to 0, so the profile opens for id 0.
                        long userId = 0L;
                        Long uid = user.getUid();
                        if (uid != null) {
                            userId = uid.longValue();
                        }

                        controller.openUserInfoPage(context, userId);
                    }
                }

                return;
            }
            default: {
                Object item = adapter.getItem(position);
                // Only UserMedalInfo rows get past this check and reach the fragment cast below.
                UserMedalInfo medal = item instanceof UserMedalInfo ? (UserMedalInfo) item : null;
                if (medal != null) {
                    FamilyMedalFragment medalFragment = (FamilyMedalFragment) this.fragment;
                    medalFragment.getActivity();
                }

                return;
            }
        }
    }

}
