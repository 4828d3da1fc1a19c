package com.dorlavo.star.room.micro

import android.os.Handler
import android.os.Looper
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.micro.v.b.BaseMicroView
import com.dorlavo.star.room.micro.v.m.ColorWaveView

/**
 * Speaking waves on the mic seats: a volume report (room event 115) starts the wave of each
 * speaking member's seat on the main thread; the wave stops by itself when no report refills it.
 */
object MicroWaveUtils {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val startedWaves = LinkedHashSet<ColorWaveView>()

    /** The wave's tag holds its seat index, which ColorWaveView.start checks. */
    @JvmStatic
    fun handleRoomEvent(event: BCRoomEvent, microView: BaseMicroView) {
        if (event.event != 115) return
        val speakers = event.microWheatEntityList ?: return
        val positions = speakers.map { AvRoomDataManager.getInstance().getMicPosition(it.uid.toLong()) }
        mainHandler.post {
            for (position in positions) {
                if (position < 0) continue
                val wave = microView.getWaveView(position) ?: continue
                startedWaves.add(wave)
                wave.start(position)
            }
        }
    }

    /** Drops wave starts that are posted but have not run yet. */
    @JvmStatic
    fun clearPendingTasks() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    @JvmStatic
    fun stopAll() {
        clearPendingTasks()
        startedWaves.forEach { it.stop() }
        startedWaves.clear()
    }
}
