/*
 * Keeps one process-wide instance, created on the first getInstance call through the nested holder
 * class, whose sessionId is a random 12-character string drawn from the 62 ASCII letters and
 * digits.
 */
package com.alibaba.sdk.android.httpdns.session;

import android.util.Log;

import java.util.Random;

public class SessionTracker {
    public String sessionId;

    public static final class SingletonHolder {
        public static final SessionTracker instance = new SessionTracker();
    }

    public static SessionTracker getInstance() {
        return SingletonHolder.instance;
    }

    private SessionTracker() {
        try {
            Random random = new Random();
            char[] cArr = new char[12];
            for (int i = 0; i < 12; i++) {
                cArr[i] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62));
            }
            this.sessionId = new String(cArr);
        } catch (Exception e) {
            // If anything fails, sessionId is left null and the error is only logged.
            Log.d("SessionTrackMgr", e.getMessage(), e);
        }
    }
}
