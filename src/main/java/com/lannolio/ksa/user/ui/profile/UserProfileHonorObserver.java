/*
 * Supplies the two LiveData observers of UserProfileHonorFragment, chosen by an index fixed at
 * construction. Index 0 forwards a UserProperty to the medal update, and any other index forwards
 * a KSAUserInfoEntity to the wealth update.
 */
package com.lannolio.ksa.user.ui.profile;

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;
import com.lannolio.ksa.user.core.entity.UserProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Observers of UserProfileHonorFragment; the action index picks the handler.
public final class UserProfileHonorObserver implements Function1 {
    public final int action;
    public final UserProfileHonorFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        UserProfileHonorFragment userProfileHonorFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // A null value passes this cast and reaches updateMedal as null, while a value of
                // another type throws ClassCastException.
                UserProperty userProperty = (UserProperty) obj;
                int i = UserProfileHonorFragment.zeroValue;
                userProfileHonorFragment.updateMedal(userProperty);
                return Unit.INSTANCE;
            }
            default: {
                // Any index other than 0 lands here, so the observer must be attached to LiveData
                // that emits KSAUserInfoEntity.
                KSAUserInfoEntity kSAUserInfoEntity = (KSAUserInfoEntity) obj;
                int i = UserProfileHonorFragment.zeroValue;
                userProfileHonorFragment.updateWealth(kSAUserInfoEntity);
                return Unit.INSTANCE;
            }
        }
    }

    public UserProfileHonorObserver(UserProfileHonorFragment userProfileHonorFragment, int i) {
        this.action = i;
        this.fragment = userProfileHonorFragment;
    }
}
