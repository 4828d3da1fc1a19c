package com.lannolio.lite.login.phone

import com.lannolio.lite.data.Country

/**
 * Shared by the whole process; both fields stay null until assigned and nothing here resets them.
 */
object PhoneLogin {

    /**
     * Phone number recorded for the current login.
     */
    var recordThisLoginPhoneNumber: String? = null

    /**
     * Country recorded for the current login.
     */
    var recordThisLoginCountryData: Country? = null
}
