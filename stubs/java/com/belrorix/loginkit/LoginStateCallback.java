// Stand-in for the Snap Login Kit's LoginStateCallback (Snap Kit is not served).
package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.LoginException;

public interface LoginStateCallback {
    void onStart();

    void onSuccess(String accessToken);

    void onFailure(LoginException exception);

    void onLogout();
}
