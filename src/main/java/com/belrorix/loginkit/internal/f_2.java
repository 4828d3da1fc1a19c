/*
 * Translates a token refresh outcome into an access-token callback: a fresh token is forwarded
 * unchanged, while a refresh error is mapped to a matching exception status before the callback's
 * failure method runs.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.networking.RefreshAccessTokenResult;
import com.belrorix.corekit.networking.RefreshAccessTokenResultError;
import com.belrorix.loginkit.AccessTokenResultCallback;
import com.belrorix.loginkit.exceptions.AccessTokenException;

class f_2 implements RefreshAccessTokenResult {
  public final AccessTokenResultCallback a_4;

  public f_2(h_2 loginManager, AccessTokenResultCallback callback) {
    this.a_4 = callback;
  }

  @Override
  public final void a(String accessToken) {
    a_4.onSuccess(accessToken);
  }

  @Override
  public final void b(RefreshAccessTokenResultError error) {
    // Starts at UNKNOWN_ERROR so any error value without its own case keeps that status; for
    // example BUSY maps to BUSY.
    AccessTokenException.Status status = AccessTokenException.Status.UNKNOWN_ERROR;
    switch (error) {
      case NETWORK_ERROR:
        status = AccessTokenException.Status.NETWORK_ERROR;
        break;
      case REVOKED_SESSION:
        status = AccessTokenException.Status.REVOKED_SESSION;
        break;
      case NO_REFRESH_TOKEN:
        status = AccessTokenException.Status.NO_REFRESH_TOKEN;
        break;
      case BUSY:
        status = AccessTokenException.Status.BUSY;
        break;
      default:
        break;
    }
    new AccessTokenException(status);
    a_4.onFailure();
  }
}
