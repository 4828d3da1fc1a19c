/*
 * Adapts a one-argument callback for PasswordWaliveLoginActivity. Selector 0 shows a login error
 * from a String message, and any other selector handles an ApiServiceResult from the login
 * request.
 */
package com.lannolio.lite.login;

import com.rentelix.lib.api.entity.ApiServiceResult;

import kotlin.jvm.functions.Function1;

public final class PasswordLoginResultHandler implements Function1 {
    public final int selector;
    public final PasswordWaliveLoginActivity activity;

    public PasswordLoginResultHandler(PasswordWaliveLoginActivity objectedInitiate, int passwordLoginResultHandler) {
        this.selector = passwordLoginResultHandler;
        this.activity = objectedInitiate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                return PasswordWaliveLoginActivity.showLoginError(this.activity, (String)obj);
            }
        }
        // The argument must be an ApiServiceResult here, or the cast throws ClassCastException.
        return PasswordWaliveLoginActivity.handleLoginResult(this.activity, (ApiServiceResult)obj);
    }
}
