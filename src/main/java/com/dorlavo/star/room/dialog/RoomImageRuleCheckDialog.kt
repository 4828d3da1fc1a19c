/*
 * Shows a centered dialog with an optional title, scrollable body text, and confirm and cancel
 * buttons. Callers set title, content and confirmListener before the dialog is first shown,
 * because onCreate reads these values only once.
 */
package com.dorlavo.star.room.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.dialog.BaseCenterDialog
import roomUI.RoomUiResources

/**
 * The constructor accepts a nullable Context but asserts it with !!, so passing null throws
 * NullPointerException.
 */
class RoomImageRuleCheckDialog(context: Context?) : BaseCenterDialog(context!!) {
    var title: String? = null
    var content: String? = null

    var confirmListener: (() -> Unit)? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RoomUiResources.layout.dialog_room_statement)
        window?.let {
            OutlinedAppHelpers.s(0, it, -1, -2, 17)
        }
        val confirmBtn = findViewById<TextView?>(RoomUiResources.id.btn_ok)
        // Confirm stops the rule from showing again, dismisses and runs the listener; cancel
        // dismisses directly.
        confirmBtn?.setOnDoubleClickListener {
            RoomDialogActionHandler(this, 7).invoke(null)
        }
        // When title is null, the title view keeps the visibility the layout gives it.
        if (title != null) {
            findViewById<TextView>(RoomUiResources.id.tv_title)?.let {
                it.visibility = View.VISIBLE
                it.text = title
            }
        }
        findViewById<TextView>(RoomUiResources.id.tv_content)?.let {
            it.text = content
            // ScrollingMovementMethod lets long content scroll inside the TextView's bounds. A
            // null content shows empty text.
            it.movementMethod = ScrollingMovementMethod.getInstance()
        }
        findViewById<View>(RoomUiResources.id.btn_cancel)?.setOnClickListener { dismiss() }
    }

}
