/*
 * Holds the room's pending events and chat messages and passes them, one per handler message, to
 * SocketHandleMsgManager's event processor and message subject on a dedicated worker thread. The
 * shared instance is built lazily by ComponentFactory(0), which starts the HandlerThread and binds
 * workHandler, messageHandler and eventHandler to its looper. On what == 0, each handler takes its
 * lock and removes the head of its queue, forwarding it only when isMySelfRoom holds, and then
 * clears its dispatching flag. The companion also applies enter-room data: the current member,
 * each mic slot's queue info and the remote and local audio mute state.
 */
package com.dorlavo.star.room.socket.controller

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.model.Json
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.RoomMicInfo
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import java.lang.ref.WeakReference

class SocketRoomMsgController {
    /**
     * Set only by ComponentFactory, so it stays null on a controller made with the plain
     * constructor.
     */
    var workHandler: Handler? = null
    var messageHandler: RoomMessageHandler? = null
    var eventHandler: RoomEventHandler? = null
    /**
     * Guarded by eventLock; RoomEventHandler removes entries from index 0, one per message.
     */
    val eventQueue: ArrayList<BCRoomEvent> =
        ArrayList()
    val eventLock = Any()
    /**
     * Reset to false after every handled attempt, even when nothing was forwarded or an exception
     * was caught.
     */
    var eventDispatching = false
    /**
     * A null entry is removed but not forwarded.
     */
    val messageQueue: ArrayList<ChatRoomMessage?> =
        ArrayList()
    val maxQueueSize = 20
    val batchSize = 10
    val messageLock = Any()
    var messageDispatching = false
    /**
     * Any factory argument other than 0 or 1 yields a Handler on the main looper; it is created on
     * first access.
     */
    val mainHandler: Handler by lazy { ComponentFactory(2).invoke() as Handler }

    /**
     * Runs on the worker looper and forwards at most one queued event per message.
     */
    class RoomEventHandler(
        socketRoomMsgController: SocketRoomMsgController,
        looper: Looper
    ) : Handler(looper) {
        /**
         * 使用弱引用, 防止内存泄漏
         */
        private var r: WeakReference<SocketRoomMsgController>? =
            null

        init {
            r = WeakReference(socketRoomMsgController)
        }

        /**
         * Null once the controller has been garbage collected.
         */
        private val instance: SocketRoomMsgController?
            get() {
                return if (r != null) {
                    r!!.get()
                } else null
            }

        override fun handleMessage(msg: Message) {
            val roomMessageHandler = instance
            if (roomMessageHandler != null) {
                // Messages with any other what are ignored and leave eventDispatching unchanged.
                if (msg.what == 0) {
                    synchronized(
                        getInstance().eventLock
                    ) {
                        try {
                            var event:BCRoomEvent? = null
                            // Outside one's own room nothing is removed, so the events stay
                            // queued.
                            if (AvRoomDataManager.getInstance().isMySelfRoom) {
                                val roomMessageHandler = instance
                                if (roomMessageHandler != null) {
                                    val queue = roomMessageHandler.eventQueue
                                    if (queue.isNotEmpty()) {
                                        event = queue.removeAt(0)
                                    }
                                }
                                if (event != null) {
                                    // onNext runs on the worker thread while eventLock is still
                                    // held.
                                    SocketHandleMsgManager.getInstance().getEventProcessor().onNext(event)
                                }
                            }
                            getInstance().eventDispatching = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                            getInstance().eventDispatching = false
                        }
                    }
                }
            } else {
                // The flag on the shared instance is reset even though the referenced controller
                // is gone.
                getInstance().eventDispatching = false
            }
        }
    }

    /**
     * Mirrors RoomEventHandler for messageQueue, messageLock and messageDispatching.
     */
    class RoomMessageHandler(
        socketRoomMsgController: SocketRoomMsgController,
        looper: Looper
    ) : Handler(looper) {
        private var r: WeakReference<SocketRoomMsgController>? =
            null

        init {
            r = WeakReference(socketRoomMsgController)
        }

        override fun handleMessage(msg: Message) {
            val roomMessageHandler = r?.get()
            if (roomMessageHandler != null) {
                if (msg.what == 0) {
                    synchronized(getInstance().messageLock) {
                        var message: ChatRoomMessage? = null
                        try {
                            if (AvRoomDataManager.getInstance().isMySelfRoom) {
                                val controller = r?.get()
                                if (controller != null) {
                                    val queue = controller.messageQueue
                                    if (queue.isNotEmpty()) {
                                        message = queue.removeAt(0)
                                    }
                                }
                                // Nothing is emitted when the queue was empty or its head was
                                // null.
                                if (message != null) {
                                    SocketHandleMsgManager.getInstance().getMessageSubject().onNext(message)
                                }
                            }
                            getInstance().messageDispatching = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                            getInstance().messageDispatching = false
                        }
                    }
                }
            } else {
                getInstance().messageDispatching = false
            }
        }
    }

