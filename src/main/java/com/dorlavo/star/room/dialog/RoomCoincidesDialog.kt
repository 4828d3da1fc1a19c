/*
 * Centered dialog that shows a title, a start time and an end time, and closes from its OK button.
 * The three fields are read only in onCreate, so they must be set before the dialog is first
 * shown.
 */
package com.dorlavo.star.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lannolio.lite.dialog.BaseCenterDialog
import roomUI.RoomUiResources

/**
 * A null context fails immediately at the !! check.
 */
class RoomCoincidesDialog (context: Context?):BaseCenterDialog(context!!){
    var title:String? = null
    var startTime:String? =null
    var endTime:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RoomUiResources.layout.dialog_coincides_room)
        val btnOk = findViewById<View>(RoomUiResources.id.tv_ok)
        btnOk?.setOnClickListener {
            dismiss()
        }
        val tvTitle = findViewById<TextView>(RoomUiResources.id.tv_title)
        tvTitle?.setText(title)
        val tvStart = findViewById<TextView>(RoomUiResources.id.tv_start_time)
        tvStart?.setText(startTime)
        val tvEnd = findViewById<TextView>(RoomUiResources.id.tv_end_time)
        tvEnd?.setText(endTime)
    }
}
