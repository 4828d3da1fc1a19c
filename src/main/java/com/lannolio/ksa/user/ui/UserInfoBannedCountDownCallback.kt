/*
 * A count-down callback registered under the key "userDetailHomeBannedUser", whose finish and
 * click hooks are empty.
 */
package com.lannolio.ksa.user.ui

import com.lannolio.lite.commom.view.countdown.CountDownTextView

class UserInfoBannedCountDownCallback : CountDownTextView.CountDownCallback("userDetailHomeBannedUser") {
    override fun onFinish() {

    }

    override fun onClick(b: Boolean) {

    }
}
