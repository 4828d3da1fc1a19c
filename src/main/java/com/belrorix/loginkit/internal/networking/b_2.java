/*
 * Starts a user-data request: it logs a start event, notes the start time, posts the query to the
 * GraphQL endpoint, and hands the response to an a_2 that completes the callback. The a_2 reads
 * both fields of this object back through its reference to it.
 */
package com.belrorix.loginkit.internal.networking;

import com.lannolio.lite.login.snap.SnapLoginViewModel$startLogin$1$onSuccess$1;
import com.belrorix.loginkit.internal.d_2;
import com.belrorix.loginkit.internal.dagger.scope.LoginScope;

import javax.inject.Inject;

@LoginScope
public class b_2 {
    public final CanvasApiClient a;
    public final com.belrorix.loginkit.internal.LoginMetricsReporter b;

    @Inject
    public b_2(CanvasApiClient canvasApiClient, com.belrorix.loginkit.internal.LoginMetricsReporter loginAnalytics) {
        this.a = canvasApiClient;
        this.b = loginAnalytics;
    }

    public final void a(String query, SnapLoginViewModel$startLogin$1$onSuccess$1 callback) {
        // Taken before the event is logged and the call is queued, so the time reported on success
        // includes that work as well as the round trip.
        long startTime = System.currentTimeMillis();
        this.b.a("fetchUserDataFromCanvasApi");
        // enqueue returns at once and delivers the result to the a_2 later; the second d_2
        // argument is always null here.
        this.a.a(new d_2(query, null)).enqueue(new a_2(this, startTime, callback));
    }
}
