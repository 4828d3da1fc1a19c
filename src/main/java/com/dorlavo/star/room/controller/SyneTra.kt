package com.dorlavo.star.room.controller

import app.room.RoomComponentFactory
import kotlin.LazyThreadSafetyMode

object SyneTra {

    /**
     * SYNCHRONIZED lazy means the first access from any thread creates one RoomOperateImp (from
     * RoomComponentFactory). Every later access returns that same instance.
     */
    val roomOperate: IRoomOperate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoomComponentFactory(1).invoke() as IRoomOperate }
}
