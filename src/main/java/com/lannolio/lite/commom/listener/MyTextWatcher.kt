/*
 * Stubs the two pre-change TextWatcher callbacks so subclasses implement only afterTextChanged.
 */
package com.lannolio.lite.commom.listener

import android.text.TextWatcher

abstract class MyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
