/*
 * Shows a centered dialog with the room activity rules layout, which closes when its confirm view
 * is tapped.
 */
package com.dorlavo.star.room.room_activity.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.dialog.BaseCenterDialog
import roomUI.R

/**
 * A null context throws NullPointerException at construction.
 */
class RoomAcRuleTipDialog(context: Context?) : BaseCenterDialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_ac_rule)
        window?.let {
            // Colour 0 makes the window background fully transparent. The layout spans the screen
            // width while wrapping its height.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }

        // Because of the safe call, nothing in the layout is wired to close the dialog if it has
        // no tvConfirm view.
        findViewById<View>(R.id.tvConfirm)?.setOnClickListener {
            dismissDialog()
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    companion object {
        fun newInstance(context: Context?): RoomAcRuleTipDialog {
            return RoomAcRuleTipDialog(context)
        }
    }

}
