package com.lannolio.lite.data

import java.io.Serializable

/**
 * The dynamic client configuration (dorlavo/client/configure); no caller reads a field of it yet.
 */
class ServerConfigData : Serializable
