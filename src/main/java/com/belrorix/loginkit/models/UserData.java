/*
 * Gson model wrapping the 'me' object of a user-data reply.
 */
package com.belrorix.loginkit.models;

import com.google.gson.annotations.SerializedName;

public class UserData {
    @SerializedName("me")
    private MeData a;

    public final MeData a() {
        return this.a;
    }
}
