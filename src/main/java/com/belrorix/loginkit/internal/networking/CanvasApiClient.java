/*
 * Declares the Retrofit endpoint that POSTs a d_2 body to /canvasapi/graphql and returns a Call
 * yielding a UserDataResult.
 */
package com.belrorix.loginkit.internal.networking;

import com.belrorix.loginkit.internal.d_2;
import com.belrorix.loginkit.models.UserDataResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CanvasApiClient {
    @POST("/canvasapi/graphql")
    Call<UserDataResult> a(@Body d_2 requestBody);
}
