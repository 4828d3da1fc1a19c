/*
 * Creates the fixed LoginTypeIconBean for each login method and groups these beans into preset
 * lists for icon rows and fallbacks. Every bean is a lazy property, so its ResUtils string lookup
 * and construction happen on first access and at most once per LoginIconUtil instance. The lists
 * hold those same bean objects, not copies. The companion builders take the owning instance as a
 * parameter to reach its private lazy beans, which is why each list property passes this.
 */
package com.lannolio.lite.login.view

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.login.R
import com.lannolio.lite.login.data.LoginTypeIconBean
import obrinex.R as CommonRes

/**
 * LoginIconHorizontalView lazily creates its own instance, so beans are shared only among the
 * lists of that instance.
 */
class LoginIconUtil {

    //身份号登录
    private val hawaIDLoginBean by lazy { buildHawaIdLoginBean() }

    //Facebook登录
    private val faceBookLoginBean by lazy { buildFaceBookLoginBean() }

    //谷歌登录
    private val googleLoginBean by lazy { buildGoogleLoginBean() }

    //手机号登录
    private val phoneLoginBean by lazy { buildPhoneLoginBean() }

    //whatsapp登陆
    private val whatsAppBean by lazy { buildWhatsAppLoginBean() }

    //快速登录
    private val quickLoginBean by lazy { buildQuickLoginBean() }

    //默认登陆图标
    val defLoginViewList by lazy { buildDefLoginViewList(this) }

    //弹框默认登陆图标
    val defPopupLoginViewList by lazy { buildDefPopupLoginViewList(this) }

    //底部图标为空时 ，推荐显示的 登陆长按钮
    val defLoginViewRemoteLongBtnEmptyList by lazy {
        // This list holds only the Google bean.
        buildDefLoginViewRemoteLongBtnEmptyList(
            this
        )
    }

    //底部图标为空时 ，推荐显示的 登陆圆按钮
    val defLoginViewRemoteRoundBtnEmptyList by lazy {
        // LoginIconHorizontalView shows this list when the configured methods produce no match.
        buildDefLoginViewRemoteRoundBtnEmptyList(
            this
        )
    }

    companion object {
        //身份号登录
        private fun buildHawaIdLoginBean() = LoginTypeIconBean(
            R.id.imgKsaChat,
            "HawaNo",
            ResUtils.getString(CommonRes.string.hawa_chat),
            CommonRes.drawable.ic_login_hawa,
            R.drawable.ic_login_circle_hawa,
            CommonRes.drawable.ic_login_hawa, 5
        )

        //Facebook登录
        private fun buildFaceBookLoginBean() = LoginTypeIconBean(
            R.id.imgFacebook,
            "Facebook",
            ResUtils.getString(CommonRes.string.login_in_with_facebook),
            R.drawable.icon_login_facebook,
            R.drawable.ic_login_circle_facebook,
            R.drawable.icon_login_facebook, 2
        )

        //谷歌登录
        private fun buildGoogleLoginBean() = LoginTypeIconBean(
            R.id.imgGoogle,
            "Google",
            ResUtils.getString(CommonRes.string.login_in_with_google),
            R.drawable.icon_login_google,
            R.drawable.ic_login_circle_google,
            R.drawable.icon_login_google, 1
        )

        //手机号登录
        private fun buildPhoneLoginBean() = LoginTypeIconBean(
            R.id.imgPhone,
            "Phone",
            ResUtils.getString(CommonRes.string.login_in_with_phone),
            R.mipmap.icon_login_phone,
            R.mipmap.icon_login_phone,
            R.mipmap.icon_login_phone, 3
        )

        //whatsapp登陆
        private fun buildWhatsAppLoginBean() = LoginTypeIconBean(
            R.id.imgWhatsApp,
            "WhatsApp",
            ResUtils.getString(CommonRes.string.login_in_with_whatsapp),
            R.drawable.ic_login_whatsapp,
            R.drawable.ic_login_whatsapp,
            R.drawable.ic_login_whatsapp, 9
        )

        //快速登录
        private fun buildQuickLoginBean() = LoginTypeIconBean(
            R.id.imgFast,
            "QuickLogin",
            ResUtils.getString(CommonRes.string.fast_registration),
            CommonRes.drawable.icon_login_quick_login,
            R.drawable.ic_login_circle_quick,
            R.drawable.ic_login_circle_quick, 11
        )

        /**
         * This list is also the lookup table that LoginIconHorizontalView matches configured types
         * against. A method left out here can never appear in that row through configuration. The
         * order is quick, Google, Facebook, HawaID, then phone.
         */
        private fun buildDefLoginViewList(context: LoginIconUtil): List<LoginTypeIconBean> {
            val defList: ArrayList<LoginTypeIconBean> = arrayListOf()
            defList.add(context.quickLoginBean)
            defList.add(context.googleLoginBean)
            defList.add(context.faceBookLoginBean)
            defList.add(context.hawaIDLoginBean)
            defList.add(context.phoneLoginBean)
            return defList
        }

        /**
         * Facebook then Phone; a row built from this list shows them left to right in that order.
         */
        private fun buildDefLoginViewRemoteRoundBtnEmptyList(context: LoginIconUtil): List<LoginTypeIconBean> {
            val defList: ArrayList<LoginTypeIconBean> = arrayListOf()
            defList.add(context.faceBookLoginBean)
            defList.add(context.phoneLoginBean)
            return defList
        }

        /**
         * Google then Facebook, built from the same shared beans as the other lists.
         */
        private fun buildDefPopupLoginViewList(context: LoginIconUtil): List<LoginTypeIconBean> {
            val defList: ArrayList<LoginTypeIconBean> = arrayListOf()
            defList.add(context.googleLoginBean)
            defList.add(context.faceBookLoginBean)
            return defList
        }

        private fun buildDefLoginViewRemoteLongBtnEmptyList(context: LoginIconUtil): List<LoginTypeIconBean> {
            val defList: ArrayList<LoginTypeIconBean> = arrayListOf()
            defList.add(context.googleLoginBean)
            return defList
        }
    }
}
