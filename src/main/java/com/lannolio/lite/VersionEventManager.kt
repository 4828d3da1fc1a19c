/*
 * Keeps one shared registry of version-event callbacks keyed by string, reached through the lazily
 * created INSTANCE. Callers register a callback with addEventListener and drop it with
 * removeEventListener. notifyEventViewPool hands a VersionActionBean to the callback stored for
 * one key.
 */
package com.lannolio.lite

import com.lannolio.lite.entity.CheckUpdateBean
import com.lannolio.lite.entity.VersionActionBean
import com.rentelix.lib.api.RetrofitController

class VersionEventManager {
    companion object {
        const val UPDATE_VERSION_FROM_ROOM = "update_version_from_room"
        const val UPDATE_VERSION = "update_version"
        const val HIDE_UPDATE_ME_TIP = "hide_update_me_tip"
        const val VERSION_ACTION = "version_action"

        val INSTANCE: VersionEventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VersionEventManager() }
    }

    /**
     * Holds at most one callback per key, and the first callback registered stays until it is
     * removed.
     */
    private val refreshPools = HashMap<String, (VersionActionBean) -> Unit>()

    // 版本更新信息
    var updateBean: CheckUpdateBean? = null
        private set

    fun addEventListener(key: String?, view: ((VersionActionBean) -> Unit)?) {
        key?.let { keyStr ->
            view?.let {
                // A second listener under an existing key is ignored rather than swapped in, and a
                // null key or callback registers nothing.
                if(!refreshPools.containsKey(keyStr))
                    refreshPools[keyStr] = view
            }
        }
    }

    fun removeEventListener(key: String?) {
        key?.let { keyStr ->
            if(refreshPools.containsKey(keyStr))
                refreshPools.remove(keyStr)
        }
    }

    /**
     * @param key 通内部key区分更新的目标
     * @param bean version信息
     */
    @Synchronized
    fun notifyEventViewPool(key:String, bean: VersionActionBean){
        // A key with no listener is a no-op. Calls are @Synchronized on the manager.
        refreshPools[key]?.invoke(bean)
    }

    fun checkVersion() {
        RetrofitController.buildSignV1Header()
    }
}
