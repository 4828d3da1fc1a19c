// Stand-in for the ThinkingData analytics SDK (not served): records what the app reports and sends nothing.
package cn.thinkingdata.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps tracked events, super properties and the account id in static fields for tests to read;
 * nothing is uploaded, so the send-error callback is never called.
 */
public final class TDAnalytics {
    /** One tracked event as the app handed it over. */
    public static final class TrackedEvent {
        public final String eventName;
        public final JSONObject properties;

        TrackedEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    public interface TDSendDataErrorCallback {
        void onSDKErrorCallback(int code, String desc, String detail);
    }

    private static final List<TrackedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile JSONObject superProperties = new JSONObject();
    private static volatile String accountId;
    private static volatile int thirdPartySharing;
    private static volatile String appId;
    private static volatile String serverUrl;
    private static volatile TDSendDataErrorCallback errorCallback;

    private TDAnalytics() {
    }

    public static void init(Context context, String appId, String serverUrl) {
        TDAnalytics.appId = appId;
        TDAnalytics.serverUrl = serverUrl;
    }

    public static void setSendDataErrorCallback(TDSendDataErrorCallback callback) {
        errorCallback = callback;
    }

    public static void track(String eventName, JSONObject properties) {
        // Stores the event as given, without merging in the super properties that the SDK attaches
        // to every event.
        events.add(new TrackedEvent(eventName, properties));
    }

    public static void setSuperProperties(JSONObject properties) {
        superProperties = properties;
    }

    public static void login(String accountId) {
        TDAnalytics.accountId = accountId;
    }

    public static void logout() {
        accountId = null;
    }

    public static void enableThirdPartySharing(int types) {
        thirdPartySharing = types;
    }

    /** The events tracked so far, oldest first. */
    public static List<TrackedEvent> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static JSONObject getSuperProperties() {
        return superProperties;
    }

    public static String getAccountId() {
        return accountId;
    }
}
