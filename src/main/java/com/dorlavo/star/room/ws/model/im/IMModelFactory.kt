/*
 * Provides a lazily created shared instance and a static helper that wraps request data in a Json
 * envelope holding a route and an optional req_data payload.
 */
package com.dorlavo.star.room.ws.model.im

import com.dorlavo.star.room.model.Json

class IMModelFactory {
    companion object {
        private var instance: IMModelFactory? = null

        @JvmStatic
        fun getInstance(): IMModelFactory {
            // The first check avoids locking once the instance exists; the second check, inside
            // the lock, stops two racing threads from each creating one.
            if (instance == null) {
                synchronized(IMModelFactory::class.java) {
                    if (instance == null)
                        instance = IMModelFactory()
                }
            }
            return instance!!
        }

        @JvmStatic
        fun packRequest(json: Json?, route: String): Json {
            val tempJson = Json()
            tempJson.putStringSafe("route", route)
            // When json is null, or put throws and the exception is swallowed, the returned
            // envelope holds only route.
            json?.let {
                try {
                    tempJson.put("req_data", it)
                } catch (e: Exception) {
                }
            }
            return tempJson
        }
    }
}
