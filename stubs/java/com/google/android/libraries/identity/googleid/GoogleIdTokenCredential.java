// Stand-in for googleid GoogleIdTokenCredential (its credentials dependency is not served): a Google ID token carried in a CustomCredential's bundle.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CustomCredential;

public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    /**
     * The library stores these fields under longer package-prefixed keys, so a bundle from the
     * library and one from this stub do not parse in each other's createFrom.
     */
    static final String KEY_ID = "id";
    static final String KEY_ID_TOKEN = "id_token";

    private final String id;
    private final String idToken;

    /** Tests build the credential a stand-in response carries with this. */
    public GoogleIdTokenCredential(String id, String idToken) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, toBundle(id, idToken));
        this.id = id;
        this.idToken = idToken;
    }

    private static Bundle toBundle(String id, String idToken) {
        Bundle b = new Bundle();
        b.putString(KEY_ID, id);
        b.putString(KEY_ID_TOKEN, idToken);
        return b;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        String id = data == null ? null : data.getString(KEY_ID);
        String idToken = data == null ? null : data.getString(KEY_ID_TOKEN);
        if (id == null || idToken == null || idToken.isEmpty()) {
            throw new GoogleIdTokenParsingException(
                    new IllegalArgumentException("The bundle holds no Google ID token"));
        }
        return new GoogleIdTokenCredential(id, idToken);
    }
}
