package com.rentelix.lib.rtc.agora.sdk;

public final class R {
    private R() {}
}
