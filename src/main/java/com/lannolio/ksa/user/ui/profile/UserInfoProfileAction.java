package com.lannolio.ksa.user.ui.profile;

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers;
import com.lannolio.ksa.user.core.KSAUserInfoController;
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Actions of UserInfoProfileFragment; the action index picks the handler.
public final class UserInfoProfileAction implements Function0<Unit> {
    public final int action;
    public final UserInfoProfileFragment fragment;

    @Override
    public final Unit invoke() {
        UserInfoProfileFragment userInfoProfileFragment = this.fragment;
        // Index 0 opens the life photos editor only for the profile owner; index 1 opens it with
        // no check; any other index loads the tags to pick from.
        switch (this.action) {
            case 0: {
                UserInfoProfileFragment.Companion companion = UserInfoProfileFragment.Companion;
                // A profile that is still null also stops the editor from opening, as does a uid
                // that differs from the signed-in user.
                KSAUserInfoEntity kSAUserInfoEntity = userInfoProfileFragment.getViewModel().getUserInfoLiveData().getValue();
                // Only the profile owner may open the life photos editor
                if (kSAUserInfoEntity == null || kSAUserInfoEntity.getUid() != OutlinedAppHelpers.c(KSAUserInfoController.Companion)) {
                    return Unit.INSTANCE;
                }
                userInfoProfileFragment.openLifePhotos();
                return Unit.INSTANCE;
            }
            case 1: {
                UserInfoProfileFragment.Companion companion = UserInfoProfileFragment.Companion;
                // Unlike index 0, no owner check runs before opening.
                userInfoProfileFragment.openLifePhotos();
                return Unit.INSTANCE;
            }
            default: {
                UserInfoProfileFragment.Companion companion = UserInfoProfileFragment.Companion;
                userInfoProfileFragment.getViewModel().reload();
                return Unit.INSTANCE;
            }
        }
    }

    public UserInfoProfileAction(UserInfoProfileFragment userInfoProfileFragment, int i) {
        this.action = i;
        this.fragment = userInfoProfileFragment;
    }
}
