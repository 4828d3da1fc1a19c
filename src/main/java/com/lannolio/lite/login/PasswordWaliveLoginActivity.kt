/*
 * Signs a user in with an account id and a password. initViewData sets up the full-screen layout
 * and the right-aligned text for Arabic, then adds text watchers that copy each field into
 * userName or pwsStr and refresh the login button. The click handlers live in the companion object
 * as static functions that take the activity and reach its private fields. Tapping login shows a
 * loading dialog and calls LoginViewModel.passwordLogin. Each of the three observers set up in
 * initViewObservable dismisses that dialog before it shows a toast, shows a dialog or opens the
 * main screen.
 */
package com.lannolio.lite.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.base.getValue
import com.lannolio.lite.commom.base.hideKeyboard
import com.lannolio.lite.commom.base.limitEmojiAndLength
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.JsonParser
import com.lannolio.lite.commom.utils.MobileUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showConfirmDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.login.databinding.ActivityPasswordLoginBinding
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.entity.BanErrorBean
import com.lin.router.api.LinRouter
import obrinex.R as CommonR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordWaliveLoginActivity : BaseVBActivity<ActivityPasswordLoginBinding>() {
    /**
     * The viewModels delegate creates the ViewModel on first access, scoped to this activity, and
     * keeps it across configuration changes.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_password_login

    override fun initViewData() {
        fullScreen()
        navigationPaddingBottom(this)
        // awaitStatusBarHeight suspends, so the margin update runs in lifecycleScope, which
        // cancels it if the activity is destroyed before the height arrives.
        lifecycleScope.launch {
            mViewBinding.root.updateMarginLayout(top = mViewBinding.root.awaitStatusBarHeight())
        }
        // Falls back to 1 when the caller put no extra. The type sets the username length limit
        // below and whether the username clear icon follows the text.
        loginType = intent.getIntExtra(KEY_LOGIN_TYPE, 1)
        // For Arabic the text in both fields is aligned right and centred vertically.
        if (MobileUtils.fetchLanguageType() == "ar") {
            mViewBinding.run {
                etPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                etUsername.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }
        mViewBinding.run {
            etUsername.hint = ResUtils.getString(CommonR.string.app_login_hint)
            etUsername.isEnabled = true
            ivUsername.setImageResource(CommonR.drawable.icon_login_id)
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(s: Editable) {
                    pwsStr = s.toString()
                    setLoginBtnBg()
                    ivCleanPassword?.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                }
            })

            // Type 1 caps the username at 11 characters, and any other type allows 32, so
            // start(ctx, 2) gives 32.
            val pswLimi = if (loginType == 1) 11 else 32
            limitEmojiAndLength(etUsername, pswLimi)
            etUsername.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                ) {
                }

                override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Only type 3 shows or hides the clear-id icon as the text changes. For other
                    // types the icon keeps whatever visibility it already had.
                    if (loginType == 3) {
                        mViewBinding.ivIsCleanId.visibility =
                            if ((editable?.let { it.length == 0 }).getValue()) View.GONE else View.VISIBLE
                    }
                    userName = editable.toString()
                    setLoginBtnBg()
                }
            })

        }
        setClick()
    }

    override fun initViewObservable() {
        loginViewModel.oauthTokenApiError.observe(this) {
            showLoginError(this, it)
        }
        loginViewModel.loginSuccessEvent.observe(
                this
        ) { onLoginSuccess(this, it) }
        loginViewModel.loginFailAccountEvent.observe(this) {
            handleLoginResult(this, it)
        }
    }

    /**
     * super finishes this screen, and then LoginActivity is started. The on-screen back icon only
     * calls finish, so only the system back path reopens LoginActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * These fields are read and written by the companion functions too. loginType stays 0 until
     * initViewData reads the extra.
     */
    private var loginType = 0
    private var userName: String? = ""
    private var pwsStr = ""
    /**
     * Starts false. The first toggle sets it to true and applies the masking transformation, and
     * the next sets it to false and shows plain text.
     */
    private var flag = false
    fun setClick() {
        mViewBinding.run {
            ivBack.setOnClickListener { onBackClick(this@PasswordWaliveLoginActivity, it) }
            ivCleanPassword.setOnClickListener { onClearPasswordClick(this@PasswordWaliveLoginActivity, it) }
            ivIsCleanId.setOnClickListener {
                onClearUsernameClick(
                        this@PasswordWaliveLoginActivity,
                        it
                )
            }
            ivIsShow.setOnClickListener {
                onTogglePasswordVisibility(
                        this@PasswordWaliveLoginActivity,
                        it
                )
            }

            tvLogin.setOnClickListener { onLoginClick(this@PasswordWaliveLoginActivity, it) }
        }
    }

    /**
     * Enables the button only when both trimmed fields are non-empty. For example, a username of
     * three spaces counts as empty and leaves the gray, disabled style.
     */
    fun setLoginBtnBg() {
        if (TextUtils.isEmpty(mViewBinding.etPassword.text.toString().trim()) ||
                TextUtils.isEmpty(mViewBinding.etUsername.text.toString().trim())
        ) {
            mViewBinding.tvLogin.isEnabled = false
            mViewBinding.tvLogin.setBackgroundResource(CommonR.drawable.shape_gray_cancel)
        } else {
            mViewBinding.tvLogin.isEnabled = true
            mViewBinding.tvLogin.setBackgroundResource(CommonR.drawable.shape_main_comfir)
        }
    }

    /**
     * Re-reads and trims both fields at click time, so surrounding spaces are not sent even though
     * the watchers stored the untrimmed text. The remaining passwordLogin arguments are fixed
     * literals here.
     */
    private fun login() {
        hideKeyboard(mViewBinding.etPassword)
        showLoadingDialog(
                this,
                getString(CommonR.string.loading_login_tips)
        )
        userName = mViewBinding.etUsername.text.toString().trim()
        pwsStr = mViewBinding.etPassword.text.toString().trim()
        loginViewModel.passwordLogin("", "", userName, pwsStr, 1, "")
    }

    companion object {
        private const val KEY_LOGIN_TYPE = "loginType"

        /**
         * The loginType passed here is what initViewData later reads under KEY_LOGIN_TYPE.
         */
        fun start(context: Context, loginType: Int) {
            val intent = Intent(context, PasswordWaliveLoginActivity::class.java)
            intent.putExtra(KEY_LOGIN_TYPE, loginType)
            context.startActivity(intent)
        }

        /**
         * A null result only dismisses the loading dialog. Code 50014 opens a cancellable safety
         * notice made of two strings on separate lines, and any code other than 104 and 50014
         * toasts the result message.
         */
        private fun handleLoginResult(activity: PasswordWaliveLoginActivity, it: ApiServiceResult<KSAAccountInfo>?) {
            dismissLoadingDialog(activity)
            if (it != null) {
                when (it.getApiCode()) {
                    104 -> {
                        // The ban details arrive as JSON in the result message
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            val banErrorBean: BanErrorBean? =
                                JsonParser.parseJsonObject(it.message, BanErrorBean::class.java)
                            if (banErrorBean != null) {
                                withContext(Dispatchers.Main) {
                                }
                            }
                        }
                    }
                    50014 -> {
                        showConfirmDialog(
                            activity,
                            title = activity.getString(CommonR.string.safety_notice),
                            content = activity.getString(CommonR.string.safety_notice_hint_1) + "\n" + activity.getString(
                                CommonR.string.safety_notice_hint_2
                            ),
                            cancellable = true
                        )
                    }
                    else -> {
                        ToastUtil.showToast(it.message)
                    }
                }
            }
        }

        /**
         * setText("") also fires the password watcher, which clears pwsStr, hides the icon and
         * disables the login button. The explicit assignments repeat those first two effects.
         */
        @JvmStatic
        fun onClearPasswordClick(activity: PasswordWaliveLoginActivity, view: View) {
            activity.mViewBinding.etPassword.setText("")
            activity.pwsStr = ""
            activity.mViewBinding.ivCleanPassword.visibility = View.GONE
        }

        private fun showLoginError(activity: PasswordWaliveLoginActivity, it: String?) {
            dismissLoadingDialog(activity)
            ToastUtil.showToast(it)
        }

        /**
         * Logs the AppsFlyer login event, then routes to main/MainActivity. CLEAR_TASK with
         * NEW_TASK removes this screen and the earlier ones from the back stack.
         */
        private fun onLoginSuccess(activity: PasswordWaliveLoginActivity, it: Any?) {
            dismissLoadingDialog(activity)
            KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_KSA_CHAT_LOGIN_SUCCESS)
            val request = LinRouter.createRequest("main/MainActivity")
            request.setContext(activity)
            request.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            request.navigate(null)
        }

        @JvmStatic
        fun onBackClick(activity: PasswordWaliveLoginActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onClearUsernameClick(activity: PasswordWaliveLoginActivity, view: View) {
            activity.mViewBinding.run {
                etUsername.setText("")
                activity.userName = ""
                ivIsCleanId.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onTogglePasswordVisibility(activity: PasswordWaliveLoginActivity, view: View) {
            // The icon and the transformation are picked from the value of flag before the flip,
            // so the true branch reveals the password and the false branch masks it.
            when (activity.flag) {
                true -> {
                    activity.run {
                        flag = !flag
                        mViewBinding.ivIsShow.setImageResource(CommonR.drawable.ic_password_pre)
                        mViewBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                }
                false -> {
                    activity.run {
                        flag = !flag
                        mViewBinding.ivIsShow.setImageResource(CommonR.drawable.ic_password_nor)
                        mViewBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            }
            // Moves the cursor to the end of the password after the transformation is swapped.
            activity.mViewBinding.etPassword.setSelection(activity.mViewBinding.etPassword.length())
        }

        /**
         * A companion function can call the private login() of the activity it is given.
         */
        @JvmStatic
        fun onLoginClick(activity: PasswordWaliveLoginActivity, view: View) {
            activity.login()
        }
    }
}
