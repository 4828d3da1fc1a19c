/*
 * Shows one user title from a UserTitleBean passed as the "data" argument: an animated picture,
 * name, description and obtained date in a bottom-anchored dialog. onInitParam reads the bean, and
 * onInitData fills the views from it, doing nothing when the bean is missing or of another type.
 * onInitWindow sizes the window and its root view.
 */
package com.lannolio.ksa.user.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.user.ui.databinding.DialogUserTitleInfoBinding
import com.lannolio.lite.utils.DateFormatUtil
import com.lannolio.star.user.model.UserTitleBean
import com.mivenix.lib.core.isSvgaFile
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.mivenix.star.lib.player.view.MediaAnimView
import obrinex.R as CommonRes
import designSystem.R as DesignSystemResources

/**
 * 用户头衔的展示dialog
 */
class UserTitleInfoDialogFragment : BaseVBDialogFragment<DialogUserTitleInfoBinding>(
    DialogUserTitleInfoBinding::inflate
) {

    companion object {
    }

    private var titleBean: UserTitleBean? = null

    override fun onInitParam(savedInstanceState: Bundle?) {
        super.onInitParam(savedInstanceState)
        getArguments()?.let {
            titleBean = it.getSerializable("data") as? UserTitleBean
        }
    }

    override fun onInitData() {
        super.onInitData()
        titleBean?.let { bean ->
            val assetList = mutableListOf<AnimKeyBean>()

            if (bean.picUrl.isSvgaFile()) {
                // For SVGA pictures only, a text asset keyed "RIF_textName1" overlays inContent,
                // or rankTitleName when inContent is null, in bold 28f text.
                assetList.add(AnimKeyBean("text",
                    "RIF_textName1",
                    bean.inContent ?: bean.rankTitleName,
                    mapOf(
                        "isBold" to true, "textSize" to 28f, "maxWidth" to 220f,
                        "textColor" to ResUtils.getColor(DesignSystemResources.color.color_FFF5D9),
                    )))
            }
            MediaAnimView.setMedia(
                binding.mediaAnimView,
                bean.picUrl ?: "",
                0,
                assetList,
                3,
                42
            )
            binding.tvTitle.text = bean.rankTitleName
            binding.tvTitleDesc.text = bean.description
            binding.tvTitleTime.text = ResUtils.getString(DesignSystemResources.string.text_user_title_obtained,
                DateFormatUtil.longToYYYYMMDD(bean.gainTime))
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        setFullScreenImmersive(false, false)
        binding.tvTitleDesc.setNavigationBarPaddingBottom()
    }

    override fun onInitWindow(window: Window) {
        super.onInitWindow(window)
        setCancelable(true)
        window.apply {
            // Dims what lies behind the dialog to half strength.
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
            setWindowAnimations(CommonRes.style.dialogStyleBottom)
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val params = attributes
            params?.gravity = Gravity.BOTTOM
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            // The window fills the screen, while the root view below is limited in height.
            params?.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params

            binding.root.layoutParams = binding.root.layoutParams.apply {
                // Root height is 59% of screen height, so a 2400 px screen gives 1416 px.
                height = (ScreenUtils.getScreenHeight() * 0.59).toInt()
            }
        }
    }
}
