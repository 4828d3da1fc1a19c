/*
 * Handles a tap on the family owner's follow button in UserProfileFamilyFragment. When the owner
 * is not followed, it follows at once through the fragment's UserInfoViewModel. Otherwise it shows
 * an avatar confirm dialog whose confirm action is a FamilyOwnerAction, which performs the
 * unfollow. The owner uid, nickname and the fragment's loaded family detail are read when the tap
 * happens.
 */
package com.lannolio.ksa.user.ui.profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lannolio.ksa.user.ui.UserInfoViewModel;
import com.lannolio.lite.data.FamilyDetailBean;
import com.lannolio.lite.data.FamilyOwner;
import com.lannolio.lite.dialog.DialogUtils;

import designSystem.DesignSystemResources;

// Follows the family owner, or asks for confirmation before unfollowing.
public final class FamilyFollowClickListener implements View.OnClickListener {
    public final UserProfileFamilyFragment fragment;
    public final FamilyOwner owner;
    /**
     * Fixed when the listener is built, so it reflects the follow state at that moment, not at the
     * time of the tap.
     */
    public final boolean unfollow;

    public FamilyFollowClickListener(UserProfileFamilyFragment userProfileFamilyFragment, FamilyOwner familyOwner, boolean unfollow) {
        this.fragment = userProfileFamilyFragment;
        this.owner = familyOwner;
        this.unfollow = unfollow;
    }

    @Override
    public final void onClick(View view) {
        UserProfileFamilyFragment.Companion companion = UserProfileFamilyFragment.Companion;
        FamilyOwner familyOwner = this.owner;
        boolean unfollow = this.unfollow;
        UserProfileFamilyFragment userProfileFamilyFragment = this.fragment;
        // Following uses code 1. A null owner uid is sent as 0.
        if (!unfollow) {
            UserInfoViewModel userInfoViewModel = userProfileFamilyFragment.getUserInfoViewModel();
            Long uid = familyOwner.getUid();
            userInfoViewModel.followUser(1, uid != null ? uid.longValue() : 0L);
            return;
        }
        DialogUtils dialogUtils = DialogUtils.INSTANCE;
        FragmentActivity requireActivity = userProfileFamilyFragment.requireActivity();
        FamilyDetailBean familyDetailBean = userProfileFamilyFragment.getFamilyDetail();
        FamilyOwner detailOwner;
        // The dialog avatar comes from the fragment's loaded family detail, not from this.owner.
        // If the detail or its owner is absent, the avatar is null.
        String avatar = (familyDetailBean == null || (detailOwner = familyDetailBean.getFamilyOwner()) == null) ? null : detailOwner.getAvatar();
        int confirmUnfollowRes = DesignSystemResources.string.text_user_confirm_unfollow;
        String nick = familyOwner.getNick();
        // A null nickname is formatted into the confirm message as an empty string.
        String message = userProfileFamilyFragment.getString(confirmUnfollowRes, nick != null ? nick : "");
        // Building FamilyOwnerAction with the fragment first selects action 1, so confirming calls
        // followUser with code 2.
        dialogUtils.showAvatarCommonDialog(requireActivity, avatar, message, userProfileFamilyFragment.getString(DesignSystemResources.string.text_confirm), new FamilyOwnerAction(userProfileFamilyFragment, familyOwner));
    }
}
