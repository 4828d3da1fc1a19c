/*
 * Lets the user enter and confirm a new password, either to bind a phone number (type 1) or to
 * change a password (type 3), and hands it to SetPasswordViewModel. The companion starters put the
 * mode and options into Intent extras, and initParam copies them into the view model and the
 * activity fields before initViewData wires up the inputs. Two text watchers enable the confirm
 * button only while the first entry passes the length and validator checks and both entries match.
 * The click handler picks the view model call, and initViewObservable finishes the screen,
 * directly or through a dialog, when the view model's finish event fires.
 */
package com.lannolio.lite.login.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.commom.theme.setStatusBarMarginTop
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.login.R
import com.lannolio.lite.login.data.LoginPhoneBean
import com.lannolio.lite.login.databinding.ActivitySetPasswordBinding
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.lite.utils.PasswordValidator

class SetPasswordActivity : BaseVBActivity<ActivitySetPasswordBinding>(), IBaseView {

    val mViewModel by viewModels<SetPasswordViewModel>()
    /**
     * Only the first field's watcher sets these two flags. The second field's watcher reads them,
     * so its result depends on the first field's last check.
     */
    var condition1 = false
    var condition2 = false
    var isShowTitle = true
    var isFamilyBindPhone = false

    companion object {

        fun startByBindPhone(
            context: Context,
            loginPhoneBean: LoginPhoneBean? = null,
            oldPwd: String? = null,
            needLogin: Boolean? = null,
            setPassword: Boolean = false,
            isFamilyBindPhone: Boolean = false,
        ) {
            val intent = Intent(context, SetPasswordActivity::class.java)
            // Type 1 marks the phone-binding flow, which initViewObservable and the confirm
            // handler branch on.
            intent.putExtra("type", 1)
            intent.putExtra("oldPwd", oldPwd)
            // A null needLogin is stored as false, so initParam always reads a definite Boolean.
            intent.putExtra("needLogin", needLogin ?: false)
            intent.putExtra("loginPhoneBean", loginPhoneBean)
            intent.putExtra("setPassword", setPassword)
            intent.putExtra("isFamilyBindPhone", isFamilyBindPhone)
            context.startActivity(intent)
        }

        /**
         * 进入修改密码
         */
        fun startByUpdatePassword(
            context: Context,
            loginPhoneBean: LoginPhoneBean? = null,
            oldPwd: String? = null,
            needLogin: Boolean? = null,
            setPassword: Boolean = false,
            isShowTitle: Boolean = true,
        ) {
            val intent = Intent(context, SetPasswordActivity::class.java)
            // Type 3 marks the password-change flow. This starter never sets isFamilyBindPhone, so
            // that flag stays false here.
            intent.putExtra("type", 3)
            intent.putExtra("oldPwd", oldPwd)
            intent.putExtra("needLogin", needLogin ?: false)
            intent.putExtra("loginPhoneBean", loginPhoneBean)
            intent.putExtra("setPassword", setPassword)
            intent.putExtra("isShowTitle", isShowTitle)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_set_password
    }

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        // A missing "type" extra falls back to 1, the phone-binding flow.
        mViewModel.type = intent.getIntExtra("type",1)
        mViewModel.loginPhoneBean = intent.getSerializableExtra("loginPhoneBean") as LoginPhoneBean?
        mViewModel.oldPwd = intent.getStringExtra("oldPwd")
        mViewModel.needLogin = intent.getBooleanExtra("needLogin",false)
        mViewModel.setPassword = intent.getBooleanExtra("setPassword",false)
        // Each starter writes only one of these two flags, so the other one takes its default
        // here.
        isShowTitle = intent.getBooleanExtra("isShowTitle", true)
        isFamilyBindPhone = intent.getBooleanExtra("isFamilyBindPhone", false)
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }



    override fun initViewData() {
        super<IBaseView>.initViewData()
        mViewBinding.vgTitle.setStatusBarMarginTop()
        if (isShowTitle) {
            mViewBinding.vgTitle.viewVisible()
        } else {
            mViewBinding.vgTitle.viewInVisible()
        }

        mViewBinding.vgPassword.editText.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(edit: Editable?) {
                // The text is trimmed before it is checked. For example, "  abc123  " becomes
                // "abc123", which has 6 characters and passes condition1.
                val content = edit?.trim()?.toString()?: ""
                val size = content.length
                // The range is inclusive. Lengths 6 and 16 pass, while 5 and 17 fail.
                condition1 = size in 6..16
                condition2 = PasswordValidator.isValid(content)
                mViewBinding.condition1.isSelected = condition1
                mViewBinding.condition2.isSelected = condition2
                if (condition1 && condition2) {
                    // Even when both rules pass, the button stays disabled until the confirmation
                    // field's originalContent equals this trimmed text.
                    if (mViewBinding.vgPassword2.originalContent == content) {
                        mViewBinding.tvConfirm.isEnabled = true
                        return
                    }
                }
                mViewBinding.tvConfirm.isEnabled = false
            }

        })

        mViewBinding.vgPassword2.editText.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(edit: Editable?) {
                // This watcher does not re-run the rules. It compares the untrimmed confirmation
                // text with the first field's originalContent, and it also shows or hides the
                // mismatch tip.
                if (condition1 && condition2) {
                    if (mViewBinding.vgPassword.originalContent == edit?.toString()) {
                        mViewBinding.tvConfirm.isEnabled = true
                        mViewBinding.tvErrorTip.viewInVisible()
                        return
                    }
                }
                mViewBinding.tvConfirm.isEnabled = false
                mViewBinding.tvErrorTip.viewVisible()
            }

        })

        // The click handler checks the match again because the button state may be out of date.
        // For example, the second watcher does not run when only the first field changes.
        mViewBinding.tvConfirm.setOnClickListener {
            val password = mViewBinding.vgPassword.originalContent
            if (password != mViewBinding.vgPassword2.originalContent) {
                mViewBinding.tvErrorTip.viewVisible()
                return@setOnClickListener
            }
            // When setPassword is true, loginPhoneBean must be present, and only type 1 then calls
            // phoneBindWithPwd. With type 3 the click does nothing more.
            if (mViewModel.setPassword) {
                if (mViewModel.loginPhoneBean == null) {
                    SingleToastUtil.showToast(ResUtils.getString(obrinex.R.string.data_error_okhttp_hint))
                    return@setOnClickListener
                }
                if (mViewModel.type == 1) {
                    mViewModel.phoneBindWithPwd(password)
                    return@setOnClickListener
                }
            } else if (!mViewModel.needLogin) {
                mViewModel.setPassWord(password)
            }

        }
    }

    override fun initViewObservable() {
        super<IBaseView>.initViewObservable()
        // Type 1 with isFamilyBindPhone finishes at once. Every other type 1 or type 3 event shows
        // a dialog whose callback finishes the activity. Any other type ignores the event.
        mViewModel.finishSingleLiveEvent.observe(this) {
            when (mViewModel.type) {
                1 -> {
                    if (isFamilyBindPhone) {
                        finish()
                        return@observe
                    }
                    DialogUtils.showBmCommonDialog2(
                        this,
                        ResUtils.getString(R.string.perfect_enjoy_your_journey),
                        ResUtils.getString(R.string.back_to_setting)
                    ) {
                        finish()
                    }
                }
                3 -> {
                    DialogUtils.showBmCommonDialog2(
                        this,
                        ResUtils.getString(R.string.perfect_enjoy_your_journey),
                        ResUtils.getString(R.string.back_to_setting)
                    ) {
                        finish()
                    }
                }
            }
        }
    }

}
