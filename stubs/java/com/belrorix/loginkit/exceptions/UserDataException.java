// Stand-in for the Snap Login Kit's UserDataException (Snap Kit is not served): a failure with its status.
package com.belrorix.loginkit.exceptions;

public class UserDataException extends Exception {
    public enum Status {
        UNKNOWN_ERROR, UNAUTHORIZED_ACCESS_ERROR, QUERY_VALIDATION_ERROR, INTERNAL_SERVER_ERROR;

        /** Detail for the latest failure with this status. */
        public String extras;
    }

    public UserDataException(Status status) {
        super(status.extras == null ? status.name() : status.name() + ": " + status.extras);
    }
}
