// Stand-in for androidx.credentials CreateCredentialException (credentials 1.5 is not served).
package androidx.credentials.exceptions;

/**
 * Carries a failed credential creation's type string and its message.
 */
public abstract class CreateCredentialException extends Exception {
    private final String type;
    private final CharSequence errorMessage;

    protected CreateCredentialException(String type, CharSequence errorMessage) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.type = type;
        this.errorMessage = errorMessage;
    }

    public String getType() {
        return type;
    }

    public CharSequence getErrorMessage() {
        return errorMessage;
    }
}
