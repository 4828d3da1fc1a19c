package com.rentelix.lib.api

object HashMapParamsUtils {

    /**
     * A map of the three given key/value pairs.
     */
    @JvmStatic
    fun getHashMapString3(k1: String, v1: String, k2: String, v2: String, k3: String, v3: String): HashMap<String, String> =
        hashMapOf(k1 to v1, k2 to v2, k3 to v3)
}
