/*
 * Gson model of the 'me' object with display name, external ID, ID token and bitmoji fields; only
 * the external ID is readable here.
 */
package com.belrorix.loginkit.models;

import com.google.gson.annotations.SerializedName;

public class MeData {
    @SerializedName("displayName")
    private String a;

    @SerializedName("externalID")
    private String b;

    @SerializedName("idToken")
    private String c;

    @SerializedName("bitmoji")
    private BitmojiData d;

    public final String a() {
        return this.b;
    }
}
