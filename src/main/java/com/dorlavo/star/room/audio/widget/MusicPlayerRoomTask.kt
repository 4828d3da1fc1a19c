/*
 * Applies the chosen local and online music to the listener's player view, with the steps
 * depending on mode. In mode 0, when the view's context is RoomActivity and the current user's mic
 * entry is muted, it first sends a lockMic request with state "0". It then sets both music fields,
 * refreshes the view and starts its rotation, all on the calling thread. Any other mode sets the
 * fields and runs a MusicViewUpdater on the main thread.
 */
package com.dorlavo.star.room.audio.widget

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.audio.ChangeMicStateCallback
import com.dorlavo.star.room.audio.RoomMainReq
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo

/**
 * Either music info may be null and is assigned to the view as given; mode 0 takes the mic branch,
 * and every other value takes the updater branch.
 */
class MusicPlayerRoomTask(private val owner: PlayerListener, private val localMusicInfo: LocalMusicInfo?, private val onlineMusicInfo: OnlineMusicInfo?, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val musicView = owner.view
                if (musicView.context is RoomActivity) {
                    // Unmute the current user's mic before the music starts playing
                    val roomMemberInfo = AvRoomDataManager.getInstance().getRoomQueueInfoByUid(UserInfoUtils.getCurrentId())
                    // Users without a queue entry or mic info skip the request and go straight to
                    // setting the music fields.
                    if (roomMemberInfo != null && roomMemberInfo.micInfo != null) {
                        val roomReq = RoomMainReq(MutableLiveData())
                        val micInfo = roomMemberInfo.micInfo
                        if (micInfo != null && micInfo.isMicMute()) {
                            val roomUid = AvRoomDataManager.getInstance().getRoomUid()
                            val position = micInfo.position.toString()
                            HxhlLog.i(roomReq.logTag, "changeMicState onSuccess micPosition$position micState0 roomUid$roomUid")
                            // The signed header params are extended with position (a position of 2
                            // becomes "2"), state "0" and roomUid.
                            val map = RetrofitController.buildSignV1Header()
                            map["position"] = position
                            map["state"] = "0"
                            map["roomUid"] = roomUid
                            (com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService::class.java) as ApiRoomService)
                                .lockMic(map)
                                ?.executeApi(ChangeMicStateCallback(roomReq, false, "0"))
                        }
                    }
                }

                musicView.localMusic = localMusicInfo
                musicView.onlineMusic = onlineMusicInfo
                musicView.refreshUi()
                musicView.setRotateAnimation()
            }
            else -> {
                val musicView = owner.view
                musicView.localMusic = localMusicInfo
                musicView.onlineMusic = onlineMusicInfo
                val task = MusicViewUpdater(musicView, 3)
                // On the main thread the update runs at once; on any other thread it is posted and
                // runs later, after both fields are already set.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.run()
                } else {
                    MPThreadManager.mainHandler.post(task)
                }
            }

        }


    }

}
