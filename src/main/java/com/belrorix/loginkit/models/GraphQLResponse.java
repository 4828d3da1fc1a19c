/*
 * Gson model for a GraphQL reply with a typed 'data' payload and a list of 'errors'; only the
 * payload is exposed, as an Object.
 */
package com.belrorix.loginkit.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphQLResponse<T1, T2> {
    @SerializedName("data")
    private T1 a;

    @SerializedName("errors")
    private List<T2> b;

    public final Object a() {
        return this.a;
    }
}
