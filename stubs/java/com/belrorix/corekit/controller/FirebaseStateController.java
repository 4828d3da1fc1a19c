// Stand-in for the Snap Kit core's FirebaseStateController (Snap Kit is not served): reports Firebase custom-token results.
package com.belrorix.corekit.controller;

public interface FirebaseStateController {
    interface OnFirebaseCustomTokenResultListener {
        void onSuccess();

        void a(OAuthFailureReason failureReason);
    }

    /** Removes the listener. */
    void c(OnFirebaseCustomTokenResultListener listener);
}
