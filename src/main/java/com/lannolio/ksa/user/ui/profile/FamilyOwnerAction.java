/*
 * Wraps one of two actions on a FamilyOwner as a Function0 for UserProfileFamilyFragment. The
 * constructor's parameter order alone fixes which one runs. Action 1 unfollows through the
 * fragment's UserInfoViewModel. Action 0 compares the owner's uid with the signed-in user and with
 * the viewed profile's target uid.
 */
package com.lannolio.ksa.user.ui.profile;

import com.lannolio.ksa.user.ui.UserInfoViewModel;
import com.lannolio.lite.data.FamilyOwner;
import com.lannolio.lite.utils.UserInfoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Actions on a family owner in UserProfileFamilyFragment; the constructor used picks the action.
public final class FamilyOwnerAction implements Function0<Unit> {
    /**
     * Never set from outside. The (owner, fragment) constructor gives 0, and the (fragment, owner)
     * constructor gives 1.
     */
    public final int action;
    public final UserProfileFamilyFragment fragment;
    public final FamilyOwner owner;

    @Override
    public final Unit invoke() {
        FamilyOwner familyOwner = this.owner;
        UserProfileFamilyFragment userProfileFamilyFragment = this.fragment;
        switch (this.action) {
            case 0: {
                UserProfileFamilyFragment.Companion companion = UserProfileFamilyFragment.Companion;
                Long uid = familyOwner.getUid();
                long currentIdLong = UserInfoUtils.INSTANCE.getCurrentIdLong();
                // A null owner uid never equals the current user, so it always goes on to the
                // target uid check, where null again does not match.
                if (uid == null || uid.longValue() != currentIdLong) {
                    Long ownerUid = familyOwner.getUid();
                    long targetUid = userProfileFamilyFragment.getUserInfoViewModel().getTargetUid();
                    if (ownerUid != null && ownerUid.longValue() == targetUid) {
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                UserProfileFamilyFragment.Companion companion = UserProfileFamilyFragment.Companion;
                UserInfoViewModel userInfoViewModel = userProfileFamilyFragment.getUserInfoViewModel();
                Long uid = familyOwner.getUid();
                // Code 2 is sent here, against code 1 for a follow in FamilyFollowClickListener. A
                // null uid is sent as 0.
                userInfoViewModel.followUser(2, uid != null ? uid.longValue() : 0L);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Owner first selects action 0. Swapping the arguments silently selects the unfollow action
     * instead.
     */
    public FamilyOwnerAction(FamilyOwner familyOwner, UserProfileFamilyFragment userProfileFamilyFragment) {
        this.action = 0;
        this.owner = familyOwner;
        this.fragment = userProfileFamilyFragment;
    }

    public FamilyOwnerAction(UserProfileFamilyFragment userProfileFamilyFragment, FamilyOwner familyOwner) {
        this.action = 1;
        this.fragment = userProfileFamilyFragment;
        this.owner = familyOwner;
    }
}
