// Stand-in for androidx.credentials CredentialManagerCallback (credentials 1.5 is not served).
package androidx.credentials;

public interface CredentialManagerCallback<R, E extends Throwable> {
    void onResult(R result);

    void onError(E e);
}
