/*
 * Singleton exposing a Handler that posts work onto the main thread.
 */
package com.dorlavo.star.faces

import android.os.Handler
import android.os.Looper

object FaceRoomInfoDataManager {

    val mainHandler = Handler(Looper.getMainLooper())



}
