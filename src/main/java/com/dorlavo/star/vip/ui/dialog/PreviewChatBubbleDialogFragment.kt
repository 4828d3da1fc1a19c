/*
 * Shows a dismissible preview dialog of a VIP chat bubble, titled with the level passed in the
 * "level" argument. initViewData sets the window behaviour, fills the title and makes the cancel
 * icon dismiss the dialog.
 */
package com.dorlavo.star.vip.ui.dialog

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.DialogPreviewChatBubbleBinding
import designSystem.R as RR

/**
 * 显示消息气泡
 */
class PreviewChatBubbleDialogFragment : BaseVBDialogFragment<DialogPreviewChatBubbleBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Read once, on first access. A missing arguments bundle gives INITIAL_VALUE, and a bundle
     * without "level" gives getInt's own default of 0.
     */
    private val chatBubbleLevel by lazy {
        arguments?.getInt("level") ?: INITIAL_VALUE
    }

    override fun getLayoutId(): Int = R.layout.dialog_preview_chat_bubble

    override fun initViewData() {
        super.initViewData()
        dialog?.window?.let { window ->
            // 设置对话框窗口的宽高和位置
            OutlinedAppHelpers.s(0, window, -2, -2, 17)
            // Back press and taps outside the window both dismiss the dialog, alongside the cancel
            // icon.
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
        binding.tvTitle?.text = ResUtils.getString(
            RR.string.text_vip_chat_bubble, chatBubbleLevel
        )
        binding.ivCancel?.setOnClickListener { dismiss() }
    }
}
