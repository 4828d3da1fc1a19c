// Stand-in for AppsFlyer's AppsFlyerProperties (SDK not served): holds no properties, as none come from AppsFlyer's servers here.
package com.appsflyer;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return null;
    }
}
