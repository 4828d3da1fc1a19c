// Stand-in for Google Sign-In (play-services-auth): no Google account service here, so sign-in reports API_NOT_CONNECTED unless a test has set an account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static GoogleSignInAccount testAccount;
    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    /** Only tests call this: the account that the next sign-in result hands back (null: sign-in not available). */
    public static synchronized void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        }
        lastSignedIn = testAccount;
        return Tasks.forResult(testAccount);
    }

    static synchronized void signOut() {
        lastSignedIn = null;
    }
}
