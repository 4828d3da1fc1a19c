// Stand-in for androidx.credentials Credential (credentials 1.5 is not served): a typed credential with its data bundle.
package androidx.credentials;

import android.os.Bundle;

public abstract class Credential {
    private final String type;
    // Transient: the app hands credentials to Gson, which cannot walk a Bundle.
    private final transient Bundle data;

    protected Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Bundle getData() {
        return data;
    }
}
