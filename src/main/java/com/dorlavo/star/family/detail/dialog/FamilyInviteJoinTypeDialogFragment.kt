/*
 * Shows a bottom sheet for choosing a join type and passes the choice to a host listener. The
 * listener is the attached context when it implements the interface, or one assigned through the
 * field, and it is cleared on detach. onStart sets the bottom, full-width, transparent window;
 * onViewCreated wires the rows, each closing the sheet after any callback.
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
import com.dorneren.ksa.family.databinding.DialogFamilyInviteJoinTypeBinding
import obrinex.R as CommonRes

/**
 * Bottom sheet reporting a join type as an Int: allSelect sends 0, adminManagerInvite sends 1, and
 * cancel sends nothing.
 */
class FamilyInviteJoinTypeDialogFragment : BaseBDDialogFragment<DialogFamilyInviteJoinTypeBinding>() {
    interface FamilyInviteJoinTypeFragmentListener {
        fun onJoinTypeSelected(joinType: Int)
    }

    /**
     * Public field for Java callers; a listener set here before attach stays in place unless the
     * attaching context implements the interface itself.
     */
    @JvmField
    var listener: FamilyInviteJoinTypeFragmentListener? = null

    companion object {}

    override fun getLayoutId() = FamilyResources.layout.dialog_family_invite_join_type

    override fun initViewData() {
        super.initViewData()
        setFullScreenImmersive(true, true)
        mViewBinding.rootView.setNavigationBarPaddingBottom()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FamilyInviteJoinTypeFragmentListener) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart and guarded by safe calls, so a missing dialog or window skips the
        // styling.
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

        // Receivers depend on these exact values; changing 0 or 1 changes what the listener gets.
        mViewBinding.allSelect.setOnClick {
            // Callback before dismiss, so the host gets the code while this fragment is still
            // attached; a null listener means only dismissal.
            listener?.onJoinTypeSelected(0 )
            dismiss()
        }

        // Cancel sends no callback, so the host sees the same outcome as closing by back press.
        mViewBinding.cancel.setOnClick {
            dismiss()
        }

        mViewBinding.adminManagerInvite.setOnClick {
            listener?.onJoinTypeSelected(1 )
            dismiss()
        }
    }

    override fun initDialog() {
    }

    override fun scrollDismiss() = true
}
