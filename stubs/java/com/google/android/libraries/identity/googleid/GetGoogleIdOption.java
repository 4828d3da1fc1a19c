// Stand-in for googleid GetGoogleIdOption (its credentials dependency is not served): asks for a Google ID token.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public class GetGoogleIdOption extends CredentialOption {
    private final String serverClientId;
    private final String nonce;
    private final boolean filterByAuthorizedAccounts;
    private final boolean autoSelectEnabled;

    private GetGoogleIdOption(Builder b) {
        // Only the type reaches the superclass; the library also packs these settings into the
        // option's request bundles.
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL);
        this.serverClientId = b.serverClientId;
        this.nonce = b.nonce;
        this.filterByAuthorizedAccounts = b.filterByAuthorizedAccounts;
        this.autoSelectEnabled = b.autoSelectEnabled;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public String getNonce() {
        return nonce;
    }

    public boolean getFilterByAuthorizedAccounts() {
        return filterByAuthorizedAccounts;
    }

    public boolean getAutoSelectEnabled() {
        return autoSelectEnabled;
    }

    public static final class Builder {
        private String serverClientId;
        private String nonce;
        private boolean filterByAuthorizedAccounts = true;
        private boolean autoSelectEnabled;

        public Builder setFilterByAuthorizedAccounts(boolean filter) {
            this.filterByAuthorizedAccounts = filter;
            return this;
        }

        public Builder setServerClientId(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder setAutoSelectEnabled(boolean autoSelectEnabled) {
            this.autoSelectEnabled = autoSelectEnabled;
            return this;
        }

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        /**
         * Nothing is checked here; the library's build rejects an empty server client id.
         */
        public GetGoogleIdOption build() {
            return new GetGoogleIdOption(this);
        }
    }
}
