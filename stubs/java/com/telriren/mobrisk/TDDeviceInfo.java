// Stand-in for the device-risk SDK's TDDeviceInfo (SDK not served): the device black box its server hands back.
package com.telriren.mobrisk;

public class TDDeviceInfo {
    private final String blackBox;

    public TDDeviceInfo(String blackBox) {
        this.blackBox = blackBox;
    }

    public String getBlackBox() {
        return blackBox;
    }
}
