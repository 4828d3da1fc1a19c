/*
 * Binds a phone number (type 1) or changes it (type 2) by collecting a phone number and an SMS
 * code and passing them to BindPhoneViewModel. The companion starters put the launch options into
 * intent extras, and initParam copies them into the view model before any view setup. Text
 * watchers then gate the send and confirm buttons by phone length and code presence. Sending runs
 * a countdown fed by codeCountDownEvent, and confirming calls bindPhone; the result observer
 * either just closes (family flow) or opens SetPasswordActivity. The view model's countryCode is
 * shared state set from the default country, the picker, and the area-code text at send time.
 */
package com.lannolio.lite.login.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.commom.theme.setStatusBarMarginTop
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.view.countdown.CountDownTextView
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.login.R
import com.lannolio.lite.login.country.CountrySelectDialog
import com.lannolio.lite.login.data.LoginPhoneBean
import com.lannolio.lite.login.databinding.ActivityBindPhoneBinding
import com.lannolio.lite.toast.MyToastUtils
import com.valtavel.media.glide.GlideUtils
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import obrinex.R as CommonRes

@LinRoute
class BindPhoneActivity : BaseVBActivity<ActivityBindPhoneBinding>() {
    companion object {
        private const val TAG = "BindPhoneActivity"

        /**
         * Sets type 1 and is the only starter that passes isFamilyBindPhone; with the defaults,
         * codeOrPwdStr is empty and both flags are false.
         */
        fun startForBindPhone(
            context: Context,
            codeOrPwdStr: String = "",
            isPwd: Boolean = false,
            isFamilyBindPhone: Boolean = false
        ) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("isPwd", isPwd)
            intent.putExtra("codeOrPwdStr", codeOrPwdStr)
            intent.putExtra("isFamilyBindPhone", isFamilyBindPhone)
            context.startActivity(intent)
        }

