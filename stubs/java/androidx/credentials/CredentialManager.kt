// Stand-in for androidx.credentials CredentialManager (credentials 1.5 is not served): no credential provider here, so a request fails unless a test has set a response.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.GetCredentialUnsupportedException

class CredentialManager private constructor() {

    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        return testResponse
            ?: throw GetCredentialUnsupportedException("No credential provider is available on this device")
    }

    companion object {
        /** Only tests set this: the response every request gets (null: no provider). */
        @Volatile
        @JvmStatic
        var testResponse: GetCredentialResponse? = null

        @JvmStatic
        fun create(context: Context): CredentialManager = CredentialManager()
    }
}
