// Stand-in for the Snap Login Kit's AccessTokenException (Snap Kit is not served): a failure with its status.
package com.belrorix.loginkit.exceptions;

public class AccessTokenException extends Exception {
    public enum Status {
        UNKNOWN_ERROR, NETWORK_ERROR, REVOKED_SESSION, NO_REFRESH_TOKEN, BUSY;

        /** Detail for the latest failure with this status. */
        public String extras;
    }

    public AccessTokenException(Status status) {
        super(status.extras == null ? status.name() : status.name() + ": " + status.extras);
    }
}
