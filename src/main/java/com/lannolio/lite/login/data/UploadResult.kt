/*
 * Pairs an uploaded file's name with its URL; unlike the other classes here, it is not
 * Serializable.
 */
package com.lannolio.lite.login.data

data class UploadResult(
    var fileName: String,
    var url: String,
)
