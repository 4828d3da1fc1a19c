/*
 * Serializable holder of three optional text fields: file name, size and image.
 */
package com.dorlavo.star.room.music.bean

import java.io.Serializable

class CurrentMusicInfo : Serializable {
    var fileName : String? = null
    var fileSize : String? = null
    var fileImage : String? = null
}
