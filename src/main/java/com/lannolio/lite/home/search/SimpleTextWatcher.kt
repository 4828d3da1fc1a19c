/*
 * Adapts TextWatcher to a single lambda. The before and during callbacks do nothing, and each
 * afterTextChanged passes the edited text to afterChanged.
 */
package com.lannolio.lite.home.search

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(
    private val afterChanged: (Editable?) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        afterChanged(s)
    }
}
