/*
 * Serializable holder for a single album status code, defaulting to 0.
 */
package com.lannolio.lite.login.expose

import java.io.Serializable

data class Album(var albumStatus: Int = 0) :
    Serializable {

}
