package com.dorlavo.star.family.revenue

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/** Shows the revenue screen's popups as sheets at the bottom; a popup closes its own sheet with dismiss. */
object CustomSheetHelper {
    fun show(context: Context, view: View): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(view)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.tag = dialog
        dialog.show()
        return dialog
    }

    fun dismiss(view: View) {
        (view.tag as? Dialog)?.dismiss()
    }
}
