// Stand-in for androidx.credentials CredentialOption (credentials 1.5 is not served): one kind of credential a request asks for.
package androidx.credentials;

public abstract class CredentialOption {
    private final String type;

    protected CredentialOption(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
