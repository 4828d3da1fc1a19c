/*
 * Provides the click and observer handlers of MicroApplyDialogFragment, chosen by `kind`. For
 * kinds 0 to 2, `value` is the clicked View. For any other kind it is an ApplyMicrophoneModel. The
 * handlers work through the fragment's requestApplyMic, its view binding and its cached
 * `micIndex`.
 */
package com.dorlavo.star.room.dialog

import android.view.View
import com.lannolio.lite.permission.EasyPermissions
import com.lannolio.lite.ui.expandView
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.dialog.m.ApplyMicrophoneModel
import roomUI.databinding.DialogMicroApplyBinding

internal class MicroApplyActionFunction(private val fragment: MicroApplyDialogFragment, private val kind: Int) :(Any?)->Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val `it` =value as View?
            val applyState = fragment.applyState
            // Only apply states 0 and 1 act. State 0 becomes request type 1 and state 1 becomes
            // type 2, so state -1 and anything above 1 do nothing.
            if (applyState != -1 && applyState <= 1) {
                val type = if (applyState == 0) 1 else 2
                // Going on the mic needs the record audio permission first
                if (type == 1 && !EasyPermissions.hasPermissions(
                        KSAAppBasicConfig.app!!,
                        "android.permission.RECORD_AUDIO"
                    )
                ) {
                    // When the permission is missing, no request is sent. The owner is told
                    // through the callback, if one is set, and the dialog closes.
                    fragment.onAudioPermissionMissing?.invoke()
                    fragment.dismissDialogFragment()
                } else {
                    fragment.requestApplyMic(type, fragment.userId)
                }
            }
            Unit
        }

        1 -> {
            val `it` = value as View?
            val companion = MicroApplyDialogFragment.Companion
            (fragment.mViewBinding as DialogMicroApplyBinding).ivClear.visibility =
                View.GONE
            // The natural width of tvClear is cached on first use. For example, a measured width
            // of 180 makes `micIndex` 180, and later clicks reuse it. expandView receives 200 and
            // this width, and DialogActionFunction kind 1 re-enables tvClear when it completes.
            if (fragment.micIndex <= 0)
                fragment.micIndex = (fragment.mViewBinding as DialogMicroApplyBinding).tvClear.width
            expandView(
                (fragment.mViewBinding as DialogMicroApplyBinding).tvClear, 200,
                fragment.micIndex
            ) { DialogActionFunction(fragment, 1).invoke(); Unit }
            Unit
        }

        2 -> {
            val `it` = value as View?
            val companion = MicroApplyDialogFragment.Companion
            // Sends request type 4 with no user id, then swaps the views back. INVISIBLE keeps
            // tvClear's layout space while it is hidden and disabled.
            fragment.requestApplyMic(4, null)
            (fragment.mViewBinding as DialogMicroApplyBinding).ivClear.visibility =
                View.VISIBLE
            (fragment.mViewBinding as DialogMicroApplyBinding).tvClear.visibility =
                View.INVISIBLE
            (fragment.mViewBinding as DialogMicroApplyBinding).tvClear
                .isEnabled = false
            Unit
        }

        else -> {
            val `it` = value as ApplyMicrophoneModel?
            val companion = MicroApplyDialogFragment.Companion
            // The model is handed to ComboArrowRunnable kind 9 on the main thread, so its UI work
            // runs there whichever thread calls this.
            MPThreadManager.postToMainThread(
                ComboArrowRunnable(
                    9,
                    fragment,`it`
                )
            )
            Unit
        }
    }
}
