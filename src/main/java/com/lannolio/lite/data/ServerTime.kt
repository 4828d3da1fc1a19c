package com.lannolio.lite.data

import java.io.Serializable

/**
 * The server clock (dorlavo/general-api/client/time/check); no caller reads a field of it yet.
 */
class ServerTime : Serializable
