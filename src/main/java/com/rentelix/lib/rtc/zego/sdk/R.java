package com.rentelix.lib.rtc.zego.sdk;

public final class R {
    private R() {}
}
