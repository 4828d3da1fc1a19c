package com.dorlavo.star.family.revenue

import android.app.Dialog
import android.view.View
import com.lannolio.lite.commom.utils.ActivityStackManager

/** Shows a view built for the dialog as a centred dialog over the top activity. */
object CustomDialogHelper {
    fun showDialog(content: (Dialog) -> View): Dialog {
        val activity = ActivityStackManager.fetchLastFragmentActivity()
            ?: throw IllegalStateException("no activity to show the dialog over")
        val dialog = Dialog(activity)
        dialog.setContentView(content(dialog))
        dialog.show()
        return dialog
    }
}
