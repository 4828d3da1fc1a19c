/*
 * Extension helpers on BaseVBActivity that start another activity, either alone or with optional
 * extras, or start it and then finish the current one. Each helper returns without doing anything
 * when the class is null or isContextValid rejects this activity. A null bundle just leaves the
 * intent without extras.
 */
package com.lannolio.lite.commom.base.vb

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.mivenix.lib.core.lifecycle.isContextValid

fun <T : ViewBinding> BaseVBActivity<T>.startActivity(c: Class<*>?) {
    if (c == null || !isContextValid(this)) return
    startActivity(Intent(this, c))
}

fun <T : ViewBinding> BaseVBActivity<T>.startActivityPop(c: Class<*>?) {
    if (c == null || !isContextValid(this)) return
    startActivity(Intent(this, c))
    finish()
}

fun <T : ViewBinding> BaseVBActivity<T>.startActivity(c: Class<*>?, bundle: Bundle?) {
    if (c == null || !isContextValid(this)) return
    val intent = Intent(this, c)
    bundle?.let { intent.putExtras(bundle) }
    startActivity(intent)
}

fun <T : ViewBinding> BaseVBActivity<T>.startActivityPop(intent: Intent) {
    if (!isContextValid(this)) return
    startActivity(intent)
    finish()
}
