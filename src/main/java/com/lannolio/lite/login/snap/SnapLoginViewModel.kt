/*
 * Runs a login through the provider taken from a Context and, once it succeeds, requests user
 * data, then hands the access token and a value from that data to onSuccessCall. Login failure,
 * user data failure, a missing value and logout all go to onFailureCall instead. The caller sets
 * both listener fields before startLogin, and each finishing path calls reset, which drops the
 * login handle and both listeners.
 */
package com.lannolio.lite.login.snap

import android.content.Context

import com.belrorix.loginkit.LoginStateCallback
import com.belrorix.loginkit.SnapLogin
import com.belrorix.loginkit.SnapLoginProvider
import com.belrorix.loginkit.UserDataQuery
import com.belrorix.loginkit.UserDataResultCallback
import com.belrorix.loginkit.exceptions.LoginException
import com.belrorix.loginkit.exceptions.UserDataException
import com.belrorix.loginkit.models.UserDataResult

class SnapLoginViewModel {
    private var snapLogin: SnapLogin? = null
    /**
     * Receives the access token from login success first, then the value read from the user data
     * result.
     */
    var onSuccessCall: ((String, String) -> Unit)? = null
    var onFailureCall: ((Exception) -> Unit)? = null

    /**
     * Clears the listeners too, so callbacks arriving later invoke nothing and a new login needs
     * them assigned again.
     */
    private fun reset() {
        snapLogin = null
        onFailureCall = null
        onSuccessCall = null;
    }

    fun buildUserQuery(): UserDataQuery {
        UserDataQuery.Builder<UserDataQuery>(null)
        // Requests the display name, external id and id token of the current user
        val userData = "{me{" + "displayName" + " " + "externalID" + " " + "idToken" + " " + "" + "}}"
        return UserDataQuery(userData)
    }

    fun startLogin(context: Context) {
        // If the provider returns null, nothing below runs and neither listener is ever called.
        snapLogin = SnapLoginProvider.get(context)
        if (snapLogin != null) {
            snapLogin?.c(object : LoginStateCallback {
                override fun onStart() {
                }

                override fun onSuccess(accessToken: String) {
                    snapLogin?.b(buildUserQuery(), object :
                        UserDataResultCallback {
                        override fun onFailure(exception: UserDataException) {
                            onFailureCall?.invoke(exception)
                            reset()
                        }

                        override fun onSuccess(result: UserDataResult) {
                            // A null at either step of this chain ends in a failure rather than a
                            // success.
                            val userData = result.a()?.a();
                            if (userData != null) {
                                onSuccessCall?.invoke(accessToken, userData.a())
                            } else {
                                onFailureCall?.invoke(NullPointerException("userData is null"));
                            }
                            reset()
                        }
                    })
                }

                override fun onFailure(exception: LoginException) {

                    onFailureCall?.invoke(exception);
                    reset()
                }

                // Logout is reported as a failure carrying the message Logout.
                override fun onLogout() {
                    onFailureCall?.invoke(Exception("Logout"));
                    reset()
                }

            })
        }
        snapLogin?.a()
    }
}
