package com.rentelix.lib.rtc.sdk;

public final class R {
    private R() {}
}
