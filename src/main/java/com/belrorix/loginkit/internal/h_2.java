/*
 * Implements the login entry point: it acts as the state controller's start and state-change
 * listener, keeps weakly held login callbacks, and forwards controller events such as start,
 * logout and authorization failure to each of them. User-data queries go straight to the
 * networking client. An access-token request either answers at once with a stored token or starts
 * a refresh whose result travels through f_2 and g_2 back to the callbacks.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lannolio.lite.login.snap.SnapLoginViewModel$startLogin$1;
import com.lannolio.lite.login.snap.SnapLoginViewModel$startLogin$1$onSuccess$1;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.corekit.networking.AuthTokenManager;
import com.belrorix.loginkit.LoginFeatureOptions;
import com.belrorix.loginkit.LoginStateCallback;
import com.belrorix.loginkit.SnapLogin;
import com.belrorix.loginkit.UserDataQuery;
import com.belrorix.loginkit.exceptions.LoginException;

import java.util.ArrayList;
import java.util.WeakHashMap;

import javax.inject.Inject;

/** Implementation of {@link SnapLogin}. */
public final class h_2
    implements SnapLogin,
        LoginStateController.OnLoginStartListener,
        LoginStateController.OnLoginStateChangedListener {

  public final com.belrorix.loginkit.internal.networking.b_2 a;
  public final AuthTokenManager b;
  public final LoginStateController c;
  /**
   * Callbacks are the keys and c stores null as each value; weak keys let a callback disappear
   * once nothing else holds it, and adding the same callback twice keeps a single entry.
   */
  public final WeakHashMap<LoginStateCallback, Void> d;

  @Inject
  public h_2(
      @NonNull Context context,
      @NonNull com.belrorix.loginkit.internal.networking.b_2 userDataClient,
      @NonNull AuthTokenManager authTokenManager,
      @NonNull LoginStateController stateController,
      @NonNull com.belrorix.loginkit.internal.ui.LoginButtonController uiController,
      @NonNull WeakHashMap<LoginStateCallback, Void> callbacks,
      @NonNull FirebaseCustomTokenListener firebaseTokenListener) {
    this.a = userDataClient;
    this.b = authTokenManager;
    this.c = stateController;
    this.d = callbacks;
  }

  @Override
  public final void a() {
    c.a(this);
    c.b(this);
    new LoginFeatureOptions();
    SnapKitFeatureOptions options = new SnapKitFeatureOptions();
    options.profileLinkEnabled = false;
    b.c(options);
  }

  @Override
  public final void b(UserDataQuery query, SnapLoginViewModel$startLogin$1$onSuccess$1 callback) {
    a.a(query.a, callback);
  }

  @Override
  public final void c(SnapLoginViewModel$startLogin$1 callback) {
    d.put(callback, null);
  }

  @Override
  public final void d() {
    g_2 stateNotifier = new g_2(this);
    // A non-null token is delivered synchronously to every callback; a null token falls back to a
    // refresh.
    String token = b.d();
    if (token != null) {
      stateNotifier.onSuccess(token);
    } else {
      b.b(new f_2(this, stateNotifier));
    }
  }

  @Override
  public final void onLogout() {
    for (LoginStateCallback callback : g()) {
      callback.onLogout();
    }
  }

  @Override
  public final void f() {
    for (LoginStateCallback callback : g()) {
      callback.onStart();
    }
  }

  @Override
  public final void e() {
    // Controller-signalled failures use AUTHORIZATION_FAILURE, unlike the UNKNOWN_ERROR used when
    // a token refresh fails.
    LoginException ex = new LoginException(LoginException.Status.AUTHORIZATION_FAILURE);
    for (LoginStateCallback callback : g()) {
      callback.onFailure(ex);
    }
  }

  public final ArrayList<LoginStateCallback> g() {
    // Returns a copy so callers can loop while the weak map changes underneath, for instance when
    // a collected key vanishes.
    return new ArrayList<>(d.keySet());
  }
}
