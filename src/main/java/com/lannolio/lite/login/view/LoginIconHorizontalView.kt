/*
 * Builds a centred horizontal row of login icons from an AppLoginStyle and sends icon taps to a
 * LoginIconClickListener. initOtherLoginIconList sorts the configured methods by order and matches
 * each type against LoginIconUtil's default beans. When nothing matches, it falls back to a preset
 * list, then hands the result to createLoginOptionsLayout, which rebuilds the children. Each icon
 * carries its bean's tag, and onLoginIconClick picks the listener callback from that tag.
 * quickRegistered and newDevice are stored by initOtherLoginIconList and are only read when the
 * tag-11 icon is tapped.
 */
package com.lannolio.lite.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.login.data.LoginTypeIconBean
import com.lannolio.lite.login.view.listener.LoginIconClickListener

/**
 * des: 排列登录图标的LinearLayout子类
 */
class LoginIconHorizontalView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These are defaults until initOtherLoginIconList runs; that call overwrites both, setting
     * them to null when the style or its field is null, and onFast receives them unchanged.
     */
    private var quickRegistered: Int? = 0
    private var newDevice: Int? = 1

    private val dp12 by lazy { getPxToDp(12f).toInt() }
    /**
     * Sizes are computed lazily on first use; dp40 sizes each icon and dp24 sizes each gap between
     * icons.
     */
    private val dp40 by lazy { getPxToDp(40f).toInt() }
    private val dp24 by lazy { getPxToDp(24f).toInt() }

    private val loginIconUtil by lazy { LoginIconUtil() }

    var loginIconClickListener: LoginIconClickListener? = null
        set(value) {
            field = value
        }

    /**
     * Rebuilds linearlayout's children as one 40-by-40 image per bean with a 24-wide, zero-height
     * Space between neighbours and none after the last; for three beans that is five children,
     * 3*40 + 2*24 = 168 units wide.
     */
    private fun createLoginOptionsLayout(
        linearlayout: LinearLayout,
        context: Context,
        showList: List<LoginTypeIconBean>
    ) {
        // Clears the icons from an earlier call, so calling initOtherLoginIconList again replaces
        // the row instead of appending duplicates.
        if (linearlayout.childCount > 0) {
            linearlayout.removeAllViewsInLayout()
        }
        var mLayoutParams: LayoutParams? = null
        var loginTypeIconBean: LoginTypeIconBean?
        for (index in showList.indices) {
            loginTypeIconBean = showList[index]

            val mImageView = AppCompatImageView(context)
            mImageView.tag = loginTypeIconBean.tag
            mImageView.setImageResource(loginTypeIconBean.otherMethodIconBgId)
            mLayoutParams = generateDefaultLayoutParams().apply {
                this.width = dp40
                this.height = dp40
            }
            mImageView.layoutParams = mLayoutParams
            // This sets the gravity of this row, not of the image, so the icons stay centred as a
            // group.
            gravity = Gravity.CENTER
            // Taps go through setOnDoubleClickListener and reach onLoginIconClick, which reads the
            // tag set above to choose the callback.
            mImageView.setOnDoubleClickListener(callBack = this::onLoginIconClick)
            linearlayout.addView(mImageView)
            if (index < showList.size - 1) {
                val space = Space(context)
                mLayoutParams = generateDefaultLayoutParams().apply {
                    this.width = dp24
                    this.height = 0
                }
                space.layoutParams = mLayoutParams
                linearlayout.addView(space)
            }
        }
    }

    /**
     * Compares the view's tag against fixed integers; a null view, an unmatched tag or a missing
     * listener does nothing.
     */
    private fun onLoginIconClick(clickView: View?) {
        when {
            clickView?.tag == 5 -> loginIconClickListener?.onHawaChat()
            clickView?.tag == 1 -> loginIconClickListener?.onGoogle()
            clickView?.tag == 2 -> loginIconClickListener?.onFaceBook()
            clickView?.tag == 6 -> loginIconClickListener?.onSnapChat()
            clickView?.tag == 3 -> loginIconClickListener?.onPhone()
            clickView?.tag == 9 -> loginIconClickListener?.onWhatsApp()
            clickView?.tag == 11 -> loginIconClickListener?.onFast(
                quickRegistered,
                newDevice
            )
            clickView?.tag == 8 -> loginIconClickListener?.onHaWei()
            else -> {}
        }
    }

    fun initOtherLoginIconList(appLoginStyle: AppLoginStyle?) {
        val otherMethods = appLoginStyle?.otherMethods
        // sortBy reorders the caller's list in place, so the AppLoginStyle passed in keeps the
        // sorted order afterwards.
        if ((otherMethods != null) && (otherMethods.size > 1)) {
            otherMethods.sortBy { it.order }
        }
        quickRegistered = appLoginStyle?.quickRegistered
        newDevice = appLoginStyle?.newDevice
        val showList = if ((appLoginStyle != null) && (!otherMethods.isNullOrEmpty())) {
            val showItems = arrayListOf<LoginTypeIconBean>()
            for (loginMethod in otherMethods) {
                // Entries without a type are skipped; the rest are matched case-insensitively
                // against defLoginViewList, so an unmatched type is dropped and a repeated type
                // adds the same bean twice.
                if (loginMethod.type.isNullOrEmpty()) {
                    continue
                }
                loginIconUtil.defLoginViewList.find {
                    it.type.equals(loginMethod.type, true)
                }?.run {
                    showItems.add(this)
                }
            }
            showItems
        } else {
            null
        }
        val context = this.context
        val resultShowList: List<LoginTypeIconBean>
        // If no method matched, or the style is null or has no methods, the row shows the Facebook
        // and Phone fallback list.
        if (showList.isNullOrEmpty()) {
            resultShowList = loginIconUtil.defLoginViewRemoteRoundBtnEmptyList
        } else {
            resultShowList = showList
        }
        //根据登录图标的目录遍历并加载登录图标
        createLoginOptionsLayout(this, context, resultShowList)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Dropping the listener on detach stops the view from holding on to it; after reattaching,
        // a caller must assign it again or taps are ignored.
        loginIconClickListener = null
        super.onDetachedFromWindow()
    }

    init {
        this.orientation = HORIZONTAL//默认水平排列
        this.gravity = Gravity.CENTER//默认居中
    }
}
