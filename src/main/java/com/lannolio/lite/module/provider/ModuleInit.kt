/*
 * Lets a module name its provider type and build the implementation.
 */
package com.lannolio.lite.module.provider

import android.app.Application

interface ModuleInit {

    fun getProviderClass(): Class<*>

    fun getProvideImpl(app: Application): BaseProvider?
}
