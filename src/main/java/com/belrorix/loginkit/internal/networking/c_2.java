/*
 * Dagger factory for b_2. Each get() call pulls a CanvasApiClient and a LoginMetricsReporter from
 * the two providers and constructs a new b_2 from them. The providers are read on every call, not
 * when the factory is built.
 */
package com.belrorix.loginkit.internal.networking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class c_2 implements Factory {
    public final Provider a;
    public final Provider b;

    public c_2(Provider<CanvasApiClient> canvasApiClientProvider,
               Provider<com.belrorix.loginkit.internal.LoginMetricsReporter> loginAnalyticsProvider) {
        this.a = canvasApiClientProvider;
        this.b = loginAnalyticsProvider;
    }

    @Override
    public final Object get() {
        return new b_2(
                (CanvasApiClient) this.a.get(),
                (com.belrorix.loginkit.internal.LoginMetricsReporter) this.b.get());
    }
}
