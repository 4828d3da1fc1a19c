// Stand-in for androidx.credentials CustomCredential (credentials 1.5 is not served).
package androidx.credentials;

import android.os.Bundle;

public class CustomCredential extends Credential {
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
