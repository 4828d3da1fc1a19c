/*
 * Lets other modules open recharge as an activity, or as a dialog with a source string.
 */
package com.lannolio.lite.module.provider.child

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.module.provider.BaseProvider

interface BaseWalletModuleProvider : BaseProvider {
    fun openRechargeActivity( activity: Activity)
    fun openRechargeDialog( fragmentManager: FragmentManager,source:String)
}
