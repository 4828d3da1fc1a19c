/*
 * Acts as the click listener for the password login screen and sends each click to one of five
 * static handlers on PasswordWaliveLoginActivity, picked by the selector set at construction.
 */
package com.lannolio.lite.login;

import android.view.View;

public final class PasswordLoginClickListener implements View.OnClickListener {
    public final int selector;
    public final PasswordWaliveLoginActivity activity;

    public PasswordLoginClickListener(PasswordWaliveLoginActivity objectedInitiate, int passwordLoginClickListener) {
        this.selector = passwordLoginClickListener;
        this.activity = objectedInitiate;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 map to back, clear password, clear username and the password visibility
        // toggle. Each branch returns, so only one handler runs per click.
        switch (this.selector) {
            case 0: {
                PasswordWaliveLoginActivity.onBackClick(this.activity, view);
                return;
            }
            case 1: {
                PasswordWaliveLoginActivity.onClearPasswordClick(this.activity, view);
                return;
            }
            case 2: {
                PasswordWaliveLoginActivity.onClearUsernameClick(this.activity, view);
                return;
            }
            case 3: {
                PasswordWaliveLoginActivity.onTogglePasswordVisibility(this.activity, view);
                return;
            }
        }
        // Any other selector, for example 4, runs the login handler.
        PasswordWaliveLoginActivity.onLoginClick(this.activity, view);
    }
}
