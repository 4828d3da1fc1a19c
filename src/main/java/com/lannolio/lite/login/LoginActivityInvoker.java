/*
 * Routes one Kotlin one-argument callback to one of eight static handlers on LoginActivity, picked
 * by an integer fixed at construction. One class can therefore stand in for the API-result,
 * environment, agreement, terms, ban, registration, login-style and error callbacks. The caller
 * passes the activity and a selector, and each invoke casts its argument to the type that the
 * chosen handler takes.
 */
package com.lannolio.lite.login;

import android.view.View;

import com.lannolio.ksa.user.core.entity.AppLoginStyle;
import com.rentelix.lib.api.entity.ApiServiceResult;
import com.rentelix.lib.api.entity.BanErrorBean;

import kotlin.jvm.functions.Function1;

public final class LoginActivityInvoker implements Function1 {
    public final int selector;
    public final LoginActivity activity;

    public LoginActivityInvoker(LoginActivity objectedInitiate, int loginActivityInvoker) {
        this.selector = loginActivityInvoker;
        this.activity = objectedInitiate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 6 each pick one handler. If the argument's type does not fit the chosen
        // case, for example a String sent with selector 1, the cast throws ClassCastException.
        switch (this.selector) {
            case 0: {
                return LoginActivity.onApiResult(this.activity, (ApiServiceResult)obj);
            }
            case 1: {
                return LoginActivity.onChangeEnvClick(this.activity, (View)obj);
            }
            case 2: {
                return LoginActivity.onAgreementClick(this.activity, (View)obj);
            }
            case 3: {
                return LoginActivity.onTermsClick(this.activity, (View)obj);
            }
            case 4: {
                return LoginActivity.onUserBanned(this.activity, (BanErrorBean)obj);
            }
            case 5: {
                return LoginActivity.openRegisterCompleteUserInfo(this.activity, (String)obj);
            }
            case 6: {
                return LoginActivity.onLoginStyleChanged(this.activity, (AppLoginStyle)obj);
            }
        }
        // Any other selector, such as 7 or -1, falls through to the error toast, so the argument
        // must then be a String.
        return LoginActivity.showLoginErrorToast(this.activity, (String)obj);
    }
}
