// Stand-in for the device-risk SDK's TDRiskOption (SDK not served): the settings the app starts it with.
package com.telriren.mobrisk;

public class TDRiskOption {
    protected String partner;
    protected String appKey;
    protected String country;
    protected int behaviorHttpTimeOut;
    protected boolean installPackageListEnabled = true;

    public String getPartner() {
        return partner;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCountry() {
        return country;
    }

    public int getBehaviorHttpTimeOut() {
        return behaviorHttpTimeOut;
    }
}
