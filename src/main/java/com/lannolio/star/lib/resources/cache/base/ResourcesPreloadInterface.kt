package com.lannolio.star.lib.resources.cache.base

/**
 * A local resource cache that ResSchedulingManager refreshes from the server when its version
 * changes; by default a refresh does nothing.
 */
interface ResourcesPreloadInterface {
    fun refreshFromRemote() {}
}
