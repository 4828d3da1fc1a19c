/*
 * Supplies a value on demand for one of two activities. Selector 0 builds the delegate extension
 * for a LoginActivity, and any other selector builds the photo action items for a
 * RegisterCompleteUserInfoActivity.
 */
package com.lannolio.lite.login;

import com.lannolio.lite.commom.base.vb.BaseVBActivity;

import kotlin.jvm.functions.Function0;

public final class LoginScreenSupplier implements Function0 {
    public final int selector;
    public final BaseVBActivity activity;

    public LoginScreenSupplier(BaseVBActivity objectedInitiate, int loginScreenSupplier) {
        this.selector = loginScreenSupplier;
        this.activity = objectedInitiate;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return LoginActivity.createDelegateExt((LoginActivity)this.activity);
            }
        }
        // Reached for every selector except 0, so the stored activity must then be a
        // RegisterCompleteUserInfoActivity or the cast fails.
        return RegisterCompleteUserInfoActivity.createPhotoActionItems((RegisterCompleteUserInfoActivity)this.activity);
    }
}
