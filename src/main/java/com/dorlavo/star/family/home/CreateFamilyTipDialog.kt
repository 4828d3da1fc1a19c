/*
 * Shows the create-family tip as a centered dialog with a transparent background that a tap
 * outside does not dismiss. Opening it stores true under the key CreateFamilyTipDialog. The close
 * and go buttons send CreateFamilyTipDialogAction with kinds 0 and 1. The listener is taken from
 * the host context when that context implements CreateFamilyTipDialogListener.
 */
package com.dorlavo.star.family.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.dorneren.ksa.family.databinding.CreateFamilyTipBinding
import com.mivenix.lib.core.kv.KSAMMKVController

class CreateFamilyTipDialog : BaseViewBindingDialogFragment<CreateFamilyTipBinding>() {

    @JvmField
    var listener: CreateFamilyTipDialogListener? = null;

    override fun initDialogWindow(window: Window) {
        super.initDialogWindow(window)
        // The dialog is 346dp wide.
        window.setLayout(346.dpToPx, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * If the host does not implement the interface, listener keeps whatever the caller set, or
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateFamilyTipDialogListener) {
            listener = context;
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog holds no reference to the host.
        listener = null;
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        KSAMMKVController.putBoolean("CreateFamilyTipDialog",true)
        viewBinding.close.setOnClick(CreateFamilyTipDialogAction(this, 0))
        viewBinding.go.setOnClick(CreateFamilyTipDialogAction(this,1))
    }

}
