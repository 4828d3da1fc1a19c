package com.lannolio.lite.commom.theme

import androidx.core.graphics.Insets

import java.util.concurrent.atomic.AtomicBoolean

object KSAThemeUtils {


    /**
     * Getters return Insets.NONE until a setter has stored a value.
     */
    @Volatile
    private var navigationBarInsets: Insets? = null
    private var statusBarInsets: Insets? = null

    private val statusLock = AtomicBoolean(false)
    private val navigationLock = AtomicBoolean(false)

    fun getNavigationBarInsets(): Insets {
        return navigationBarInsets ?: Insets.NONE
    }

    fun getStatusBarInsets(): Insets {
        return statusBarInsets ?: Insets.NONE
    }

    fun setNavigationBarInsets(insets: Insets) {
        // Only the first call gets past the flag; later calls return without touching the stored
        // value.
        if (!navigationLock.compareAndSet(false, true)){
            return
        }
        try {
            if (navigationBarInsets == null){
                // Stores a new Insets built from the values rather than keeping the caller's
                // object.
                navigationBarInsets = Insets.of(insets.left,insets.top,insets.right,insets.bottom)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // The flag is released only on failure, letting a later call try again.
            navigationLock.set(false)
        }
    }

    fun setStatusBarInsets(insets: Insets) {
        if (!statusLock.compareAndSet(false, true)){
            return
        }
        try {
            statusBarInsets =  Insets.of(insets.left,insets.top,insets.right,insets.bottom)
        } catch (e: Throwable) {
            e.printStackTrace()
            statusLock.set(false)
        }
    }


}
