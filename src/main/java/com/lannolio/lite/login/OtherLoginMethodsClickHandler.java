/*
 * Turns clicks in OtherLoginMethodsDialog into calls on its static handlers and passes the clicked
 * View through. Selector 0 goes to the return-to-home handler and every other value goes to the
 * login-option handler.
 */
package com.lannolio.lite.login;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OtherLoginMethodsClickHandler implements Function1 {
    public final int selector;
    public final OtherLoginMethodsDialog dialog;

    public OtherLoginMethodsClickHandler(OtherLoginMethodsDialog otherLoginMethodsDialog, int n) {
        this.selector = n;
        this.dialog = otherLoginMethodsDialog;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0: {
                return OtherLoginMethodsDialog.onReturnToHomeClick(this.dialog, (View)object);
            }
        }
        return OtherLoginMethodsDialog.onLoginOptionClick(this.dialog, (View)object);
    }
}
