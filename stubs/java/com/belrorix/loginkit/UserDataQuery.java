// Stand-in for the Snap Login Kit's UserDataQuery (Snap Kit is not served): the GraphQL text of a user data request.
package com.belrorix.loginkit;

public class UserDataQuery {
    public final String a;

    public UserDataQuery(String query) {
        this.a = query;
    }

    public static class Builder<T> {
        public Builder(Object marker) {
        }
    }
}
