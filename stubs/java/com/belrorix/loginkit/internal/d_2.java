// Stand-in for the Snap Login Kit's GraphQL request body (Snap Kit is not served): the query and its variables.
package com.belrorix.loginkit.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class d_2 {
    @SerializedName("query")
    private final String a;

    @SerializedName("variables")
    private final Map<String, Object> b;

    public d_2(String query, Map<String, Object> variables) {
        this.a = query;
        this.b = variables;
    }
}
