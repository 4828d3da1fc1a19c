/*
 * Shows a dialog whose quick access button asks the host to start quick login through the
 * "seek_official_assistance_request_key" fragment result. The click reads the stored appLoginStyle
 * at that moment, so it sends the current quickRegistered and newDevice values rather than any
 * cached copy. onStart sizes and styles the window the same way as the other login dialog.
 */
package com.lannolio.lite.login

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.WindowUtils
import com.lannolio.lite.login.databinding.DialogSeekOfficialAssistanceBinding
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController

class SeekOfficialAssistanceDialog() :
    BaseVBDialogFragment<DialogSeekOfficialAssistanceBinding>(DialogSeekOfficialAssistanceBinding::inflate) {
    companion object{
        const val TAG = "SeekOfficialAssistanceD"
    }

    override fun onInitParam(bundle: Bundle?) {
        super.onInitParam(bundle)
    }

    override fun onInitViews(bundle: Bundle?) {
        super.onInitViews(bundle)
    }

    override fun onInitData() {
        super.onInitData()

        // The JSON is read and parsed on each click, not once when the dialog opens.
        mViewBinding?.quickAccess.setOnDoubleClickListener {

            val jsonStr = KSAMMKVController.getInstance().getString2("appLoginStyle", "") ?: ""
            val appLoginStyle = GsonBuilderUtils.gsonToBean(jsonStr, AppLoginStyle::class.java)

            // When the style is missing or a field is null, the defaults 0 and 1 are sent, the
            // same starting values the other login dialog uses.
            val quickRegistered = appLoginStyle?.quickRegistered ?: 0
            val newDevice = appLoginStyle?.newDevice ?: 1
            val resultData = bundleOf(
                Pair("quick_login",true),
                Pair("quickRegistered",quickRegistered),
                Pair("newDevice",newDevice)
            )
            // quick_login is always true here; the dialog dismisses itself right after posting.
            setFragmentResult("seek_official_assistance_request_key",resultData)
            dismiss()
        }
    }


    override fun onInitViewObservable() {
        super.onInitViewObservable()
    }

    override fun onStart() {
        // Runs after super.onStart() so the width, transparent background, animation and zero
        // padding are set on the window of the dialog being shown.
        super.onStart()
        dialog?.run {
            val dialog = this
            dialog.window?.let {
                val attributes = it.attributes
                // 设置窗口大小
                attributes.width = WindowUtils.getWidthPixels() - dp2px(27)  // 窗口宽度
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT  // 窗口高度

// 设置窗口的背景为透明
                it.setBackgroundDrawable(ColorDrawable(0x00000000)) // 透明背景
                // 应用属性到窗口
                it.attributes = attributes

                // 设置窗口动画
                it.setWindowAnimations(obrinex.R.style.ErbanCommonWindowAnimationStyle)

                // 移除窗口的 padding
                it.decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

}
