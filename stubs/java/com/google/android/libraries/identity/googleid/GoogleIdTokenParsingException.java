// Stand-in for googleid GoogleIdTokenParsingException (its credentials dependency is not served).
package com.google.android.libraries.identity.googleid;

public class GoogleIdTokenParsingException extends RuntimeException {
    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
