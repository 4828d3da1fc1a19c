/*
 * Tells the user why they were removed from a room, using the kickOutInfo the caller sets.
 * onCreate reads kickOutInfo only once, so it must be set before the dialog is first shown. If it
 * is null, the views keep their layout text and the OK button gets no listener; touching outside
 * still closes the dialog. The info type picks the time line: 1 formats the kick time, 2 the
 * blacklist time, and any other value leaves it blank. The release time and operator lines are
 * filled for every type.
 */
package com.dorlavo.star.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.view.DrawableTextView
import com.lannolio.lite.dialog.BaseCenterDialog
import com.dorlavo.star.room.m.RoomKickOutInfo
import roomUI.RoomUiResources
import java.util.Locale
import android.widget.TextView

/**
 * A null context throws here, at construction.
 */
class KickOutRoomTipDialog(context: Context?) : BaseCenterDialog(context!!) {
    /**
     * Changes made after onCreate has run are not shown, because the views are filled only once.
     */
    var kickOutInfo: RoomKickOutInfo? = null
    private var reasonView: TextView? = null
    private var kickOutTimeView: TextView? = null
    private var releaseTimeView: TextView? = null
    private var operatorView: TextView? = null
    private var okButton: DrawableTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RoomUiResources.layout.dialog_kick_out_room)
        window?.run {
            OutlinedAppHelpers.s(
                0,
                this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        reasonView = findViewById(RoomUiResources.id.tvReason)
        kickOutTimeView = findViewById(RoomUiResources.id.tvKickOutTime)
        releaseTimeView = findViewById(RoomUiResources.id.tvReleaseTime)
        operatorView = findViewById(RoomUiResources.id.tvOperator)
        okButton = findViewById(RoomUiResources.id.tvOk)
        // Lets a tap outside close the dialog even when no info was given.
        setCanceledOnTouchOutside(true)

        kickOutInfo?.let { info ->
            val kiCStr = when (info.type) {
                // DEFAULT_TYPE and any unknown type leave the time line empty.
                DEFAULT_TYPE -> { // 什么都不不做
                    ""
                }

                1 -> {
                    // Locale.ENGLISH keeps the formatting independent of the device locale, and
                    // createTimeStr is inserted unchanged.
                    String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(RoomUiResources.string.kick_out_room_kick_time),
                        info.createTimeStr
                    )
                }

                2 -> {
                    String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(RoomUiResources.string.kick_out_room_blacklisted_time),
                        info.createTimeStr
                    )
                }

                else -> {
                    ""
                }
            }
            reasonView?.text = info.title
            kickOutTimeView?.text = kiCStr
            // Filled for every type, including DEFAULT_TYPE, so a blank time line can appear next
            // to a release time.
            releaseTimeView?.text = String.format(
                Locale.ENGLISH,
                ResUtils.getString(RoomUiResources.string.kick_out_room_release_time),
                info.releaseTimeStr
            )
            operatorView?.text = String.format(
                Locale.ENGLISH,
                ResUtils.getString(RoomUiResources.string.kick_out_room_operator),
                info.operator
            )
            // The listener is set only inside this block, so with no info the OK button does
            // nothing.
            okButton?.setOnClickListener {
                dismiss()
            }
        }

    }

    companion object {
        /**
         * Matches the type branch that shows no kick or blacklist time.
         */
        const val DEFAULT_TYPE = 0
    }
}
