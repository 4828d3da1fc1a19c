package com.dorlavo.star.room.music.player

import com.lannolio.lite.commom.base.BasicConfig
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDataBaseManage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the local music scan for the music screens: one scan at a time, then the stored list goes
 * to the player listeners.
 */
class PlayerController {

    companion object {
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MusicObjectFactory(0).invoke() as PlayerController
        }

        @JvmStatic
        fun getInstance(): PlayerController = instanceHolder.value
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** True while a scan runs. */
    @Volatile
    var isScanLocalMusic1 = false
        private set

    /** Scans the device's music into the local music table and hands the stored list on. */
    fun scanLocalMusic() {
        if (isScanLocalMusic1) return
        isScanLocalMusic1 = true
        scope.launch {
            try {
                val stored = withContext(Dispatchers.IO) { LocalMusicDataBaseManage.getInstance()?.getAll() }
                PlayerTaskScanMusic(BasicConfig.appContext, 0, stored).scanAndSaveMusic()
                val list = withContext(Dispatchers.IO) { LocalMusicDataBaseManage.getInstance()?.getAll() }
                isScanLocalMusic1 = false
                PlayerObserverManager.notifyLocalMusicListUpdated(list?.toMutableList() ?: mutableListOf())
            } finally {
                isScanLocalMusic1 = false
            }
        }
    }
}
