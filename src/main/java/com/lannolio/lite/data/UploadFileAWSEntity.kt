package com.lannolio.lite.data

import java.io.Serializable

/** The answer of wanas/client/v2/preUpload: where to PUT the file, and the address it is shown at afterwards. */
class UploadFileAWSEntity : Serializable {
    var uploadUrl: String? = null
    var previewUrl: String? = null
}
