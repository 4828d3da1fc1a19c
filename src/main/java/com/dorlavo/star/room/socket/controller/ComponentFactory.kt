package com.dorlavo.star.room.socket.controller

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/**
 * Builds the object selected by [i]: 0 the controller with its worker thread handlers,
 * 1 the dispatch controller, anything else a main-thread handler.
 */
internal class ComponentFactory(val i: Int) :
    ()->Any {
    /**
     * Each call builds a new object. The lazy holders keep one per selector.
     */
    override fun invoke(): Any {
        return when(this.i){
            0 ->
                SocketRoomMsgController().apply {
                    // The second argument is the thread priority. Both handlers share this looper,
                    // so events and messages run on one thread in posting order.
                    val handlerThread = HandlerThread("RoomMsgController", 10)
                    handlerThread.start()
                    workHandler = Handler(handlerThread.looper)
                    messageHandler = SocketRoomMsgController.RoomMessageHandler(this, handlerThread.looper)
                    eventHandler = SocketRoomMsgController.RoomEventHandler(this, handlerThread.looper)
                }
            1-> SocketDispatchMsgController()
            else->android.os.Handler(Looper.getMainLooper())
        }
    }
}
