/*
 * Shows a row of alternative login icons and reports the user's pick to the host through the
 * "other_login_request_key" fragment result. onInitData picks the icon source: the built-in popup
 * list when no appLoginStyle JSON is stored, or else the stored popup methods sorted by order and
 * mapped onto built-in beans by convertUIBean. createLoginOptionsLayout turns each entry into an
 * icon in llPopupMethods. Picks carry the quickRegistered and newDevice flags that onInitData
 * saves.
 */
package com.lannolio.lite.login

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.WindowUtils
import com.lannolio.lite.login.data.LoginTypeIconBean
import com.lannolio.lite.login.databinding.DialogOtherLoginMethodsBinding
import com.lannolio.lite.login.view.LoginIconUtil
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController

class OtherLoginMethodsDialog() :
    BaseVBDialogFragment<DialogOtherLoginMethodsBinding>(DialogOtherLoginMethodsBinding::inflate) {
    companion object {
        const val TAG = "OtherLoginMethodsDialog"

    }

    /**
     * Lazily built source of the default icon beans; convertUIBean edits beans from its lists in
     * place.
     */
    private val defaultLoginMethod:LoginIconUtil by lazy { LoginIconUtil() }

    private var loginType:Int = 0
    /**
     * These defaults (0 and 1) are sent only when no style JSON is stored; otherwise both are
     * overwritten from the parsed style and may become null.
     */
    private var quickRegistered:Int? = 0
    private var newDevice:Int? = 1

    private var clickBtnType = -1

    override fun onInitParam(bundle: Bundle?) {
        super.onInitParam(bundle)
    }

    override fun onInitViews(bundle: Bundle?) {
        super.onInitViews(bundle)
        // Posts finish=true on the same result key but, unlike an icon click, does not dismiss the
        // dialog.
        mViewBinding?.returnToHome?.setOnDoubleClickListener(){
            val resultData = bundleOf(
                Pair("finish",true)
            )
            setFragmentResult("other_login_request_key",resultData)
        }
    }

    override fun onInitData() {
        super.onInitData()

        // The stored JSON is parsed before the emptiness check, but the parsed value is only used
        // in the non-empty branch.
        val jsonStr = KSAMMKVController.getInstance().getString2("appLoginStyle", "") ?: ""
        val appLoginStyle = GsonBuilderUtils.gsonToBean(jsonStr, AppLoginStyle::class.java)

        if (jsonStr.isEmpty()) {
            val defPopupLoginViewList = defaultLoginMethod.defPopupLoginViewList
            defPopupLoginViewList.forEachIndexed { index, iconBean ->
                createLoginOptionsLayout(iconBean,index,defPopupLoginViewList.size)
            }
        } else {
            quickRegistered = appLoginStyle?.quickRegistered
            newDevice = appLoginStyle?.newDevice
            val otherMethods = appLoginStyle?.popupMethods
            // sortBy reorders popupMethods in place, so icons appear by ascending order field.
            otherMethods?.sortBy { it.order }
            // index and size come from the full sorted list, so spacing follows that count even
            // when convertUIBean finds no bean for an entry.
            otherMethods?.forEachIndexed { index,loginMethod ->
                convertUIBean(loginMethod)?.let {
                    createLoginOptionsLayout(it,index,otherMethods.size)
                }
            }
        }

    }

    override fun onInitWindow(window: Window) {
        super.onInitWindow(window)
    }


    override fun onInitViewObservable() {
        super.onInitViewObservable()
    }


    private fun createLoginOptionsLayout(bean: LoginTypeIconBean,index: Int,length:Int) {
        // A bean with tag 3 adds neither an icon nor a spacer.
        if (bean.tag == 3) {
            return
        }
        //添加本地图标
        AppCompatImageView(requireContext()).apply {
            tag = bean.tag
            setImageResource(bean.otherMethodIconBgId)
            layoutParams = LinearLayout.LayoutParams(dp2px(40),dp2px(40))

            // The clicked view's tag, set from bean.tag above, becomes loginKeyType; a non-Int tag
            // gives null.
            setOnDoubleClickListener {
                val resultData = bundleOf(
                    Pair("loginKeyType",it?.tag as? Int),
                    Pair("quickRegistered",quickRegistered),
                    Pair("newDevice",newDevice)
                )
                setFragmentResult("other_login_request_key",resultData)
                dismiss()
            }
        }.run {
            mViewBinding?.llPopupMethods?.addView(this)
        }

        // A spacer follows every entry but the last: with length 3, spacers go after index 0 and
        // 1.
        if (index < length - 1) {
            Space(context).apply {
                // The size is then fixed at a 12dp gap and zero height.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    width = dp2px(12)
                    height = 0
                }
            }.run {
                mViewBinding?.llPopupMethods?.addView(this)
            }
        }
    }

    /**
     * Matches the built-in bean by type, ignoring case, and sets its name from arName in Arabic or
     * enName otherwise, using "" when that name is null; returns null when no type matches.
     */
    fun convertUIBean(data: AppLoginStyle.LoginMethod):LoginTypeIconBean? {
        val uiBean = defaultLoginMethod.defLoginViewList.find { it.type.equals(data.type,true) }
        val name = if (isArLanguage()){
            data.arName
        }else{
            data.enName
        }
        uiBean?.name = name ?: ""
        return uiBean
    }

    override fun onStart() {
        // The sizing below runs after super.onStart(), so it is applied to the window of the
        // dialog being shown.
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
