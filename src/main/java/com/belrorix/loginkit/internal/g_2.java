/*
 * Fans an access-token result out to the manager's registered login callbacks, reporting failure
 * as a login exception with status UNKNOWN_ERROR.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.loginkit.AccessTokenResultCallback;
import com.belrorix.loginkit.LoginStateCallback;
import com.belrorix.loginkit.exceptions.LoginException;

class g_2 implements AccessTokenResultCallback {
  public final h_2 a;

  public g_2(h_2 loginManager) {
    this.a = loginManager;
  }

  @Override
  public final void onFailure() {
    LoginException ex = new LoginException(LoginException.Status.UNKNOWN_ERROR);
    // Iterates a fresh copy of the callbacks, and every callback receives the same exception
    // object.
    for (LoginStateCallback callback : a.g()) {
      callback.onFailure(ex);
    }
  }

  @Override
  public final void onSuccess(String accessToken) {
    for (LoginStateCallback callback : a.g()) {
      callback.onSuccess(accessToken);
    }
  }
}
