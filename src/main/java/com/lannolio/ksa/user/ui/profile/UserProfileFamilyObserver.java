/*
 * Supplies the LiveData observers of UserProfileFamilyFragment, chosen by an index fixed at
 * construction. One observer updates the follow button from an Integer follow state, and the other
 * passes a FamilyDetailBean to the fragment to bind. Follow updates depend on the family detail
 * already being loaded.
 */
package com.lannolio.ksa.user.ui.profile;

import android.widget.TextView;

import com.lannolio.lite.data.FamilyDetailBean;
import com.lannolio.lite.user.ui.databinding.FragmentUserProfileFamilyBinding;

import designSystem.DesignSystemResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Observers of UserProfileFamilyFragment; the action index picks the handler.
public final class UserProfileFamilyObserver implements Function1 {
    public final int action;
    public final UserProfileFamilyFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        UserProfileFamilyFragment userProfileFamilyFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Case 0 expects an Integer; a value of any other type would throw
                // ClassCastException here.
                Integer followState = (Integer) obj;
                // Follow-state updates are ignored until the fragment holds a family detail, so a
                // state that arrives before the detail does not change the button.
                if (userProfileFamilyFragment.getFamilyDetail() != null) {
                    // A state of 1 means the owner is followed
                    boolean following = followState != null && followState.intValue() == 1;
                    FragmentUserProfileFamilyBinding fragmentUserProfileFamilyBinding = userProfileFamilyFragment.getMViewBinding();
                    TextView textView = fragmentUserProfileFamilyBinding.follow;
                    // The selected state and the text are set together from the same flag, so the
                    // two always agree.
                    textView.setSelected(following);
                    textView.setText(following ? userProfileFamilyFragment.getString(DesignSystemResources.string.text_user_following_short) : userProfileFamilyFragment.getString(DesignSystemResources.string.text_user_follow));
                }
                return Unit.INSTANCE;
            }
            default: {
                FamilyDetailBean familyDetailBean = (FamilyDetailBean) obj;
                UserProfileFamilyFragment.Companion companion = UserProfileFamilyFragment.Companion;
                // Any non-zero index reaches this branch, so the FamilyDetailBean cast fails for a
                // value of another type. A null value passes the cast and is handed on as null.
                userProfileFamilyFragment.bindFamilyDetail(familyDetailBean);
                return Unit.INSTANCE;
            }
        }
    }

    public UserProfileFamilyObserver(UserProfileFamilyFragment userProfileFamilyFragment, int i) {
        this.action = i;
        this.fragment = userProfileFamilyFragment;
    }
}
