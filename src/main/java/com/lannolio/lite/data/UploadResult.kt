package com.lannolio.lite.data

/** The upload endpoint's answer: its code and message, and the stored file (name and url) as data. */
class UploadResult(
    var code: Int = 0,
    var message: String? = null,
    var data: com.lannolio.lite.login.data.UploadResult? = null,
)
