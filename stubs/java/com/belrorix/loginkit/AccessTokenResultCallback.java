// Stand-in for the Snap Login Kit's AccessTokenResultCallback (Snap Kit is not served).
package com.belrorix.loginkit;

public interface AccessTokenResultCallback {
    void onSuccess(String accessToken);

    void onFailure();
}
