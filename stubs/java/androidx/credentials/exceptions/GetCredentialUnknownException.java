// Stand-in for androidx.credentials GetCredentialUnknownException (credentials 1.5 is not served).
package androidx.credentials.exceptions;

public class GetCredentialUnknownException extends GetCredentialException {
    public GetCredentialUnknownException(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_UNKNOWN", errorMessage);
    }
}
