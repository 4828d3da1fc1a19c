/*
 * Supplies an IGiftApiServices object on demand as a Kotlin Function0. It passes
 * RetrofitClientManager's companion and the interface class to helper i and returns that result.
 */
package com.lannolio.star.gift;

import com.lannolio.star.gift.service.IGiftApiServices;
import com.rentelix.lib.api.RetrofitClientManager;

import kotlin.jvm.functions.Function0;

public final class GiftApiServicesProvider implements Function0 {
    @Override
    public final Object invoke() {
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion,
                IGiftApiServices.class);
    }
}
