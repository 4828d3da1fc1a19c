package com.rentelix.lib.api.dns

import android.content.Context
import okhttp3.Dns

/**
 * Switch for the app's own DNS. Once initConfig has run, state is true and OkHttp clients that
 * check it resolve through OkHttpAliYDns, which asks the system resolver.
 */
class OKHttpAliyController private constructor() {

    @Volatile
    var state: Boolean = false
        private set

    fun initConfig(context: Context) {
        state = true
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: OKHttpAliyController by lazy { OKHttpAliyController() }

        @JvmStatic
        fun getInstance(): OKHttpAliyController = instance

        /**
         * The resolver the clients use when state is true.
         */
        @JvmStatic
        fun getDefault(): Dns = OkHttpAliYDns()
    }
}
