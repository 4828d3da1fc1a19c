// Stand-in for the Snap Login Kit's FirebaseCustomTokenException (Snap Kit is not served): a failure with its status.
package com.belrorix.loginkit.exceptions;

public class FirebaseCustomTokenException extends Exception {
    public enum Status {
        UNKNOWN_ERROR, AUTHORIZATION_FAILURE, CUSTOM_TOKEN_FETCH_FAILURE;

        /** Detail for the latest failure with this status. */
        public String extras;
    }

    public FirebaseCustomTokenException(Status status) {
        super(status.extras == null ? status.name() : status.name() + ": " + status.extras);
    }
}
