/*
 * Receives the outcome of a Firebase custom-token request as a FirebaseStateController listener.
 * Both outcome callbacks first pass this listener to the controller's c. The failure callback then
 * maps the OAuthFailureReason to a FirebaseCustomTokenException status, copies any error
 * description into that status, and builds the exception from it.
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.FirebaseStateController;
import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.networking.FirebaseTokenManager;
import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException;

import javax.inject.Inject;

public final class FirebaseCustomTokenListener
    implements FirebaseStateController.OnFirebaseCustomTokenResultListener {

  public final FirebaseTokenManager a_4;
  public final FirebaseStateController b;

  /**
   * javax.inject builds this listener with the token manager and the state controller that both
   * callbacks report to.
   */
  @Inject
  public FirebaseCustomTokenListener(
      @NonNull FirebaseTokenManager tokenManager,
      @NonNull FirebaseStateController firebaseController) {
    this.a_4 = tokenManager;
    this.b = firebaseController;
  }

  @Override
  public final void onSuccess() {
    b.c(this);
    throw null;
  }

  @Override
  public final void a(OAuthFailureReason failureReason) {
    b.c(this);
    // Failure reasons other than the two handled below keep UNKNOWN_ERROR.
    FirebaseCustomTokenException.Status status = FirebaseCustomTokenException.Status.UNKNOWN_ERROR;
    // A null failureReason throws NullPointerException at this switch, before the description
    // check below.
    switch (failureReason) {
      case INVALID_OAUTH_RESPONSE:
        status = FirebaseCustomTokenException.Status.AUTHORIZATION_FAILURE;
        break;
      case FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE:
        status = FirebaseCustomTokenException.Status.CUSTOM_TOKEN_FETCH_FAILURE;
        break;
      default:
        break;
    }
    // extras is overwritten only when a description is present; otherwise the status's existing
    // extras is left as it was.
    if (failureReason.errorDescription != null) {
      status.extras = failureReason.errorDescription;
    }

    // The exception carries the status picked above, with any description already copied into its
    // extras.
    new FirebaseCustomTokenException(status);
    throw null;
  }
}
