/*
 * A dialog click listener that signs the user out whichever button is pressed, then turns off
 * express login in the preferences held by loginManager.c. The work runs under CrashShieldHandler
 * keyed on LoginButton.LoginClickListener: it is skipped when that class is flagged as crashing,
 * and any throwable is reported there instead of being thrown.
 */
package com.lannolio.lite.webview.dialog

import android.content.DialogInterface
import com.facebook.AccessTokenManager
import com.facebook.AuthenticationToken
import com.facebook.ProfileManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginManager

class b_2(private val loginManager: LoginManager) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        if (CrashShieldHandler.isObjectCrashing(LoginButton.LoginClickListener::class.java)) return
        try {
            // Clear the current access token, authentication token and profile
            AccessTokenManager.getInstance().d(null, true)
            AuthenticationToken.setCurrentAuthenticationToken(null)
            ProfileManager.getInstance().a(null, true)

            // apply() writes the flag in the background, so the click returns without waiting for
            // disk.
            val editor = loginManager.c.edit()
            editor.putBoolean("express_login_allowed", false)
            editor.apply()
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, LoginButton.LoginClickListener::class.java)
        }
    }
}
