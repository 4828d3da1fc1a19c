/*
 * Shows a dismissible preview of a head-wear frame drawn around the current user's avatar, titled
 * with the level from the "level" argument. initViewData loads the frame from the "url" argument
 * into svHeadWear and the avatar from the logged-in user's info. onDestroyView clears svHeadWear's
 * callback before the fragment's view goes away.
 */
package com.dorlavo.star.vip.ui.dialog

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.DialogPreviewHeadWearBinding
import designSystem.R as RR

/**
 * 显示头像框
 */
class PreviewHeadWearDialogFragment : BaseVBDialogFragment<DialogPreviewHeadWearBinding>() {
    companion object {
        /**
         * 初始值
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Lazy, so the bundle is read once. No arguments gives INITIAL_VALUE.
     */
    private val headWearLevel by lazy {
        arguments?.getInt("level") ?: INITIAL_VALUE
    }

    override fun getLayoutId(): Int = R.layout.dialog_preview_head_wear

    override fun initViewData() {
        super.initViewData()
        dialog?.window?.let { window ->
            // 设置对话框窗口的宽高和位置
            OutlinedAppHelpers.s(0, window, -2, -2, 17)
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
        binding.tvTitle?.text = ResUtils.getString(
            RR.string.text_vip_x_headwear, headWearLevel
        )
        // Both images load only when arguments exist. The avatar still comes from the shared user
        // controller, not from the arguments, and a null user info passes a null avatar through.
        arguments?.let { args ->
            binding.svHeadWear?.loadHeaderWearByUrl(args.getString("url"), -1)
            val ivAvatar = binding.ivAvatar
            val context = ivAvatar?.context
            ResourceLoaderUtils.loadUserCircleAvatar(
                context,
                ivAvatar,
                KSAUserInfoController.getInstance().userInfoEntity?.avatar,
                71,
                71
            )
        }
        binding.ivCancel?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so svHeadWear is cleared while the fragment still holds
        // its view.
        binding.svHeadWear?.clearCallBack()
        super.onDestroyView()
    }
}
