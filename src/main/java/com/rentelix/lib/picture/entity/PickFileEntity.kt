package com.rentelix.lib.picture.entity

import android.net.Uri
import java.io.Serializable

/** One picked media file: its content uri and the local path resolved from it. */
class PickFileEntity : Serializable {
    @Transient
    var localFileUri: Uri? = null
    var localFilePath: String? = null
}
