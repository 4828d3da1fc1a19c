// Stand-in for androidx.credentials GetCredentialUnsupportedException (credentials 1.5 is not served).
package androidx.credentials.exceptions;

public class GetCredentialUnsupportedException extends GetCredentialException {
    public GetCredentialUnsupportedException(CharSequence errorMessage) {
        super("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", errorMessage);
    }
}
