/*
 * Gives the centered dialogs the BaseCenterDialog style and guards their show and dismiss. With an
 * Activity context, it skips calls while the Activity is finishing or when the dialog is already
 * in the requested state, and it catches exceptions from both calls.
 */
package com.lannolio.lite.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import obrinex.R

open class BaseCenterDialog(private val mContext: Context) : AlertDialog(mContext, R.style.BaseCenterDialog) {

    override fun dismiss() {
        try {
            if (mContext is Activity) {
                // A failed dismiss is caught and ignored without logging, unlike show, which
                // prints the stack trace.
                if (!mContext.isFinishing && isShowing) super.dismiss()
            } else {
                super.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    override fun show() {
        try {
            if (mContext is Activity) {
                if (!mContext.isFinishing && !isShowing) {
                    super.show()
                }
            } else {
                super.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