    companion object {
        const val TAG: String = "SocketRoomMsgController"

        /**
         * The synchronized lazy runs ComponentFactory(0) once, even if the first calls race, so
         * only one worker HandlerThread is started.
         */
        private val poller by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = ComponentFactory(0))

        /**
         * The cast holds because ComponentFactory(0) returns a SocketRoomMsgController.
         */
        fun getInstance(): SocketRoomMsgController = poller as SocketRoomMsgController

        /**
         * Stores the parsed member as myMember and puts one RoomQueueInfo per queue_list entry
         * into micQueue, keyed by that entry's key. After all entries, it posts microStatusEvent
         * and mutes the local mic when the current user is not on a mic. Here type is the position
         * passed from EnterRoomCallback.
         */
        fun applyEnterRoomData(
            controller: SocketRoomMsgController,
            roomMember: String,
            queueList: ArrayList<Json>,
            type: Int
        ) {
            val currentMember = GsonBuilderUtils.gsonToBean(roomMember, IMChatRoomMember::class.java)
            // If the member JSON does not parse, the previous myMember is kept.
            if (currentMember != null) {
                AvRoomDataManager.getInstance().myMember = (currentMember)
            }
            val isRoomOwner = AvRoomDataManager.getInstance().isRoomOwner()
            val size = queueList.size
            var i = 0

            // The loop only exits through the i >= size branch or by an exception.
            while (true) {
                if (i >= size) {
                    RoomEventObserverManager.microStatusEvent.postValue(null)
                    if (isRoomOwner && type == 1) {
                        AvRoomDataManager.getInstance().isRoomOwner()
                    }
                    // Checked after every slot has been stored.
                    if (!AvRoomDataManager.getInstance().isOnMic(UserInfoUtils.getCurrentIdLong())) {
                        val engine = AppEngineManager.getInstance()
                        engine.setLocalMicMuted(true)
                    }
                    return
                }

                val mic = queueList[i].getIntOrDefault("key")
                val value = queueList[i].getJsonOrEmpty("value")
                // A value without a member key still stores its slot, with a null member.
                val member: IMChatRoomMember? = if (value.has("member")) {
                    GsonBuilderUtils.gsonToBean(
                        value.getStringOr("member", ""),
                        IMChatRoomMember::class.java
                    )
                } else {
                    null
                }

                val micInfo: RoomMicInfo? = GsonBuilderUtils.gsonToBean(
                    value.getStringOr("mic_info", ""),
                    RoomMicInfo::class.java
                )
                val queueInfo = RoomQueueInfo(micInfo, member)
                AvRoomDataManager.getInstance().micQueue.put(mic, queueInfo)
                var account: String? = null
                if (member != null) {
                    account = member.getAccount()
                }
                // Slots without an account or without parsed mic info are stored but do not change
                // any remote audio.
                if (account != null && account.isNotEmpty() && micInfo != null) {
                    // While all remote audio is muted, every occupant is muted whatever their mic
                    // state. Otherwise the slot's isMicMute decides, defaulting to unmuted; for
                    // example, account "1001" with isMicMute true gives muteRemoteAudio(1001,
                    // true).
                    if (AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                        val engine = AppEngineManager.getInstance()
                        // toLong throws on a non-numeric account, and the exception leaves this
                        // method. An account above Int.MAX_VALUE 2147483647, for example
                        // "3000000000", is narrowed to its low 32 bits.
                        val uid: Int = member?.getAccount()?.toLong()?.toInt() ?: 0
                        engine.muteRemoteAudio(uid, true)
                    } else {
                        val engine = AppEngineManager.getInstance()
                        val uid: Int = member?.getAccount()?.toLong()?.toInt() ?: 0
                        val queueMicInfo = queueInfo.micInfo
                        val isMicMute = queueMicInfo?.isMicMute ?: false
                        engine.muteRemoteAudio(uid, isMicMute)
                    }
                }
                ++i
            }
        }
    }
}
