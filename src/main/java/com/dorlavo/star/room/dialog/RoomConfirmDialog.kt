/*
 * Shows a centered dialog with an optional title, a content text and two buttons. The caller sets
 * the title and content fields before the dialog is created, and onCreate reads them once. Both
 * buttons get a RoomConfirmClickListener tied to this dialog, told apart by codes 0 and 1.
 */
package com.dorlavo.star.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.dialog.BaseCenterDialog
import roomUI.R as RoomUiResources

/**
 * The context!! throws NullPointerException during construction when a null Context is passed,
 * although the parameter type allows null.
 */
class RoomConfirmDialog(context: Context?) : BaseCenterDialog(context!!) {
    companion object {
        const val DEFAULT_RESULT = 0
    }

    /**
     * Read only in onCreate, so it must be assigned before the dialog is first shown.
     */
    var titleText: String? = null
    var contentText: String? = null
    var confirmCallback: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RoomUiResources.layout.dialog_confirm_cancel)
        window?.run {
            OutlinedAppHelpers.s(
                0,
                this,
                -1,
                -2,
                Gravity.CENTER
            )
        }
        // With a null title the title view keeps whatever visibility the layout gives it.
        titleText?.let {
            findViewById<TextView>(RoomUiResources.id.tv_title)?.apply {
                visibility = View.VISIBLE
                text = it
            }
        }

        val rbContent = findViewById<View>(RoomUiResources.id.rb_content) as AppCompatCheckBox
        // A null contentText clears the content view's text.
        findViewById<TextView>(RoomUiResources.id.tv_content)?.apply {
            text = contentText
        }

        findViewById<TextView>(RoomUiResources.id.tv_left)?.apply {

            // Both buttons share one listener type, and the second argument (0 here, 1 on the
            // right) is all that tells them apart.
            setOnClickListener(RoomConfirmClickListener(this@RoomConfirmDialog, 0))
        }

        findViewById<TextView>(RoomUiResources.id.tv_right)?.apply {
            setOnClickListener(RoomConfirmClickListener(this@RoomConfirmDialog, 1))
        }
    }
}
