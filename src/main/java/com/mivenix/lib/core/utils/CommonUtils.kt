/*
 * Treats null, blank text and the word null in any case as empty, after trimming characters at or
 * below space.
 */
package com.mivenix.lib.core.utils

import java.util.Locale

object CommonUtils {
    fun isEmptyOrNull(value: String?): Boolean {
        return value == null
                || "NULL" == value.trim { it <= ' '}.uppercase(Locale.getDefault())
                || "" == value.trim { it <= ' '}
    }
}
