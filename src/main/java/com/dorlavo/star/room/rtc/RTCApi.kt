/*
 * Retrofit service with one suspending GET that returns the list of RTC platform entries.
 */
package com.dorlavo.star.room.rtc

import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.GET

interface RTCApi {

    @GET("wanasclient/rtcInfo")
    suspend fun getRtcInfo(): ApiServiceResult<List<RtcInfo>>
}
