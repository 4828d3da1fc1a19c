// Stand-in for Firebase Crashlytics (not served): records the failures the app reports and sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    /** Records a task failure; the name is the one the app's callers use. */
    public static void a(Exception e) {
        recorded.add(e);
    }

    /** The failures recorded so far, oldest first. */
    public static List<Throwable> getRecordedExceptions() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }
}
