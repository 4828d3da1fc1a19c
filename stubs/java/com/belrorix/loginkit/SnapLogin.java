// Stand-in for the Snap Login Kit's SnapLogin (Snap Kit is not served): start a login, watch its state, fetch the user's data.
package com.belrorix.loginkit;

public interface SnapLogin {
    /** Starts the login; the outcome goes to the callbacks given to c. */
    void a();

    /** Fetches the user data the query asks for. */
    void b(UserDataQuery query, UserDataResultCallback callback);

    /** Adds a login state callback. */
    void c(LoginStateCallback callback);
}
