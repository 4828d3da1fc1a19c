/*
 * Login button controller that sends every click to the AuthTokenManager's a() method. It is also
 * registered as a listener for login start and login state changes. It keeps the token manager and
 * state controller it is injected with.
 */
package com.belrorix.loginkit.internal.ui;

import android.view.View;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.networking.AuthTokenManager;
import com.belrorix.loginkit.internal.dagger.scope.LoginScope;

import javax.inject.Inject;

@LoginScope
public class LoginButtonController implements View.OnClickListener, LoginStateController.OnLoginStateChangedListener, LoginStateController.OnLoginStartListener {
    public final AuthTokenManager a;
    public final LoginStateController b;

    @Inject
    public LoginButtonController(AuthTokenManager authTokenManager, LoginStateController loginStateController, com.belrorix.loginkit.internal.LoginMetricsReporter loginAnalytics) {
        this.a = authTokenManager;
        this.b = loginStateController;
    }

    /**
     * Does nothing when called.
     */
    @Override
    public final void d() {
    }

    @Override
    public final void e() {
        throw null;
    }

    @Override
    public final void f() {
        throw null;
    }

    /**
     * The clicked view is ignored, so every view this listener is set on triggers the same call.
     */
    @Override
    public final void onClick(View view) {
        this.a.a();
    }

    @Override
    public final void onLogout() {
        throw null;
    }
}
