/*
 * Keeps one shared instance, created on first access under a lock, holding a private thread-safe
 * Int-to-String map.
 */
package com.dorlavo.star.room.micro.manager

import java.util.concurrent.ConcurrentHashMap

class RfMicroSVGAPlayManager {
    private val playString = ConcurrentHashMap<Int, String>(15)
    companion object {
        val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RfMicroSVGAPlayManager() }
    }
}
