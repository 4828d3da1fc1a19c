/*
 * Shows a dismissible nameplate preview: the current user's circular avatar and nickname next to
 * the VIP icon for the level in the "level" argument. Unlike the head-wear preview, it reads no
 * "url" argument. All user data comes from UserInfoUtils at the moment initViewData runs.
 */
package com.dorlavo.star.vip.ui.dialog

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.DialogPreviewInfoBinding
import com.dorlavo.star.vip.core.UserVipUtils
import designSystem.R as RR

/**
 * 显示VIP等级
 */
class PreviewInfoDialogFragment : BaseVBDialogFragment<DialogPreviewInfoBinding>() {
    companion object {
        /**
         * 初始值
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Feeds both the title and the VIP icon, so the two always show the same level. It falls back
     * to INITIAL_VALUE when there are no arguments.
     */
    private val nameplateLevel by lazy {
        arguments?.getInt("level") ?: INITIAL_VALUE
    }

    override fun getLayoutId(): Int = R.layout.dialog_preview_info

    override fun initViewData() {
        super.initViewData()
        dialog?.window?.let { window ->
            // 设置对话框窗口的宽高和位置
            OutlinedAppHelpers.s(0, window, -2, -2, 17)
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
        binding.tvTitle?.text = ResUtils.getString(RR.string.text_vip_nameplate, nameplateLevel)
        val userAvatar = UserInfoUtils.getUserAvatar()
        val ivAvatar = binding.ivAvatar
        val context = ivAvatar?.context
        // context is null whenever ivAvatar is null, and both are passed on unchecked.
        ResourceLoaderUtils.loadUserCircleAvatar(context, ivAvatar, userAvatar, 73, 73)
        binding.tvNick?.text = UserInfoUtils.getUserNick()
        UserVipUtils.setVipIcon(binding.ivVip, nameplateLevel)
        binding.ivCancel?.setOnClickListener { dismiss() }
    }
}
