/*
 * Forwards observed value changes to a login-success or navigation handler on one of three
 * activities, picked by the selector given at construction. The stored activity is downcast to the
 * class that the branch needs.
 */
package com.lannolio.lite.login;

import androidx.lifecycle.Observer;

import com.lannolio.lite.commom.base.vb.BaseVBActivity;

public final class LoginObserver implements Observer {
    public final int selector;
    public final BaseVBActivity activity;

    public LoginObserver(BaseVBActivity baseVBActivity, int n) {
        this.selector = n;
        this.activity = baseVBActivity;
    }

    @Override
    public final void onChanged(Object object) {
        // Selector 0 needs a LoginActivity and selector 1 a PasswordWaliveLoginActivity. Any other
        // value goes to RegisterCompleteUserInfoActivity, and an activity of the wrong class
        // throws ClassCastException.
        switch (this.selector) {
            case 0: {
                LoginActivity.navigateToMain((LoginActivity)this.activity, object);
                return;
            }
            case 1: {
                PasswordWaliveLoginActivity.onLoginSuccess((PasswordWaliveLoginActivity)this.activity, object);
                return;
            }
        }
        RegisterCompleteUserInfoActivity.onLoginSuccess((RegisterCompleteUserInfoActivity)this.activity, object);
    }
}
