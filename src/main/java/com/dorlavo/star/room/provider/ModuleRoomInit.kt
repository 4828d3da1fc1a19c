/*
 * Registers the room module under the BaseRoomModuleProvider key; each getProvideImpl call returns
 * a new RoomModuleProvider and does not use the application.
 */
package com.dorlavo.star.room.provider

import android.app.Application
import com.lannolio.lite.module.provider.BaseProvider
import com.lannolio.lite.module.provider.ModuleInit
import com.lannolio.lite.module.provider.child.BaseRoomModuleProvider

class ModuleRoomInit:ModuleInit {
    override fun getProviderClass(): Class<*> {
        return BaseRoomModuleProvider::class.java
    }

    override fun getProvideImpl(app: Application): BaseProvider? {
        return RoomModuleProvider()
    }
}
