/*
 * Repository whose log tag, exposed as a plain Java field, labels ChangeMicStateCallback's error
 * logs.
 */
package com.dorlavo.star.room.audio

import androidx.lifecycle.MutableLiveData

class RoomMainReq(errorInfo: MutableLiveData<com.google.android.gms.common.api.ApiException>) :
    BaseRepository() {
    @JvmField
    val logTag = "RoomMainReq"

    companion object {
    }
}
