/*
 * Finds a DialogFragment in a FragmentManager by its tag, either to dismiss it or to report
 * whether it is visible.
 */
package com.lannolio.lite.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun showUpdateCountryErrorDialog(
	context: Context?,
	value: Long
) {
}

fun showRoomAcRuleDialog(
	context: Context?
) {
}

fun showProtectionRuleDialog(
	context: Context?
) {

}

fun dismissSpecialTagDialog(
	supportFragmentManager: FragmentManager?,
	tag: String
) {
	// A null manager, an unknown tag or a fragment that is not a DialogFragment does nothing; only
	// a visible dialog is dismissed.
	supportFragmentManager?.let { fm ->
		(fm.findFragmentByTag(tag) as? DialogFragment)?.let { existingFragment ->
			if (existingFragment.isVisible) {
				existingFragment.dismiss()
			}
		}
	}
}

fun checkDialogIsShowing(
	supportFragmentManager: FragmentManager?,
	tag: String
): Boolean {
	// Any of those cases, or a dialog that is added but hidden, returns false.
	supportFragmentManager?.let { fm ->
		return (fm.findFragmentByTag(tag) as? DialogFragment)?.isVisible ?: false
	} ?: kotlin.run {
		return  false
	}
}

fun showRoomErrorDialog(
	activity: Activity?,
	errCode: Int,
	bTempBan: Long,
	roomId: Long,
	payload: Long? = null

) {

}
