/*
 * Maps a numeric Google login error code to a user-facing message by looking up a string resource
 * through getStringByApp. The lookup is a single stateless when expression with no caching, so
 * each call reads the resource again.
 */
package com.lannolio.lite.login.data

import com.lannolio.lite.commom.base.getStringByApp
import obrinex.CommonRes

object GoogleApiError {

    /**
     * Each listed code has its own resource; any other code, such as 0, 1 or 9 to 12, falls back
     * to the code 13 message, so every input yields a string.
     */
    fun getLoginErrMsg(code: Int): String {
        return when (code) {
            12500 -> getStringByApp(CommonRes.string.hawa_error_google_12500)
            2 -> getStringByApp(CommonRes.string.hawa_error_google_2)
            3 -> getStringByApp(CommonRes.string.hawa_error_google_3)
            4 -> getStringByApp(CommonRes.string.hawa_error_google_4)
            5 -> getStringByApp(CommonRes.string.hawa_error_google_5)
            6 -> getStringByApp(CommonRes.string.hawa_error_google_6)
            7 -> getStringByApp(CommonRes.string.hawa_error_google_7)
            8 -> getStringByApp(CommonRes.string.hawa_error_google_8)
            13 -> getStringByApp(CommonRes.string.hawa_error_google_13)
            14 -> getStringByApp(CommonRes.string.hawa_error_google_14)
            15 -> getStringByApp(CommonRes.string.hawa_error_google_15)
            16 -> getStringByApp(CommonRes.string.hawa_error_google_16)
            17 -> getStringByApp(CommonRes.string.hawa_error_google_17)
            20 -> getStringByApp(CommonRes.string.hawa_error_google_20)
            21 -> getStringByApp(CommonRes.string.hawa_error_google_21)
            22 -> getStringByApp(CommonRes.string.hawa_error_google_22)
            else -> getStringByApp(CommonRes.string.hawa_error_google_13)
        }
    }


}
