/*
 * Lazily created singleton that keeps keyed refresh callbacks in a map; notifyRefresh invokes
 * every registered callback while holding the instance lock.
 */
package com.dorlavo.star.room.manager

//房间公屏刷新
class RoomRefreshEventManager private constructor() {

  companion object {
    val instance: RoomRefreshEventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoomRefreshEventManager() }
  }

  val callbacks = HashMap<Any, (Any) -> Unit>()

  @Synchronized
  fun notifyRefresh() {
    if (callbacks.isEmpty()) {
      return
    }
    callbacks.forEach { (_, callback) ->
      callback(callback)
    }
  }

}
