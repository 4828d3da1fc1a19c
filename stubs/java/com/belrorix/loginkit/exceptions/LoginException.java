// Stand-in for the Snap Login Kit's LoginException (Snap Kit is not served): a failure with its status.
package com.belrorix.loginkit.exceptions;

public class LoginException extends Exception {
    public enum Status {
        UNKNOWN_ERROR, AUTHORIZATION_FAILURE;

        /** Detail for the latest failure with this status. */
        public String extras;
    }

    public LoginException(Status status) {
        super(status.extras == null ? status.name() : status.name() + ": " + status.extras);
    }
}
