/*
 * Runs one of three owner actions on the family detail screen, chosen by the branch number fixed
 * at construction: open the owner's profile, follow or ask to unfollow, or unfollow. Branch 1
 * checks the owner relationship in the view model's current family detail. If that relationship is
 * not 1, it follows at once. Otherwise it shows a confirmation dialog whose callback is a new
 * instance of this class with branch 2, so the unfollow runs only after the user confirms. Every
 * branch returns Unit.
 */
package com.dorlavo.star.family.detail;

import androidx.fragment.app.FragmentActivity;

import com.lannolio.lite.data.FamilyDetailBean;
import com.lannolio.lite.data.FamilyOwner;
import com.lannolio.lite.dialog.DialogUtils;
import com.dorneren.ksa.family.FamilyResources;
import com.lin.router.api.LinRouter;
import com.lin.router.api.RouteRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyDetailAction implements Function0<Unit> {
    /**
     * 0 opens the profile, 1 follows or asks to unfollow, and any other value unfollows.
     */
    public final int branch;
    public final FamilyDetailHomeFragment fragment;
    public final FamilyOwner owner;

    public FamilyDetailAction(FamilyDetailHomeFragment familyDetailHomeFragment, FamilyOwner familyOwner, int i) {
        this.branch = i;
        this.fragment = familyDetailHomeFragment;
        this.owner = familyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        FamilyOwner familyOwner = this.owner;
        FamilyDetailHomeFragment familyDetailHomeFragment = this.fragment;
        switch (this.branch) {
            case 0:
                FamilyDetailHomeFragment.Companion companion = FamilyDetailHomeFragment.Companion;
                RouteRequest createRequest = LinRouter.createRequest("user/UserInfoActivity");
                createRequest.setContext(familyDetailHomeFragment.getMActivity());
                Long uid = familyOwner.getUid();
                // A missing uid becomes 0, so the route always gets a long user_id.
                createRequest.putLong(uid == null ? 0L : uid.longValue(), "user_id");
                createRequest.navigate(null);
                return Unit.INSTANCE;
            case 1:
                FamilyDetailHomeFragment.Companion companion2 = FamilyDetailHomeFragment.Companion;
                FamilyDetailBean familyDetailBean = familyDetailHomeFragment.getFamilyViewModel().familyDetail.getValue();
                FamilyOwner currentOwner;
                Integer relationShip;
                // Only a relationship of exactly 1 leads to the dialog. A null detail, owner or
                // relationship falls through to follow, so an unloaded screen follows rather than
                // asks.
                if (familyDetailBean == null || (currentOwner = familyDetailBean.getFamilyOwner()) == null || (relationShip = currentOwner.getRelationShip()) == null || relationShip.intValue() != 1) {
                    FamilyDetailViewModel familyViewModel = familyDetailHomeFragment.getFamilyViewModel();
                    Long uid2 = familyOwner.getUid();
                    // follow gets 1 here and 2 in the default branch. The uid comes from the owner
                    // captured at construction, not from the view model.
                    familyViewModel.follow(1, uid2 == null ? 0L : uid2.longValue());
                } else {
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    FragmentActivity requireActivity = familyDetailHomeFragment.requireActivity();
                    String str = null;
                    // The avatar is read from the view model's current owner and stays null if the
                    // detail or its owner is missing.
                    FamilyDetailBean familyDetailBean2 = familyDetailHomeFragment.getFamilyViewModel().familyDetail.getValue();
                    if (familyDetailBean2 != null) {
                        FamilyOwner familyOwner2 = familyDetailBean2.getFamilyOwner();
                        if (familyOwner2 != null) {
                            str = familyOwner2.getAvatar();
                        }
                    }
                    int confirm_to_unfollow_s = FamilyResources.string.confirm_to_unfollow_s;
                    String nick = familyOwner.getNick();
                    // A null nick is replaced by an empty string before it is formatted into the
                    // message.
                    if (nick == null) {
                        nick = "";
                    }
                    String string = familyDetailHomeFragment.getString(confirm_to_unfollow_s, nick);
                    String string2 = familyDetailHomeFragment.getString(FamilyResources.string.confirm);
                    // Confirming runs this class again with branch 2, which calls follow with 2
                    // for the same owner.
                    dialogUtils.showAvatarCommonDialog(requireActivity, str, string, string2,
                            new FamilyDetailAction(familyDetailHomeFragment, familyOwner, 2));
                }
                return Unit.INSTANCE;
            default:
                FamilyDetailHomeFragment.Companion companion3 = FamilyDetailHomeFragment.Companion;
                FamilyDetailViewModel familyViewModel2 = familyDetailHomeFragment.getFamilyViewModel();
                Long uid3 = familyOwner.getUid();
                familyViewModel2.follow(2, uid3 == null ? 0L : uid3.longValue());
                return Unit.INSTANCE;
        }
    }
}
