/*
 * Shows a centred, cancelable preview of a VIP profile card for the current user, built entirely
 * from fragment arguments that are read lazily on first use. initViewData sets up the window and
 * close button, puts the level in the title, picks an SVGA animation and loads the user's avatar.
 * It then chooses between a static background image and a looping PAG animation. That choice
 * depends on svgaPath alone: when it is blank the PAG view is hidden and bgImageUrl is loaded,
 * otherwise the PAG file at pagPath is played.
 */
package com.dorlavo.star.vip.ui.dialog

import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.vip.ui.UiResourceIds
import com.dorneren.ksa.vip.ui.databinding.DialogPreviewProfileCardBinding
import com.mivenix.star.lib.player.loadPagFromUrl
import designSystem.DesignSystemResources

class PreviewVIPProfileCardDialogFragment : BaseVBDialogFragment<DialogPreviewProfileCardBinding>(),
    IBaseView {
    /**
     * If arguments are missing or have no "level" key, the level is 0, so the title always gets a
     * number.
     */
    private val vipLevel by lazy {
        arguments?.getInt(
            "level", defaultVipLevel
        ) ?: defaultVipLevel
    }
    private val bgImageUrl by lazy { arguments?.getString("bgImageUrl") }

    private val pagPath by lazy {
        arguments?.getString(VipConstants.KEY_PROFILE_CARD_PAG_PATH)
    }

    /**
     * Used for the card animation only when svgaPath is null or blank.
     */
    private val fallbackSvgaPath by lazy {
        arguments?.getString(VipConstants.KEY_DEVIOUS_ENTRY_EFFECT_SVGA_PATH)
    }

    private val svgaPath by lazy { arguments?.getString(VipConstants.KEY_PROFILE_CARD_SVGA_PATH) }

    companion object {
        private const val defaultVipLevel = 0
    }

    override fun getLayoutId(): Int = UiResourceIds.layout.dialog_preview_profile_card

    override fun initViewData() {
        super<BaseVBDialogFragment>.initViewData()
        //设置窗口大小和位置
        dialog?.window?.let {
            OutlinedAppHelpers.s(0, it, -2, -2, Gravity.CENTER)
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
        binding.ivCancel?.setOnClickListener {
            dismiss()
        }
        binding.tvTitle?.setText(
            ResUtils.getString(
                DesignSystemResources.string.text_vip_profile_card_s, vipLevel
            )
        )

        // svgaPath takes priority over fallbackSvgaPath, and if both are blank no media is set.
        // The elvis returns only satisfy the compiler, which cannot smart-cast a lazy property;
        // after the blank check the value is not null.
        if (!svgaPath.isNullOrBlank()) {
            binding.svgaStoreGoodsInfoProfileCard?.setMedia(svgaPath ?: return)
        } else if (!fallbackSvgaPath.isNullOrBlank()) {
            binding.svgaStoreGoodsInfoProfileCard?.setMedia(
                fallbackSvgaPath ?: return
            )
        }

        var userAvatar = UserInfoUtils.getUserAvatar()
        ResourceLoaderUtils.loadUserCircleAvatar(
            binding.ivAvatar?.context, binding.ivAvatar, userAvatar, 73, 73
        )
        // If svgaPath is set but pagPath is null, the PAG view stays visible but nothing is loaded
        // into it.
        if (svgaPath.isNullOrBlank()) {
            binding.pagImageView?.visibility = View.GONE
            ResourceLoaderUtils.loadOtherCropImage(
                binding.ivStoreGoodsInfoProfileCardBg?.context,
                binding.ivStoreGoodsInfoProfileCardBg,
                bgImageUrl, null, null, null, null, false
            )
        } else {
            binding.pagImageView?.let { pagView ->
                pagView.setRepeatCount(-1)
                pagView.setScaleMode(3)
                pagPath?.let { ResourceLoaderUtils.loadPagFromUrl(pagView, it) }
            }
        }
    }
}
