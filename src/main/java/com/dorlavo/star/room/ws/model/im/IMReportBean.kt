/*
 * Parses a socket answer once, when constructed, into public fields: route and id at the top, then
 * the errno, errmsg and data of res_data.
 */
package com.dorlavo.star.room.ws.model.im

import com.dorlavo.star.room.model.Json

/**
 * A socket answer {"route", "id", "res_data": {"errno", "errmsg", "data"}}. resultHeader.code is
 * the errno as well.
 */
class IMReportBean(text: String) {
    @JvmField
    val json: Json = Json.fromStrings(text)

    @JvmField
    val route: String = json.getStringOr("route", "")

    @JvmField
    val id: Int = json.getIntOrDefault("id")

    @JvmField
    val reportData = ReportData(json.getJsonOrEmpty("res_data"))

    /**
     * Built from reportData, so it must come after it, since Kotlin runs property initializers in
     * the order they are declared.
     */
    @JvmField
    val resultHeader = ResultHeader(reportData.errno)

    val data: ReportData get() = reportData

    class ReportData(res: Json) {
        @JvmField
        val errno: Int = res.getIntOrDefault("errno")

        @JvmField
        val errmsg: String = res.getStringOr("errmsg", "")

        @JvmField
        val data: Json = res.getJsonOrEmpty("data")
    }

    class ResultHeader(@JvmField val code: Int)
}
