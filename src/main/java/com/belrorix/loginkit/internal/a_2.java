/*
 * Implements the login component as generated Dagger code, assembling the login manager and its
 * collaborators from services of a core component. The constructor creates one provider per
 * binding, each tagged with an id and wrapped through DoubleCheck, Dagger's holder for scoped
 * bindings. The nested provider's get switches on that id, builds the object and asks sibling
 * providers for the dependencies it needs. Requesting the manager therefore pulls in the user-data
 * client, which in turn pulls in the API client.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;

import com.belrorix.corekit.SnapKitAppLifecycleObserver;
import com.belrorix.corekit.SnapKitComponent;
import com.belrorix.corekit.SnapKitProvidingComponent;
import com.belrorix.corekit.controller.FirebaseStateController;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.metrics.MetricQueue;
import com.belrorix.corekit.metrics.models.KitType;
import com.belrorix.corekit.networking.AuthTokenManager;
import com.belrorix.corekit.networking.ClientFactory;
import com.belrorix.corekit.networking.FirebaseTokenManager;
import com.belrorix.loginkit.internal.networking.CanvasApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.WeakHashMap;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class a_2 implements LoginComponent {
  /**
   * Core component that supplies the context, token managers, state controllers, metric queue and
   * client factory read by the bindings below.
   */
  public final SnapKitComponent a;

  /**
   * Provider of the API client (id 2), read by the user-data client binding.
   */
  public final Provider b;

  /**
   * Provider of the networking user-data client (id 1), read by the manager binding.
   */
  public final Provider c;

  /**
   * Provider of the login button controller (id 3).
   */
  public final Provider d;

  /**
   * Provider of the weakly keyed callback map (id 4) that the manager stores.
   */
  public final Provider e;

  /**
   * Provider of the login manager h_2 (id 0).
   */
  public final Provider f;

  private a_2(SnapKitComponent component) {
    this.a = component;
    this.b = DoubleCheck.b(new c_2<CanvasApiClient>(this, 2));
    this.c = DoubleCheck.b(new c_2<com.belrorix.loginkit.internal.networking.b_2>(this, 1));
    this.d = DoubleCheck.b(new c_2<com.belrorix.loginkit.internal.ui.LoginButtonController>(this, 3));
    this.e = DoubleCheck.b(new c_2<WeakHashMap>(this, 4));
    this.f = DoubleCheck.b(new c_2<h_2>(this, 0));
  }

  @Override
  public SnapKitAppLifecycleObserver h() {
    throw null;
  }

  /** Builds the scoped dependency selected by its binding id. */
  public static final class c_2<T> implements Provider<T> {
    public final a_2 a;

    public final int b;

    public c_2(a_2 loginComponent, int id) {
      this.a = loginComponent;
      this.b = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      a_2 loginComponent = a;
      // Binding ids match the constructor: 0 is h_2, 1 is the networking b_2, 2 is
      // CanvasApiClient, 3 is the ui LoginButtonController and 4 is the callback map.
      switch (b) {
        case 0: {
          Context context = loginComponent.a.d();
          Preconditions.a(context);
          com.belrorix.loginkit.internal.networking.b_2 userDataClient =
              (com.belrorix.loginkit.internal.networking.b_2) loginComponent.c.get();
          SnapKitProvidingComponent snapKitComponent = loginComponent.a;
          AuthTokenManager authTokenManager = snapKitComponent.b();
          LoginStateController loginStateController = snapKitComponent.a();
          com.belrorix.loginkit.internal.ui.LoginButtonController uiController =
              (com.belrorix.loginkit.internal.ui.LoginButtonController) loginComponent.d.get();
          WeakHashMap callbacks = (WeakHashMap) loginComponent.e.get();
          FirebaseTokenManager firebaseTokenManager = snapKitComponent.g();
          FirebaseStateController firebaseStateController = snapKitComponent.e();
          // A new Firebase token listener is built each time this case runs, rather than taken
          // from a provider.
          FirebaseCustomTokenListener firebaseListener = new FirebaseCustomTokenListener(firebaseTokenManager, firebaseStateController);
          return (T) new h_2(context, userDataClient, authTokenManager, loginStateController,
              uiController, callbacks, firebaseListener);
        }

        case 1: {
          // Reading the API client provider first means the API client is created on demand when
          // the user-data client is built.
          CanvasApiClient client = (CanvasApiClient) loginComponent.b.get();
          MetricQueue metricQueue = loginComponent.a.f();
          Preconditions.a(metricQueue);
          // Each binding that needs metrics gets its own new LoginMetricsReporter; case 3 builds another one.
          LoginMetricsReporter metricsReporter = new LoginMetricsReporter(metricQueue);
          return (T) new com.belrorix.loginkit.internal.networking.b_2(client, metricsReporter);
        }

        case 2: {
          ClientFactory clientFactory = loginComponent.a.c();
          Preconditions.a(clientFactory);
          KitType kitType = KitType.LOGIN_KIT;
          // The JSON converter is built from the client factory's own field, and the client is
          // created for the login kit with the same version literal that the metrics prefix uses.
          GsonConverterFactory converterFactory = GsonConverterFactory.create(clientFactory.b);
          CanvasApiClient client = (CanvasApiClient) clientFactory.a(clientFactory.c,
              "https://us-central1-gcp.api.snapchat.com", CanvasApiClient.class, converterFactory, kitType, "2.1.1");
          Preconditions.b(client);
          return (T) client;
        }

        case 3: {
          AuthTokenManager authTokenManager = loginComponent.a.b();
          SnapKitProvidingComponent snapKitComponent = loginComponent.a;
          LoginStateController loginStateController = snapKitComponent.a();
          MetricQueue metricQueue = snapKitComponent.f();
          Preconditions.a(metricQueue);
          LoginMetricsReporter metricsReporter = new LoginMetricsReporter(metricQueue);
          return (T) new com.belrorix.loginkit.internal.ui.LoginButtonController(authTokenManager, loginStateController, metricsReporter);
        }

        case 4:
        // An empty map that the manager keeps as its registry of login callbacks.
        return (T) new WeakHashMap<>();

        // An id outside 0 to 4, such as 5, fails fast with an AssertionError carrying that id.
        default: throw new AssertionError(b);
      }
    }
  }

  public static final class b_2 {
    private b_2() {
    }
  }
}
