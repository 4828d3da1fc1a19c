/*
 * Shows RoomTreasureDialogFragment on the given fragment's parent fragment manager when clicked,
 * using one tag for both the lookup and show so repeated taps add a single copy.
 */
package com.dorlavo.star.room

import android.view.View
import com.dorlavo.star.room.dialog.RoomTreasureDialogFragment

/**
 * Opens the treasure dialog unless it is already shown.
 */
class TreasureDialogClickListener(private val fragment: BaseApartmentFragment<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialogFragmentManager = fragment.parentFragmentManager
        val isAdded = dialogFragmentManager.findFragmentByTag(
            "RoomTreasureDialogFragment"
        )?.isAdded ?: false
        if (isAdded) return
        RoomTreasureDialogFragment().show(dialogFragmentManager, "RoomTreasureDialogFragment")
    }
}
