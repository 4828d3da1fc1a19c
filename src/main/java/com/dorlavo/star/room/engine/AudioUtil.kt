/*
 * Lazily exposes the AppEngineManager singleton, fetched on first engineManager access.
 */
package com.dorlavo.star.room.engine

object AudioUtil {

    val engineManager by lazy { AppEngineManager.getInstance() }

}