        /**
         * Sets type 2 and never puts isFamilyBindPhone, so initParam reads it as false and a
         * successful change goes on to SetPasswordActivity.
         */
        fun startForChangePhone(context: Context, codeOrPwdStr: String, isPwd: Boolean) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("isPwd", isPwd)
            intent.putExtra("codeOrPwdStr", codeOrPwdStr)
            context.startActivity(intent)
        }

    }

    val mViewModel: BindPhoneViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_bind_phone

    /**
     * Missing extras fall back to type 1, false and an empty string, so a launch without the
     * starters behaves like a plain bind.
     */
    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        mViewModel.type = intent.getIntExtra("type", 1)
        mViewModel.isPwd = intent.getBooleanExtra("isPwd", false)
        mViewModel.isFamilyBindPhone = intent.getBooleanExtra("isFamilyBindPhone", false)
        mViewModel.codeOrPwdStr = intent.getStringExtra("codeOrPwdStr") ?: ""
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        mViewBinding.vgTitle.setStatusBarMarginTop()
        initClick()
        initCountDown()
        // Confirm starts disabled and only the two text watchers below can enable it.
        mViewBinding.tvConfirm.isEnabled = false

        // When CountryManager returns null, nothing is preset here, and the area code comes only
        // from the picker or the existing area-code text.
        CountryManager.fetchCountryInfo(null)
            ?.let { info ->
                initCountryInfo(
                    "+" + info.areaCode,
                    info.iconUrl ?: "",
                    info.countryCode,
                )
            }

        mViewBinding.etCode.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Confirm needs both a phone length within range (read from etUserPhone) and a
                // non-blank code, so clearing the code disables it again.
                if (editable == null || editable.trim().isEmpty()) {
                    mViewBinding.cleanCode.viewGone()
                } else {
                    mViewBinding.cleanCode.viewVisible()
                }
                if (hasPhone()) {
                    mViewBinding.tvConfirm.isEnabled = (editable != null && editable.trim().isNotEmpty())
                } else {
                    mViewBinding.tvConfirm.isEnabled = false
                }
            }
        })
        // A phone in range enables tvSend and lets confirm follow the code field; an out-of-range
        // phone disables confirm but leaves tvSend as it was.
        mViewBinding.etUserPhone.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (hasPhone(editable)) {
                    mViewBinding.tvSend.isEnabled = true
                    mViewBinding.tvConfirm.isEnabled = CommonUtils.getStrEditView(mViewBinding.etCode).length > 0
                } else {
                    mViewBinding.tvConfirm.isEnabled = false
                }
            }
        })

        val skipBindText = SpannableString(ResUtils.getString(R.string.family_create_bind_phone_skip))
        // Underlines the whole skip text, from index 0 to its length, with no span flags.
        skipBindText.setSpan(UnderlineSpan(), 0, skipBindText.length, 0)
        mViewBinding.tvSkipBind.text = skipBindText
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event disables send and starts the timer with the given seconds; onFinish in
        // initCountDown re-enables it.
        mViewModel.codeCountDownEvent.observe(this, { countDownNum ->
            mViewBinding.tvSend.isEnabled = false
            mViewBinding.tvSend.startTimerSecond(countDownNum)
        }) // 倒计时(时间到了就可允许发送了)
        mViewModel.showTipErrorEvent.observe(this, {
            mViewBinding.tvErrorTip.viewVisible()
            mViewBinding.tvErrorTip.text = it
        })
        // finish() only schedules the close, so the views are still readable here; the family flow
        // stops after closing, otherwise the trimmed phone, the code as password and countryCode
        // as area code go to SetPasswordActivity.
        mViewModel.resultBindPhoneLiveData.observe(this, {
            finish()
            if (mViewModel.isFamilyBindPhone) {
                return@observe
            } else {
                SetPasswordActivity.startByBindPhone(
                    this,
                    loginPhoneBean = LoginPhoneBean(account = mViewBinding.etUserPhone.text?.trim().toString(),
                        password = CommonUtils.getStrEditView(mViewBinding.etCode),
                        areaCode = mViewModel.countryCode),
                    isFamilyBindPhone = mViewModel.isFamilyBindPhone
                )
                finish()
            }
        }) // 绑定
        mViewModel.requestCodePhoneBoundEvent.observe(this, {
            // Shows the view model's message about an already-bound number; the button callback is
            // empty, so dismissing the dialog does nothing more.
            DialogUtils.showBmCommonDialog4(
                this, it, getString(R.string.please_enter_a_new_phone_number), false, getString(CommonRes.string.get_it_now)
            ) {
            }
        })
        // The send click disables the button before requesting, so a failed send must re-enable it
        // to allow a retry.
        mViewModel.sendMSMFailed.observe(this) {
            mViewBinding.tvSend.isEnabled = true
        }

    }

    override fun onDestroy() {
        // Stops the countdown before the views are torn down, so no tick or onFinish reaches a
        // destroyed screen.
        mViewBinding.tvSend.stopTimer()
        super.onDestroy()
    }

    /**
     * Inclusive range on the raw, untrimmed text: with bounds 6 and 11, five characters fail and
     * eleven pass.
     */
    fun hasPhone(): Boolean = mViewBinding.etUserPhone.text.toString().let {
        it.length in mViewModel.minLength..mViewModel.maxPhoneLength
    }

    /**
     * Same range test applied to the watcher's editable; a null editable counts as length 0 and
     * fails whenever minLength is above 0.
     */
    fun hasPhone(editable: Editable?): Boolean {
        var phoneLength = editable?.length ?: 0
        return (phoneLength <= mViewModel.maxPhoneLength) && (phoneLength >= mViewModel.minLength)
    }

    private fun initClick() {
        mViewBinding.cleanCode.setOnClick {
            mViewBinding.cleanCode.viewGone()
            mViewBinding.etCode.setText("")
        }
        mViewBinding.tvAreaCode.setOnClick {
            CountrySelectDialog()
                .apply {
                    // The picker writes the same "+code" string to the label and to countryCode,
                    // keeping the two in step for the next send.
                    mSelectCallback = { countryItem ->
                        mViewBinding.tvAreaCode.text = "+" + countryItem.code.toString()
                        mViewModel.countryCode = "+" + countryItem.code.toString()
                        GlideUtils.loadImage(mViewBinding.ivCountry, countryItem.icon)
                    }
                }
                .show(this)
        }

        mViewBinding.tvConfirm.setOnClick {
            // Code is passed first and phone second; the view model reports success or errors
            // through the observed events.
            mViewModel.bindPhone(
                CommonUtils.getStrEditView(mViewBinding.etCode),
                CommonUtils.getStrEditView(mViewBinding.etUserPhone)
            )
        }

        mViewBinding.back.setOnClick {
            finish()
        }

        mViewBinding.tvSkipBind.setOnClick {
            // Skip binding and open family creation
            val request = LinRouter.createRequest("family/CreateFamily2Activity")
            request.setContext(this)
            request.executed = true
            request.navigate(null)
        }
    }

    private fun initCountDown() {
        mViewBinding.tvSend.setCountDownCallback(object :
            CountDownTextView.CountDownCallback(getString(CommonRes.string.resend_s)){
            override fun onClick(isCountDown: Boolean) {
                // Acts only when no countdown is running and the phone length is in range, and
                // disables send at once so repeated taps cannot send twice.
                if (!isCountDown && hasPhone()) {
                    mViewBinding.tvSend.isEnabled = false
                    val areaCode = mViewBinding.tvAreaCode.text?.toString()?.trim()
                    val phone = mViewBinding.etUserPhone.text?.toString()?.trim()
                    if (areaCode.isNullOrEmpty()) {
                        MyToastUtils.show(ResUtils.getString(R.string.please_select_area_code))
                        HxhlLog.e(TAG, "areaCode is null or empty")
                    } else if (phone.isNullOrEmpty()) {
                        MyToastUtils.show(ResUtils.getString(R.string.phone_is_empty))
                        HxhlLog.e(TAG, "phone is null or empty")
                    } else {
                        // countryCode is overwritten from the visible area-code text, so whatever
                        // the label shows decides the request; 2 is passed through to sendSmsCode
                        // unchanged.
                        mViewModel.countryCode = areaCode
                        mViewModel.sendSmsCode(phone, 2)
                    }
                }
            }

            override fun onFinish() {
                // The button is touched only when SystemUtils.checkIsSafe accepts the activity,
                // since the timer can end after the screen starts closing.
                if (SystemUtils.checkIsSafe(this@BindPhoneActivity)) {
                    mViewBinding.tvSend.isEnabled = true
                    mViewBinding.tvSend.text = this@BindPhoneActivity.getString(CommonRes.string.repeat_send_has_blank)
                }
            }
        })
    }

    private fun initCountryInfo(areaCode: String, iconUrl: String, countryCode: String) {
        // Stores the "+"-prefixed area code so that it matches the picker's format; the flag image
        // is loaded cropped at 26 by 18.
        mViewModel.countryCode = areaCode
        mViewBinding.tvAreaCode.text = areaCode
        ResourceLoaderUtils.loadOtherCropImage(mViewBinding.ivCountry.context, mViewBinding.ivCountry, iconUrl, 26, 18)
    }
}
