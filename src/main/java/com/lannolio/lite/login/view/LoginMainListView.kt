/*
 * Turns an AppLoginStyle into a list of login buttons and sends their clicks to a
 * LoginIconClickListener. initLoginIconList sorts the style's methods, keeps those whose type
 * matches an entry in LoginIconUtil's default list and sets each one's localized name.
 * createLoginOptionsLayout then adds one LoginMethodIconView per bean, tagged with the bean's tag.
 * onLoginOptionClicked later reads that tag to pick the listener callback. The quickRegistered and
 * newDevice fields are stored before the rows are built, because both the fast-login label and the
 * onFast call read them.
 */
package com.lannolio.lite.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.pxToDp
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.login.data.LoginTypeIconBean
import com.lannolio.lite.login.view.listener.LoginIconClickListener
import obrinex.R

class LoginMainListView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr,defStyleRes) {

    /**
     * Defaults only until initLoginIconList runs; it overwrites both even when style is null,
     * leaving them null.
     */
    private var quickRegistered: Int? = 0
    private var newDevice: Int? = 1

    private val dp12 by lazy {
        12f.pxToDp.toInt()
    }

    private val dp45 by lazy {
        45f.pxToDp.toInt()
    }

    private val loginIconUtil by lazy {
        LoginIconUtil()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Dropping the listener on detach means clicks after detach reach no callback and the view
        // no longer holds a reference to it.
        loginIconClickListener = null
        super.onDetachedFromWindow()
    }

    var loginIconClickListener: LoginIconClickListener? = null

    fun initLoginIconList(style: AppLoginStyle?) {
        val mainMethods = style?.mainMethods
        if (mainMethods!= null && mainMethods.size > 1) {
            // sortBy works in place, so this reorders the style's own mainMethods list by order.
            mainMethods?.sortBy {
                it.order
            }
        }

        val quickRegistered = style?.quickRegistered
        val newDevice = style?.newDevice
        this.quickRegistered = quickRegistered
        this.newDevice = newDevice


        // A null style, or a style with no main methods, shows the remote-empty default list
        // instead of matching anything.
        if (style == null) {
            createLoginOptionsLayout(this, context, loginIconUtil.defLoginViewRemoteLongBtnEmptyList)
            return
        }

        if (mainMethods == null || mainMethods.isEmpty()) {
            createLoginOptionsLayout(this, context, loginIconUtil.defLoginViewRemoteLongBtnEmptyList)
            return
        }

        val loginTypeIconBeanList = ArrayList<LoginTypeIconBean>()
        mainMethods.forEach { loginMethod ->
            if (loginMethod.type.isNullOrEmpty()) {
                return@forEach
            }
            // Types are matched case-insensitively, so "Google" and "google" find the same default
            // bean; a type with no default entry is dropped.
            val loginMethodIconBean = loginIconUtil.defLoginViewList.find { it -> it.type.equals(loginMethod.type, true) }
            // Arabic locales get arName and others get enName; a missing name becomes an empty
            // label rather than being skipped.
            val loginIconName = if (isArLanguage()) {
                loginMethod.arName ?: ""
            } else {
                loginMethod.enName ?: ""
            }
            loginMethodIconBean?.name = loginIconName
            if (loginMethodIconBean != null) {
                loginTypeIconBeanList.add(loginMethodIconBean)
            }
        }

        // If none of the style's types matched, for example all were unknown, the full default
        // list is shown so the view is never left empty.
        if (loginTypeIconBeanList.isNullOrEmpty()) {
            createLoginOptionsLayout(this, context, loginIconUtil.defLoginViewList)
        } else {
            createLoginOptionsLayout(this, context, loginTypeIconBeanList)
        }
    }

    private fun createLoginOptionsLayout(layout: LinearLayout, context: Context, iconsList: List<LoginTypeIconBean>) {

        // Clearing old rows first lets repeated initLoginIconList calls replace the buttons
        // instead of appending to them.
        if (layout.childCount > 0) {
            layout.removeAllViewsInLayout()
        }

        iconsList.forEachIndexed { index, loginTypeIconBean ->
            val loginMethodIconView = LoginMethodIconView(context)
            loginMethodIconView.tag = loginTypeIconBean.tag
            // Tag 11 takes its label from quickRegistered instead of the bean name: exactly 0
            // shows the fast-registration text, and null or any other value shows the fast-login
            // text.
            if (loginTypeIconBean.tag == 11) {
                if (quickRegistered != null && quickRegistered == 0) {
                    loginMethodIconView.setupView(
                        loginTypeIconBean.type,
                        loginTypeIconBean.bgId,
                        ResUtils.getString(R.string.fast_registration),
                        false
                    )
                } else {
                    loginMethodIconView.setupView(
                        loginTypeIconBean.type,
                        loginTypeIconBean.bgId,
                        ResUtils.getString(R.string.login_fast_login),
                        false
                    )
                }
            } else {
                loginMethodIconView.setupView(loginTypeIconBean.type,loginTypeIconBean.bgId, loginTypeIconBean.name, false)
            }

            val layoutParams = generateDefaultLayoutParams()
            layoutParams.width = LayoutParams.MATCH_PARENT
            layoutParams.height = dp45
            // Every row except the last gets the 12 spacing, so with three rows only the first two
            // have a bottom margin.
            if (index < iconsList.size - 1 ) {
                layoutParams.bottomMargin = dp12
            }
            loginMethodIconView.layoutParams = layoutParams
            // The click handler reads the tag set above to decide which listener method to call.
            loginMethodIconView.setOnDoubleClickListener { onLoginOptionClicked(it) }
            layout.addView(loginMethodIconView)
        }
    }

    // Dispatches a click to the listener according to the login type tag of the clicked view
    private fun onLoginOptionClicked(view: View?) {

        when (view?.tag) {
            5 -> {
                loginIconClickListener?.onHawaChat()
            }
            1 -> {
                loginIconClickListener?.onGoogle()
            }
            2 -> {
                loginIconClickListener?.onFaceBook()
            }
            6 -> {
                loginIconClickListener?.onSnapChat()
            }
            3 -> {
                loginIconClickListener?.onPhone()
            }
            9 -> {
                loginIconClickListener?.onWhatsApp()
            }
            11 -> {
                // Passes the values stored by the last initLoginIconList call, which may be null.
                loginIconClickListener?.onFast(quickRegistered, newDevice)
            }
        }
    }
}
