/*
 * Declares a Retrofit POST endpoint that sends a parameter map, whose values may be null, as the
 * body and returns an observable list of MedalChildBean records.
 */
package com.lannolio.ksa.user.ui.medal.api

import com.lannolio.ksa.user.ui.medal.bean.MedalChildBean
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIMedalService {

    @Headers("VERIFY_SIGN_V2:1")
    @POST("dorlavo/medal/subtype/listMedalGearsAward")
    fun listMedalGearsAward(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): HxhlApiObservable<ApiServiceResult<List<MedalChildBean>>>

}
