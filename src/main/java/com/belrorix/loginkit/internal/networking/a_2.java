/*
 * Receives the asynchronous outcome of one user-data request started by b_2 and turns it into a
 * call on the given UserDataResultCallback. On a successful response with a body, it reports the
 * time elapsed since the start time through b_2's metrics reporter and passes the body on.
 * Otherwise it maps the HTTP code or the thrown error to a UserDataException status, logs a
 * failure event through the same reporter, and reports failure.
 */
package com.belrorix.loginkit.internal.networking;

import com.belrorix.corekit.metrics.OpMetricFactory;
import com.belrorix.loginkit.UserDataResultCallback;
import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.models.UserDataResult;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class a_2 implements Callback<UserDataResult> {

    public final b_2 c;
    public final long a;
    public final UserDataResultCallback b;

    public a_2(b_2 fetcher, long startTime, UserDataResultCallback callback) {
        this.c = fetcher;
        this.a = startTime;
        this.b = callback;
    }

    @Override
    public final void onResponse(Call<UserDataResult> call, Response<UserDataResult> response) {
        UserDataResult userDataResult;
        // Both checks are needed: a 2xx reply whose body parsed to null, such as a 204, falls
        // through to the error path and ends as UNKNOWN_ERROR with httpResponseCode=204.
        if (response.raw().isSuccessful() && (userDataResult = response.body()) != null) {
            com.belrorix.loginkit.internal.LoginMetricsReporter reporter = c.b;
            long elapsed = System.currentTimeMillis() - this.a;
            // The metric is built from the elapsed milliseconds and a name made of the reporter's
            // static prefix plus ':login:fetchUserDataFromCanvasApi', and is handed on while
            // holding the reporter's lock.
            synchronized (reporter) {
                reporter.a.a(OpMetricFactory.c(elapsed,
                        com.belrorix.loginkit.internal.LoginMetricsReporter.b + ":login:fetchUserDataFromCanvasApi"));
            }
            b.onSuccess(userDataResult);
            return;
        }
        // Codes not matched below keep this default; a 404 stays UNKNOWN_ERROR, while 401, 422 and
        // any code from 500 to 599 get their own status.
        UserDataException.Status status = UserDataException.Status.UNKNOWN_ERROR;
        // Determine the specific error based on the response code
        int code = response.raw().code();
        if (code == 401) {
            status = UserDataException.Status.UNAUTHORIZED_ACCESS_ERROR;
        } else if (code != 422) {
            if (code >= 500 && code <= 599) {
                status = UserDataException.Status.INTERNAL_SERVER_ERROR;
            }
        } else {
            status = UserDataException.Status.QUERY_VALIDATION_ERROR;
        }
        // The raw code travels with the status as text, so a 503 gives extras of
        // httpResponseCode=503.
        status.extras = "httpResponseCode=" + code;
        c.b.a("fetchUserDataFailureFromCanvasApi");
        b.onFailure(new UserDataException(status));
    }

    @Override
    public final void onFailure(Call<UserDataResult> call, Throwable th) {
        UserDataException.Status status = UserDataException.Status.UNKNOWN_ERROR;
        // An IOException marks a transport failure, so an IOException with message 'timeout' gives
        // 'timeout (isNetworkError: true)'; a null message is printed as 'null'.
        status.extras = th.getMessage() + " (isNetworkError: " + (th instanceof IOException) + ")";
        c.b.a("fetchUserDataFailureFromCanvasApi");
        b.onFailure(new UserDataException(status));
    }
}
