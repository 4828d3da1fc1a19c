// Stand-in for the AppsFlyer SDK (not served): records the app's events and user id and sends nothing.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    /** One logged event as the app handed it over. */
    public static final class LoggedEvent {
        public final String eventName;
        public final Map<String, Object> eventValues;

        LoggedEvent(String eventName, Map<String, Object> eventValues) {
            this.eventName = eventName;
            this.eventValues = eventValues;
        }
    }

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private volatile String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new LoggedEvent(eventName, eventValues == null ? null : new HashMap<>(eventValues)));
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void setCustomerIdAndLogSession(String id, Context context) {
        customerUserId = id;
    }

    /**
     * The install's id, "<first-run millis>-<random>", made on first use and kept in the app's
     * preferences so later runs read the same one.
     */
    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            prefs.edit().putString("uid", uid).commit();
        }
        return uid;
    }

    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public String getCustomerUserId() {
        return customerUserId;
    }
}
