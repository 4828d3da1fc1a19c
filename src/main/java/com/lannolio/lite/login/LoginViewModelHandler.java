/*
 * Routes a one-argument callback either to the login-style result handler of a LoginViewModel or
 * to the quick-access click of a SeekOfficialAssistanceDialog. Because the owner is typed as
 * Object, the selector alone decides which cast is applied to it.
 */
package com.lannolio.lite.login;

import android.view.View;

import com.rentelix.lib.api.call.ext.ApiResultBean;

import kotlin.jvm.functions.Function1;

public final class LoginViewModelHandler implements Function1 {
    public final int selector;
    public final Object owner;

    public LoginViewModelHandler(Object obj, int loginViewModelHandler) {
        this.selector = loginViewModelHandler;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                return LoginViewModel$requestAppLoginStyleByTDId$1.onLoginStyleResult((LoginViewModel)this.owner, (ApiResultBean)obj);
            }
        }
        // Any selector other than 0 treats the owner as the dialog and the argument as the clicked
        // View.
        return SeekOfficialAssistanceDialog.onQuickAccessClick((SeekOfficialAssistanceDialog)this.owner, (View)obj);
    }
}
