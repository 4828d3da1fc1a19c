/*
 * Callbacks a login view invokes when the user taps one of its sign-in icons.
 */
package com.lannolio.lite.login.view.listener

interface LoginIconClickListener {
    fun onFaceBook()
    fun onGoogle()
    fun onPhone()

    fun onWhatsApp()

    fun onHawaChat()

    fun onSnapChat()

    fun onHaWei()

    fun onFast(num: Int?,email: Int?)
}
