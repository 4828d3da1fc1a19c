/*
 * Shows an update prompt in a centred, dimmed dialog that is 325dp wide. newInstance stores the
 * version status, the Arabic and English descriptions and the download link as arguments.
 * initParam reads them back into fields, then initViewData sets up the window, picks the
 * description text and wires up the buttons. A status of 3 or 5 counts as a forced update: the
 * close icon is hidden and the dialog cannot be cancelled. onStart applies the window setup again.
 */
package com.lannolio.lite.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.utils.VersionUtil
import com.mivenix.lib.core.dpToPx
import obrinex.databinding.DialogVersionUpdateBinding

class VersionUpdateDialogFragment : BaseVBDialogFragment<DialogVersionUpdateBinding>() {

    /**
     * Stays 0 when the argument is missing, which isForceUpdate treats as not forced.
     */
    private var versionStatus: Int = 0
    private var versionDescAr: String = ""
    private var versionDescEn: String = ""
    private var downloadUrl: String = ""

    /**
     * Both the forced status and the removed status block closing, which keeps the user on the
     * update prompt.
     */
    private fun isForceUpdate(): Boolean {
        return versionStatus == VERSION_STATUS_FORCE_UPDATE || versionStatus == VERSION_STATUS_REMOVED
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // With no arguments, every field keeps its default. Missing strings become empty text or
        // an empty link instead of null.
        arguments?.let { args ->
            versionStatus = args.getInt(ARG_VERSION_STATUS)
            versionDescAr = args.getString(ARG_VERSION_DESC_AR).orEmpty()
            versionDescEn = args.getString(ARG_VERSION_DESC_EN).orEmpty()
            downloadUrl = args.getString(ARG_DOWNLOAD_URL).orEmpty()
        }
    }

    override fun initViewData() {
        super.initViewData()
        // If the dialog has no window yet, the text and click handlers are never bound either.
        dialog?.window?.let { window ->
            initDialogWindow(window)
            bindViewData()
            bindClickListener()
        }
    }

    private fun bindViewData() {
        // The choice is made once here, from the language at bind time.
        binding.tvDescription.text = if (isArLanguage()) {
            versionDescAr
        } else {
            versionDescEn
        }
        binding.ivClose.visibility = if (isForceUpdate()) View.GONE else View.VISIBLE
    }

    /**
     * Uses a transparent window background, a fixed width of 325dp with content height, and a 0.5
     * dim. In forced mode, the back key and outside taps no longer close the dialog.
     */
    private fun initDialogWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(0))
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setGravity(Gravity.CENTER)
        window.setLayout(dpToPx(325f), WindowManager.LayoutParams.WRAP_CONTENT)
        val layoutParams = window.attributes
        layoutParams.dimAmount = WINDOW_DIM_AMOUNT
        window.attributes = layoutParams
        isCancelable = !isForceUpdate()
        dialog?.setCanceledOnTouchOutside(!isForceUpdate())
    }

    private fun bindClickListener() {
        // 关闭按钮
        binding.ivClose.setOnClickListener {
            // Tolerates the fragment's state already being saved instead of throwing. The icon is
            // hidden in forced mode, so this only runs for optional updates.
            dismissAllowingStateLoss()
        }
        // 跳转到最新版本下载
        binding.tvUpdate.setOnClickListener {
            // The dialog is not dismissed here, so it is still showing when the user comes back.
            VersionUtil.jumpUpdateLatest(requireContext(), downloadUrl)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs the same setup each time the fragment starts, so the size, dim and cancel rules are
        // applied again after the dialog has been shown.
        dialog?.window?.let { initDialogWindow(it) }
    }

    override fun getLayoutId(): Int {
        return obrinex.R.layout.dialog_version_update
    }

    companion object {
        private const val ARG_VERSION_STATUS = "versionStatus"
        private const val ARG_VERSION_DESC_AR = "versionDescAr"
        private const val ARG_VERSION_DESC_EN = "versionDescEn"
        private const val ARG_DOWNLOAD_URL = "downloadUrl"
        /**
         * These two status values are the only ones that make the update mandatory.
         */
        private const val VERSION_STATUS_FORCE_UPDATE = 3
        private const val VERSION_STATUS_REMOVED = 5
        private const val WINDOW_DIM_AMOUNT = 0.5f

        /** 构造带参数的 DialogFragment */
        fun newInstance(
            versionStatus: Int,
            versionDescAr: String,
            versionDescEn: String,
            downloadUrl: String
        ): VersionUpdateDialogFragment {
            // Values passed through the arguments bundle are still there when the fragment is
            // recreated, unlike values set on fields directly.
            val dialogFragment = VersionUpdateDialogFragment()
            val bundle = Bundle().apply {
                putInt(ARG_VERSION_STATUS, versionStatus)
                putString(ARG_VERSION_DESC_AR, versionDescAr)
                putString(ARG_VERSION_DESC_EN, versionDescEn)
                putString(ARG_DOWNLOAD_URL, downloadUrl)
            }

            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
