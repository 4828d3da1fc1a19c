// Stand-in for the Snap Kit core's OAuthFailureReason (Snap Kit is not served).
package com.belrorix.corekit.controller;

public enum OAuthFailureReason {
    INVALID_OAUTH_RESPONSE, FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;

    /** Detail for the latest failure with this reason. */
    public String errorDescription;
}
