// Stand-in for AppsFlyer's DeepLinkListener (SDK not served): told the outcome of a deep-link lookup.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
