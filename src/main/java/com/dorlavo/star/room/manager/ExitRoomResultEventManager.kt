/*
 * Process-wide singleton that holds one optional listener for a boolean room-exit result;
 * assigning a new listener replaces the previous one.
 */
package com.dorlavo.star.room.manager



/**
 * 退出房间结果事件集中回调
 */
class ExitRoomResultEventManager private constructor() {

  @JvmField
  var resultListener: ((Boolean) -> Unit)? = null

  companion object {
    @get:JvmName("instanceHolder")
    val instance: ExitRoomResultEventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ExitRoomResultEventManager() }

    fun getInstance(): ExitRoomResultEventManager = instance
  }
}
