/*
 * Shows a bottom-anchored action sheet for a family photo with delete, report and cancel choices,
 * and forwards the chosen action to a listener before dismissing itself. The host supplies that
 * listener either by implementing the interface, which is picked up in onAttach, or by setting the
 * field directly. onDetach clears the listener, so no callback reaches a detached host. The
 * arguments decide which actions appear and which value the delete callback receives.
 */
package com.dorlavo.star.family.life_photo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.DialogFamilyPhotoDeleteReportBinding

class FamilyPhotoDialogFragment(): BaseBDDialogFragment<DialogFamilyPhotoDeleteReportBinding>() {
    @JvmField
    var listener: FamilyPhotoDialogFragmentListener? = null
    companion object {

    }

    override fun initDialog() {

    }

    override fun scrollDismiss() = true

    override fun getLayoutId() = R.layout.dialog_family_photo_delete_report

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FamilyPhotoDialogFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Window settings are applied here, when the dialog window exists: full width, content height,
     * pinned to the bottom over a transparent background.
     */
    override fun onStart() {//开启的样式
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setWindowAnimations(obrinex.R.style.TopCommonWindowAnimationStyle)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
    }

    interface FamilyPhotoDialogFragmentListener {
        fun onDeletePhoto(id: Long)
        fun onReport()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFullScreenImmersive(true, true)

        val rootView = mViewBinding.rootView
        rootView.setNavigationBarPaddingBottom()

        // Delete is hidden unless the argument is explicitly true, which includes the case where
        // no arguments were passed.
        if (arguments?.getBoolean("isShowDelete") == true) {
            mViewBinding.deletePhoto.visibility = View.VISIBLE
        } else {
            mViewBinding.deletePhoto.visibility = View.GONE
        }

        // Report works the other way round: it stays visible unless the argument is explicitly
        // false.
        if (arguments?.getBoolean("isShowReport") != false) {
            mViewBinding.report.visibility = View.VISIBLE
        } else {
            mViewBinding.report.visibility = View.GONE
        }

        mViewBinding.deletePhoto.setOnClick {
            // The callback receives the familyId argument, or 0 when the arguments or the key are
            // missing, and the dialog is then dismissed.
            listener?.onDeletePhoto(arguments?.getLong("familyId") ?: 0L)
            dismissAllowingStateLoss()
        }

        mViewBinding.report.setOnClick {
            listener?.onReport()
            dismissAllowingStateLoss()
        }

        // Cancel only dismisses the dialog and calls no listener method.
        mViewBinding.cancel.setOnClick {
            dismissAllowingStateLoss()
        }
    }
}
