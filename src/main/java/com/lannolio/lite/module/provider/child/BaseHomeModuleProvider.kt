/*
 * Declares one entry that hands a banner's type, target, title, link and bean string to the home
 * module.
 */
package com.lannolio.lite.module.provider.child

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.module.provider.BaseProvider

interface BaseHomeModuleProvider : BaseProvider {

    fun bannerJunmpUtils(
        it: Activity?,fm:FragmentManager?,
        type: Int,
        targetId: String?,
        title: String?,
        linkUrl: String?,
        bean: String?,
    )
}
