/*
 * Shows a bottom-sheet menu of share, leave and report actions plus cancel, each toggled by a
 * boolean argument read in initParam and applied as visibility in onViewCreated. A host context
 * that implements the listener interface is taken in onAttach and dropped in onDetach. onStart
 * pins the window to the bottom at full width with a transparent background. Every action tap
 * calls its listener method and then dismisses; cancel only dismisses.
 */
package com.dorlavo.star.family.detail.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.dorneren.ksa.family.R as FamilyResources
import com.dorneren.ksa.family.databinding.DialogFamilyDetailRightMoreBinding
import obrinex.R as CommonRes

class FamilyDetailMoreDialogFragment : BaseBDDialogFragment<DialogFamilyDetailRightMoreBinding>() {
    interface FamilyDetailMoreDialogFragmentListener {
        fun onLeaveFamily()
        fun onShareFamily()
        fun onReport()
    }

    /**
     * onAttach replaces this only when the context implements the interface, so a listener
     * assigned beforehand survives otherwise; onDetach clears it in every case.
     */
    @JvmField
    var listener: FamilyDetailMoreDialogFragmentListener? = null

    /**
     * Read once in initParam and applied only in onViewCreated, so changing them after the view
     * exists does not update the rows.
     */
    private var showLeave: Boolean = false
    private var showShare: Boolean = false
    private var showReport: Boolean = false

    companion object {}

    override fun getLayoutId() = FamilyResources.layout.dialog_family_detail_right_more

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Both a missing key and a missing arguments bundle yield false, hiding the row.
        showLeave = getArguments()?.getBoolean("isShowLeave", false) ?: false
        showShare = getArguments()?.getBoolean("iShowShare", false) ?: false
        // Report entry is shown by default when no arguments were passed
        showReport = getArguments()?.getBoolean("isShowReport", false) ?: true
    }

    override fun initViewData() {
        super.initViewData()
        setFullScreenImmersive(true, true)
        mViewBinding.rootView.setNavigationBarPaddingBottom()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FamilyDetailMoreDialogFragmentListener) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onStart() {
        super.onStart()
        // Safe calls skip the whole block when there is no dialog or window.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(CommonRes.style.TopCommonWindowAnimationStyle)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.rootView.applyInsets(null, mViewBinding.rootView)

        // GONE rather than INVISIBLE, so hidden rows take no space; an arguments bundle holding
        // only isShowLeave set to true leaves leave as the one toggled row shown.
        if (showShare) {
            mViewBinding.shareFamily.visibility = View.VISIBLE
        } else {
            mViewBinding.shareFamily.visibility = View.GONE
        }
        if (showLeave) {
            mViewBinding.leaveFamily.visibility = View.VISIBLE
        } else {
            mViewBinding.leaveFamily.visibility = View.GONE
        }
        if (showReport) {
            mViewBinding.report.visibility = View.VISIBLE
        } else {
            mViewBinding.report.visibility = View.GONE
        }

        // The callback runs before dismiss, while the fragment is still attached; with a null
        // listener the tap just closes the sheet.
        mViewBinding.shareFamily.setOnClick {
            listener?.onShareFamily( )
            dismiss()
        }

        mViewBinding.cancel.setOnClick {
            dismiss()
        }

        mViewBinding.leaveFamily.setOnClick {
            listener?.onLeaveFamily( )
            dismiss()
        }
        mViewBinding.report.setOnClick {
            listener?.onReport()
            dismiss()
        }
    }

    override fun initDialog() {}

    override fun scrollDismiss() = true
}
