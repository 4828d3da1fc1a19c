package com.rentelix.lib.rtc.sdk.base;

public final class R {
    private R() {}
}
