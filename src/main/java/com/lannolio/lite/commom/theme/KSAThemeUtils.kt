/*
 * Process-wide store for status and navigation bar insets that keeps only the first value written.
 * The getters return `Insets.NONE` until a value is stored.
 */
package com.lannolio.lite.commom.theme

import androidx.core.graphics.Insets

import java.util.concurrent.atomic.AtomicBoolean

object KSAThemeUtils {


    @Volatile
    private var navigationBarInsetsValue: Insets? = null
    private var statusBarInsetsValue: Insets? = null

    private val statusLock = AtomicBoolean(false)
    private val navigationLock = AtomicBoolean(false)

    var navigationBarInsets: Insets
        get() = navigationBarInsetsValue ?: Insets.NONE
        set(insets) = storeNavigationBarInsets(insets)

    var statusBarInsets: Insets
        get() = statusBarInsetsValue ?: Insets.NONE
        set(insets) = storeStatusBarInsets(insets)

    /**
     * Example: setting (0,0,0,48) stores it, and a later set with (0,0,0,96) is ignored. Each
     * setter has its own AtomicBoolean, and the first caller to flip it wins.
     */
    private fun storeNavigationBarInsets(insets: Insets) {
        if (!navigationLock.compareAndSet(false, true)){
            return
        }
        try {
            if (navigationBarInsetsValue == null){
                navigationBarInsetsValue = Insets.of(insets.left,insets.top,insets.right,insets.bottom)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // The gate reopens only when storing threw, so a later call may try again.
            navigationLock.set(false)
        }
    }

    private fun storeStatusBarInsets(insets: Insets) {
        if (!statusLock.compareAndSet(false, true)){
            return
        }
        try {
            statusBarInsetsValue =  Insets.of(insets.left,insets.top,insets.right,insets.bottom)
        } catch (e: Throwable) {
            e.printStackTrace()
            statusLock.set(false)
        }
    }


}
