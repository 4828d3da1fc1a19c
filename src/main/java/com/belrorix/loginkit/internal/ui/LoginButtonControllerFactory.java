/*
 * Supplies LoginButtonController to Dagger. The constructor keeps three providers, and every get()
 * pulls one value from each and calls the controller's constructor, so each call yields a new
 * controller.
 */
package com.belrorix.loginkit.internal.ui;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.networking.AuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ui.LoginButtonController. Providers are read on every get(), and argument order must match the
 * LoginButtonController constructor: token manager, login state controller, analytics.
 */
@DaggerGenerated
public final class LoginButtonControllerFactory implements Factory {
    /**
     * These are raw Provider fields, so get() must cast each value it reads from them.
     */
    public final Provider a;
    public final Provider b;
    public final Provider c;

    public LoginButtonControllerFactory(Provider<AuthTokenManager> authTokenManagerProvider,
               Provider<LoginStateController> loginStateControllerProvider,
               Provider<com.belrorix.loginkit.internal.LoginMetricsReporter> loginAnalyticsProvider) {
        this.a = authTokenManagerProvider;
        this.b = loginStateControllerProvider;
        this.c = loginAnalyticsProvider;
    }

    @Override
    public final Object get() {
        // A provider bound to the wrong type still passes construction, then fails here with
        // ClassCastException.
        return new LoginButtonController(
                (AuthTokenManager) this.a.get(),
                (LoginStateController) this.b.get(),
                (com.belrorix.loginkit.internal.LoginMetricsReporter) this.c.get());
    }
}
