package com.lannolio.lite.data

/** The answer of the new upload (wanas/fileConfig/uploadV2), or the error that stopped it. */
sealed class UploadResultNew {
    class Error(val exception: Throwable?) : UploadResultNew()
}
