/*
 * Open, empty base class that repositories such as RoomMainReq extend.
 */
package com.dorlavo.star.room.audio

open class BaseRepository {

    companion object {

    }
}
