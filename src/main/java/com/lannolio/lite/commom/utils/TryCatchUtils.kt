/*
 * Runs a block and passes any Exception to the optional handler; Errors and other non-Exception
 * Throwables still propagate.
 */
package com.lannolio.lite.commom.utils

object TryCatchUtils {
    fun tryCatchMethod(catchMetchod: () -> Unit, function: ((Throwable) -> Unit)? = null) {
        try {
            catchMetchod.invoke()
        } catch (throwable: Exception) {
            function?.invoke(throwable)
        }
    }
}
