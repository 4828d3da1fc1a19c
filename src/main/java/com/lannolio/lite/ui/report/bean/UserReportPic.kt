package com.lannolio.lite.ui.report.bean

/** A picked evidence image: its local path, and its url once uploaded. isAdd marks the "add" cell. */
data class UserReportPic(val path: String = "", var url: String = "", val isAdd: Boolean = false)
