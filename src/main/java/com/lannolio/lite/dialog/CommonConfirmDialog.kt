/*
 * Shows a centered confirm dialog whose texts, button labels, callbacks and auto-dismiss delay are
 * set as properties before it is shown. onViewCreated copies the texts into the bound views and
 * wires both buttons to run their callback and then dismiss. onStart sizes the window to
 * dialogWidth with wrapped height, gives it a white rounded background, and starts the timed
 * dismiss when timeout is positive. Properties are read only at those two points, so setting them
 * after the view is created does not change what is already shown.
 */
package com.lannolio.lite.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.BaseDialogFragment
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.utils.ProvideDrawableUtil
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.WindowUtils
import obrinex.R
import obrinex.databinding.DialogCommomConfirmBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class CommonConfirmDialog : BaseDialogFragment<DialogCommomConfirmBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_commom_confirm
    }

    var onCancelCallback: (() -> Unit)? = null

    var onConfirmCallback: (() -> Unit)? = null

    // Auto-dismiss delay in milliseconds; 0 or less disables it
    var timeout: Long = 0

    var title: String = ""

    /**
     * When true, both buttons get different background drawables; labels and listeners are
     * unaffected.
     */
    var isNewStyle: Boolean = false

    var content: String = ""

    var cancelStr: String = ""

    var confirmStr: String = ""

    var hideCancel: Boolean = false

    /**
     * dialogWidth is 85 percent of the width reported by WindowUtils and is applied to the window
     * in onStart.
     */
    init {
        isTransparent = false
        dialogWidth = WindowUtils.percentWidth(0.85f)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()
        // The delay runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is
        // destroyed first. Each onStart with a positive timeout launches a new delay. Example:
        // timeout 3000 dismisses about 3 s after the dialog starts.
        if (timeout > 0) {
            lifecycleScope.launch {
                delay(timeout)
                dismiss()
            }
        }
        // If dialog or its window is null, the whole sizing and background step is skipped.
        dialog?.window?.apply {
            val lp = this.attributes
            lp.width = dialogWidth
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            this.attributes = lp
            this.decorView.setPadding(0, 0, 0, 0)
            this.setBackgroundDrawable(
                ProvideDrawableUtil.provideSoildDrawable(
                    Color.WHITE,
                    15.getDp()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isNewStyle){
            binding.btnOk.background = ResUtils.getDrawable(R.drawable.shape_s000000_r38)
            binding.btnCancel.background = ResUtils.getDrawable(R.drawable.shape_swhite_st000000_r38)
        }
        // The title and message views are nullable in the binding, so a layout without them is
        // simply left alone.
        binding.title?.text = title
        binding.message?.text = content
        // An empty string keeps the label defined in the layout.
        if (confirmStr.isNotEmpty()) {
            binding.btnOk.text = confirmStr
        }

        if (cancelStr.isNotEmpty()) {
            binding.btnCancel.text = cancelStr
        }
        // The callback runs before dismiss, and a null callback still dismisses.
        binding.btnOk.setOnClickListener {
            onConfirmCallback?.invoke()
            dismiss()
        }
        // Only the view is hidden; its click listener is still set below.
        if (hideCancel) {
            binding.btnCancel.gone()
        }
        binding.btnCancel.setOnClickListener {
            onCancelCallback?.invoke()
            dismiss()
        }
    }

    companion object {
        const val TAG = "LoadingDialog"
    }

}
