/*
 * A one-shot layout listener that, on its first layout change, unregisters itself and asks the
 * delegate to run checkLastTimeX on the binding's avatar2 and imgLastTime views.
 */
package com.lannolio.lite.login.delegate

import android.view.View
import com.lannolio.lite.login.LoginActivity
import com.lannolio.lite.login.databinding.ActivityLoginBinding

class LastLoginLayoutListener7 : View.OnLayoutChangeListener {
    private val delegate: LoginActivityDelegate
    private val activity: LoginActivity

    constructor(delegate: LoginActivityDelegate, activity: LoginActivity) {
        this.delegate = delegate
        this.activity = activity
    }

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removal comes before the call so repeated layouts never re-run checkLastTimeX for this
        // registration; mViewBinding must be an ActivityLoginBinding or the cast throws.
        v.removeOnLayoutChangeListener(this)
        delegate.checkLastTimeX(
            (activity.mViewBinding as ActivityLoginBinding).loginLastUserList.avatar2,
            (activity.mViewBinding as ActivityLoginBinding).loginLastUserList.imgLastTime
        )
    }
}
