package com.lannolio.lite.ui.report.bean

/** One reason a user can be reported for; id is the reportType the server receives. */
data class UserReportType(val id: Int, val desc: String, var isSelect: Boolean = false)
