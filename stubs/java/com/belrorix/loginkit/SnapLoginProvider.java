// Stand-in for the Snap Login Kit's SnapLoginProvider (Snap Kit is not served): Snapchat login is not available here, so a login fails unless a test has set one.
package com.belrorix.loginkit;

import android.content.Context;

import com.belrorix.loginkit.exceptions.LoginException;
import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.models.UserDataResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SnapLoginProvider {
    private static volatile String testAccessToken;
    private static volatile String testExternalId;

    private SnapLoginProvider() {
    }

    /** Only tests call this: the token and user id the next login hands back (null: login not available). */
    public static void setTestLogin(String accessToken, String externalId) {
        testAccessToken = accessToken;
        testExternalId = externalId;
    }

    /**
     * No Snapchat authorization runs in this stub. a() answers at once from the token setTestLogin
     * last set, and fails with UNKNOWN_ERROR while that token is null, whereas the real kit runs
     * an OAuth login through Snapchat.
     */
    public static SnapLogin get(Context context) {
        return new StandInSnapLogin();
    }

    private static final class StandInSnapLogin implements SnapLogin {
        private final Set<LoginStateCallback> callbacks = new LinkedHashSet<>();
        private String accessToken;

        @Override
        public void a() {
            for (LoginStateCallback callback : new ArrayList<>(callbacks)) {
                callback.onStart();
            }
            String token = testAccessToken;
            accessToken = token;
            for (LoginStateCallback callback : new ArrayList<>(callbacks)) {
                if (token == null) {
                    LoginException.Status status = LoginException.Status.UNKNOWN_ERROR;
                    status.extras = "Snapchat login is not available";
                    callback.onFailure(new LoginException(status));
                } else {
                    callback.onSuccess(token);
                }
            }
        }

        @Override
        public void b(UserDataQuery query, UserDataResultCallback callback) {
            String externalId = testExternalId;
            if (accessToken == null || externalId == null) {
                UserDataException.Status status = UserDataException.Status.UNAUTHORIZED_ACCESS_ERROR;
                status.extras = "Not logged in to Snapchat";
                callback.onFailure(new UserDataException(status));
                return;
            }
            JsonObject me = new JsonObject();
            me.addProperty("externalID", externalId);
            JsonObject data = new JsonObject();
            data.add("me", me);
            JsonObject body = new JsonObject();
            body.add("data", data);
            callback.onSuccess(new Gson().fromJson(body, UserDataResult.class));
        }

        @Override
        public void c(LoginStateCallback callback) {
            callbacks.add(callback);
        }
    }
}
