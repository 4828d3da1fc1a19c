/*
 * Lazily created singleton holding one shared mutable map, keyed and valued by any object.
 */
package com.dorlavo.star.room.manager

class RoomAttentionEventManager private constructor() {

  companion object {
    val instance: RoomAttentionEventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoomAttentionEventManager() }
  }

  val attentionMap = HashMap<Any, Any>()

}
