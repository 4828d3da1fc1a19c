/*
 * Reads and writes a few values in the MMKV store with ID "YM_MUSIC", which is opened on first
 * use; the getters return 0 or false when their key is absent.
 */
package com.dorlavo.star.room.music.player

import com.tencent.mmkv.MMKV

object PreferencesUtils {
    private val mmkvLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("YM_MUSIC")
    }

    private val mmkv by mmkvLazy

    @JvmStatic
    fun putIntValue(key: String, second: Int) {
        mmkv.putInt(key, second)
    }

    @JvmStatic
    fun getFirstUserFlag(): Int = mmkv.getInt("FristUser", 0)

    @JvmStatic
    fun isOnlineMusicEnabled(): Boolean = mmkv.getBoolean("OnlineMusic", false)
}
