// Stand-in for the Snap Login Kit's UserDataResult (Snap Kit is not served): the GraphQL answer of a user data query.
package com.belrorix.loginkit.models;

import com.google.gson.annotations.SerializedName;

public class UserDataResult {
    @SerializedName("data")
    private UserData a;

    /** The data part, null when the answer has none. */
    public UserData a() {
        return a;
    }
}
