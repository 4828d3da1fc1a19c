// Stand-in for AppsFlyer's DeepLink (SDK not served): the parameters a deep link carries.
package com.appsflyer.deeplink;

import java.util.HashMap;
import java.util.Map;

public class DeepLink {
    private final Map<String, String> values;

    public DeepLink(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    public String getMediaSource() {
        return values.get("media_source");
    }

    public String getAfSub1() {
        return values.get("af_sub1");
    }
}
