/*
 * Lets other modules show a URL in an activity, or in a titled dialog through a FragmentManager.
 */
package com.lannolio.lite.module.provider.child

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.module.provider.BaseProvider

interface BaseWebViewModuleProvider : BaseProvider {
    fun openWebViewActivity(activity: Activity, url: String)
    fun openWebViewDialog(fragmentManager: FragmentManager, url: String,title:String)
}
