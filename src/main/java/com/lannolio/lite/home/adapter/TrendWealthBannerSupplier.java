/*
 * Turns one of two static providers on TrendWealthBannerAdapter into a zero-argument Kotlin
 * function bound to a specific adapter instance, which is passed to the provider on every call.
 */
package com.lannolio.lite.home.adapter;

import kotlin.jvm.functions.Function0;

// Supplies values from the adapter provider selected by kind.
public final class TrendWealthBannerSupplier implements Function0 {
    public final int kind;

    public final TrendWealthBannerAdapter adapter;

    public TrendWealthBannerSupplier(TrendWealthBannerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 uses the first provider; all other values use the second.
        switch (kind) {
            case 0: {
                return TrendWealthBannerAdapter.provideFirstInstance(adapter);
            }
        }
        return TrendWealthBannerAdapter.provideSecondInstance(adapter);
    }
}
