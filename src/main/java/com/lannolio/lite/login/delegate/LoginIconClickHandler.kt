/*
 * Handles taps on the login-channel icons of LoginActivity. Most channels first read the privacy
 * checkbox from the activity's binding. When it is checked, they record a channel click with a
 * numeric code and start that channel's login, either through the activity, the delegate or a new
 * screen. When it is unchecked, they show the privacy-policy toast. WhatsApp instead asks the
 * delegate to show its login tips, and two channels do nothing at all.
 */
package com.lannolio.lite.login.delegate

import android.content.Intent
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.login.LoginActivity
import com.lannolio.lite.login.PasswordWaliveLoginActivity
import com.lannolio.lite.login.R as R_2
import com.lannolio.lite.login.databinding.ActivityLoginBinding
import com.lannolio.lite.login.phone.PhoneLoginStartActivity
import com.lannolio.lite.login.view.listener.LoginIconClickListener

class LoginIconClickHandler : LoginIconClickListener {
    private val activity: LoginActivity
    private val delegate: LoginActivityDelegate

    constructor(activity: LoginActivity, delegate: LoginActivityDelegate) {
        this.activity = activity
        this.delegate = delegate
    }

    /**
     * Both callbacks are empty, so tapping these icons has no effect and skips the privacy check.
     */
    override fun onHaWei() {}
    override fun onSnapChat() {}
    /**
     * Quick login reads mQuickRegistered and mNewDevice from the activity's view model. The
     * tracked code depends only on accountExists: a value of 1 sends 9, while any other value,
     * including null, sends 10.
     */
    override fun onFast(type: Int?, accountExists: Int?) {
        if ((activity.mViewBinding as ActivityLoginBinding).checkboxPrivacy.isChecked) {
            // Here the login starts before the click is tracked, the reverse of the order used by
            // the other channels.
            delegate.quickLogin(
                activity.loginViewModel.mQuickRegistered,
                activity.loginViewModel.mNewDevice
            )
            if (accountExists == 1) {
                LoginThinkingAnalytics.trackLoginChannelClickByMethod(9
                )
            } else {
                LoginThinkingAnalytics.trackLoginChannelClickByMethod(10
                )
            }
        } else {
            ToastUtil.showToast(activity.getString(R_2.string.you_must_first_agree_to_the_privacy_policy_and_terms_of_service))
        }
    }

    /**
     * Google login logs an AppsFlyer event and channel code 2, then hands off to the activity's
     * own loginGoogle.
     */
    override fun onGoogle() {
        if ((activity.mViewBinding as ActivityLoginBinding).checkboxPrivacy.isChecked) {
            KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_GOOGLE_LOGIN)
            LoginThinkingAnalytics.trackLoginChannelClickByMethod(2
            )
            activity.loginGoogle()
        } else {
            ToastUtil.showToast(activity.getString(R_2.string.you_must_first_agree_to_the_privacy_policy_and_terms_of_service))
        }
    }

    /**
     * Facebook sends its AppsFlyer event and code 1, then the delegate starts the Facebook flow
     * for this activity.
     */
    override fun onFaceBook() {
        if ((activity.mViewBinding as ActivityLoginBinding).checkboxPrivacy.isChecked) {
            KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_FACEBOOK_LOGIN)
            LoginThinkingAnalytics.trackLoginChannelClickByMethod(1
            )
            delegate.startFaceBookLogin(activity)
        } else {
            ToastUtil.showToast(activity.getString(R_2.string.you_must_first_agree_to_the_privacy_policy_and_terms_of_service))
        }
    }

    /**
     * Opens PasswordWaliveLoginActivity with argument 3 after logging the chat event and channel
     * code 5.
     */
    override fun onHawaChat() {
        if ((activity.mViewBinding as ActivityLoginBinding).checkboxPrivacy.isChecked) {
            KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_KSA_CHAT_LOGIN)
            LoginThinkingAnalytics.trackLoginChannelClickByMethod(6
            )
            PasswordWaliveLoginActivity.start(
                activity,
                3
            )
        } else {
            ToastUtil.showToast(activity.getString(R_2.string.you_must_first_agree_to_the_privacy_policy_and_terms_of_service))
        }
    }

    /**
     * Phone login sends no AppsFlyer event, only channel code 7, and then opens
     * PhoneLoginStartActivity through a plain intent with no extras.
     */
    override fun onPhone() {
        if ((activity.mViewBinding as ActivityLoginBinding).checkboxPrivacy.isChecked) {
            LoginThinkingAnalytics.trackLoginChannelClickByMethod(7
            )
            activity.startActivity(
                Intent(
                    activity,
                    PhoneLoginStartActivity::class.java
                )
            )
        } else {
            ToastUtil.showToast(activity.getString(R_2.string.you_must_first_agree_to_the_privacy_policy_and_terms_of_service))
        }
    }

    /**
     * Unlike the other channels, an unchecked box leads to delegate.showLoginTips instead of the
     * toast.
     */
    override fun onWhatsApp() {
        if ((activity.mViewBinding as ActivityLoginBinding).checkboxPrivacy.isChecked) {
            LoginThinkingAnalytics.trackLoginChannelClickByMethod(5
            )
            PhoneLoginStartActivity.start(
                activity,
                4,
                1
            )
        } else {
            delegate.showLoginTips()
        }
    }
}
