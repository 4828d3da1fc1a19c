/*
 * Collects a newly registered user's gender, birthday, nickname and avatar, then submits them
 * through LoginViewModel to activate the account. initParam reads the intent extras. initViewData
 * then seeds a default birthday, wires the inputs and starts the phone-state permission path,
 * which ends in getNormalValue on every branch. The view model's events flow back into the
 * observers set up in initViewObservable: default nickname and avatar data, uploaded avatar URLs,
 * login or register results and API failures. The gender taps, the nickname watcher, the birthday
 * picker and the observers all write the same four user* fields, which checkSubmitBtnEnable and
 * submitUserProfile read.
 */
package com.lannolio.lite.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.thinkingdata.analytics.TDAnalytics
import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import com.jaltetix.lib.thinking.event.CommonThinkingAnalytics
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.base.dp
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.image.pictureselector.PictureHelp
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.commom.utils.DESUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.login.data.RegisterPhoneData
import com.lannolio.lite.login.databinding.ActivityRegisterCompleteUserInfoBinding
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.valtavel.media.glide.GlideUtils
import com.rentelix.lib.api.TelephonyUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.picture.entity.PickFileEntity
import com.rentelix.lib.picture.interfaces.OnResultCallbackListener
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import com.lin.router.api.LinRouter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * Holds the draft profile in its own fields and passes it to LoginViewModel. The view model's
 * LiveData events then update the avatar, the default nickname and navigation on this screen.
 */
class RegisterCompleteUserInfoActivity : BaseVBActivity<ActivityRegisterCompleteUserInfoBinding>() {

    companion object {
        const val KEY_TEMP_UID = "key_tempUid"
        /**
         * Read into loginType with a default of -1. startFromPwdSetting never sets it, so that
         * entry path leaves loginType at -1.
         */
        const val KEY_LOING_TYPE = "key_login_type"
        const val KEY_REGISTER_TYPE = "key_registerType"
        const val KEY_START_SPLASH = "key_start_splash"
        const val KEY_REGISTER_PHONE_DATA = "key_register_phone_data"
        private const val TAG = "RegisterCompleteUserInfoActivity"

        /**
         * Copies the temp uid saved under "key_register_temp_uid" into the extras. If nothing is
         * stored, the extra is null, and submitUserProfile then takes the third-login branch even
         * when registerType is 1.
         */
        @JvmStatic
        fun startFromPwdSetting(
            context: Context, registerType: Int, registerPhoneData: RegisterPhoneData
        ) {
           val intent= Intent(context, RegisterCompleteUserInfoActivity::class.java).apply {
                putExtra(KEY_REGISTER_TYPE,registerType)
                putExtra(KEY_TEMP_UID, KSAMMKVController.getString("key_register_temp_uid", null))
                putExtra(KEY_REGISTER_PHONE_DATA, registerPhoneData)
            }
            context.startActivity(intent)
        }
    }

    private var userTempUid: String? = null
    /**
     * Compared with 11 in the registerSuccessEvent observer to decide whether the register result
     * is tracked.
     */
    var loginType: Int = 0
    private var registerType: Int = 0
    private var startSplashState: Boolean = false
    private var registerPhoneData: RegisterPhoneData? = null

    private var userGender: Int = 0//0未知，1男，2女
    /**
     * Kept as a "yyyy.MM.dd" string. initViewData fills it before any input is shown, and the
     * birthday picker overwrites it.
     */
    private var userBirthday: String? = null
    private var userNickname: String = ""
    /**
     * Null means no avatar. A value equal to one of the default head URLs counts as not
     * customized, which is what lets the gender taps replace it.
     */
    private var userAvatarUrl: String? = null
    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Lazy, so the two items are built on the first avatar tap and reused by every later dialog.
     */
    private val photoActionItems: ArrayList<ButtonItem> by lazy { getPhotoDialog() }

    /**
     * Both items send the picked files to uploadImage. The resulting URL comes back through the
     * urlAvatarLiveData observer, and a cancel leaves everything unchanged.
     */
    private fun getPhotoDialog(): ArrayList<ButtonItem> {
        val items = ArrayList<ButtonItem>()
        items.add(
            ButtonItem(getString(obrinex.R.string.login_add_user_select_img)) {
                PictureHelp.openCameraEditHead(this, object : OnResultCallbackListener {
                    override fun onResult(result: List<PickFileEntity>?) {
                        mViewModel.uploadImage(result)
                    }

                    override fun onCancel() {
                    }
                })
            }
        )
        items.add(
            ButtonItem(getString(obrinex.R.string.login_add_user_local_img)) {
                PictureHelp.openGalleryFromEditHead(this, object : OnResultCallbackListener {
                    override fun onResult(result: List<PickFileEntity>?) {
                        mViewModel.uploadImage(result)
                    }

                    override fun onCancel() {
                    }
                })
            }
        )
        return items
    }


    /**
     * 检查提交按钮是否可用
     */
    private fun checkSubmitBtnEnable() {
        // Gender and avatar are optional. The button needs a non-empty birthday and a trimmed
        // nickname of at least two characters that is not "null" in any letter case; for example,
        // " ab " trims to "ab" and passes.
        mViewBinding.btnSubmit.isEnabled =
            (!userBirthday.isNullOrEmpty() && userNickname.length >= 2 && !"null".equals(
                userNickname, ignoreCase = true
            ))
    }


    /**
     * Any exception from the encryption is printed and swallowed, so callers get an empty string
     * instead of an exception.
     */
    private fun dESAndBase64(str: String): String {
        try {
            val value: String = DESUtils.DESAndBase64Encrypt(str)
            return value
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    override fun getLayoutId(): Int = R.layout.activity_register_complete_user_info


    override fun initParam(savedInstanceState: Bundle?) {
        fullScreen()
        userTempUid = intent?.getStringExtra(KEY_TEMP_UID)
        // The safe cast gives null both when the extra is missing and when it holds another type.
        registerPhoneData = intent?.getSerializableExtra(KEY_REGISTER_PHONE_DATA) as? RegisterPhoneData
        loginType = intent?.getIntExtra(KEY_LOING_TYPE, -1) ?: -1
        // The default of 2 means only an explicit 1 can select the phone activation branch in
        // submitUserProfile.
        registerType = intent?.getIntExtra(KEY_REGISTER_TYPE, 2) ?: 2
        startSplashState = intent?.getBooleanExtra(KEY_START_SPLASH, false) == true
    }

    override fun initViewData() {
        navigationPaddingBottom()
        mViewBinding.titleBarBg.setSystemBarMarginTop()
        mViewBinding.tvGender.text =
            getString(R.string.what_is_your_gender) + " " + getString(R.string.text_optional_normal)
        // Back removes the stored temp uid. When the screen was opened with the splash flag,
        // LoginActivity is started before finishing; otherwise the screen just finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                KSAUserInfoController.getInstance().apply {
                    KSAMMKVController.remove("key_register_temp_uid")
                }
                if (startSplashState) {
                    startActivity(Intent(this@RegisterCompleteUserInfoActivity, LoginActivity::class.java))
                    finish()
                    return
                }
                finish()
            }
        })

        //默认选中1996年
        val selectedCalendar: Calendar = Calendar.getInstance()
        // Only the year is changed, so the default birthday keeps today's month and day in 1996.
        selectedCalendar.set(Calendar.YEAR, 1996)
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        userBirthday = dateFormat.format(selectedCalendar.time)

        // Each outcome of the permission path calls getNormalValue, which produces the defaults
        // that the defaultInfoBeanEvent observer applies.
        requestPhoneStatePermission(this)
        // Clears any gender selection. The later checkSubmitBtnEnable call keeps the button
        // disabled until a nickname of at least two characters arrives.
        mViewBinding.btnSubmit.isEnabled = false
        userGender = 0
        mViewBinding.bgMale.isSelected = false
        mViewBinding.bgFemale.isSelected = false
        mViewBinding.male.isSelected = false
        mViewBinding.female.isSelected = false
        // Tapping male a second time clears the selection. The avatar falls back to the
        // placeholder only when it is null or a default, so an uploaded avatar survives.
        mViewBinding.bgMale.setOnDoubleClickListener {
            val defaultInfo = mViewModel.defaultInfoBeanEvent.value
            if (userGender == 1) {
                // 再次点击取消选中
                userGender = 0
                mViewBinding.bgMale.isSelected = false
                mViewBinding.male.isSelected = false
                if (userAvatarUrl == defaultInfo?.girlHeadUrl || userAvatarUrl == defaultInfo?.boyHeadUrl || userAvatarUrl == null) {
                    userAvatarUrl = null
                    mViewBinding.sivAvatar.setImageDrawable(
                        AppCompatResources.getDrawable(this, obrinex.R.drawable.ic_default_avatar)
                    )
                }
                return@setOnDoubleClickListener
            }
            userGender = 1
            mViewBinding.bgMale.isSelected = true
            mViewBinding.bgFemale.isSelected = false
            mViewBinding.male.isSelected = true
            mViewBinding.female.isSelected = false
            checkSubmitBtnEnable()
            // 昵称仍为默认女生昵称时换成默认男生昵称
            if (mViewBinding.etNickName.text.toString() == (defaultInfo?.girlNickName ?: "")) {
                mViewBinding.etNickName.setText(defaultInfo?.boyNickName ?: "")
            }
            // 头像未自定义时换成默认男生头像
            if (userAvatarUrl == defaultInfo?.girlHeadUrl || userAvatarUrl == defaultInfo?.boyHeadUrl || userAvatarUrl == null) {
                GlideUtils.loadImage(
                    mViewBinding.sivAvatar,
                    defaultInfo?.boyHeadUrl,
                    100.dp,
                    100.dp,
                    obrinex.R.drawable.ic_default_avatar,
                    isCircle = true
                )
                userAvatarUrl = defaultInfo?.boyHeadUrl
            }
        }
        // Mirrors the male handler with the boy and girl defaults swapped, including the
        // second-tap deselect.
        mViewBinding.bgFemale.setOnDoubleClickListener {
            val defaultInfo = mViewModel.defaultInfoBeanEvent.value
            if (userGender == 2) {
                // 再次点击取消选中
                userGender = 0
                mViewBinding.bgFemale.isSelected = false
                mViewBinding.female.isSelected = false
                if (userAvatarUrl == defaultInfo?.girlHeadUrl || userAvatarUrl == defaultInfo?.boyHeadUrl || userAvatarUrl == null) {
                    userAvatarUrl = null
                    mViewBinding.sivAvatar.setImageDrawable(
                        AppCompatResources.getDrawable(this, obrinex.R.drawable.ic_default_avatar)
                    )
                }
                return@setOnDoubleClickListener
            }
            userGender = 2
            mViewBinding.bgMale.isSelected = false
            mViewBinding.bgFemale.isSelected = true
            mViewBinding.male.isSelected = false
            mViewBinding.female.isSelected = true
            checkSubmitBtnEnable()
            // 昵称仍为默认男生昵称时换成默认女生昵称
            if (mViewBinding.etNickName.text.toString() == (defaultInfo?.boyNickName ?: "")) {
                mViewBinding.etNickName.setText(defaultInfo?.girlNickName ?: "")
            }
            // 头像未自定义时换成默认女生头像
            if (userAvatarUrl == defaultInfo?.girlHeadUrl || userAvatarUrl == defaultInfo?.boyHeadUrl || userAvatarUrl == null) {
                GlideUtils.loadImage(
                    mViewBinding.sivAvatar,
                    defaultInfo?.girlHeadUrl,
                    100.dp,
                    100.dp,
                    obrinex.R.drawable.ic_default_avatar,
                    isCircle = true
                )
                userAvatarUrl = defaultInfo?.girlHeadUrl
            }
        }
        mViewBinding.tvBirthday.setOnDoubleClickListener {
            showSelectTimeDialog()
        }
        // Shows the cached camera and gallery items; the dialog can be dismissed by back or by
        // touching outside it.
        mViewBinding.sivAvatar.setOnDoubleClickListener {
            val dialog = CommonPopupDialog(this, "", photoActionItems)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        checkSubmitBtnEnable()
        mViewBinding.btnSubmit.setOnDoubleClickListener {
            submitUserProfile()
        }
        mViewBinding.etNickName.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // The text is stored trimmed, and the counter shows the trimmed length; for
                // example, "  Amy " shows 3/20. The 20 is only displayed and is not enforced here.
                userNickname = s.toString().trim()
                mViewBinding.tvNum.text = userNickname.length.toString() + "/20"
                checkSubmitBtnEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })

    }

    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)
        // Null beans are ignored. A bean clears any gender selection and fills the boy default
        // nickname, and userNickname is also set directly to match it.
        mViewModel.defaultInfoBeanEvent.observe(this) { bean ->
            if (bean == null) {
                return@observe
            }
            userGender = 0
            mViewBinding.bgMale.isSelected = false
            mViewBinding.bgFemale.isSelected = false
            mViewBinding.male.isSelected = false
            mViewBinding.female.isSelected = false
            mViewBinding.etNickName.setText(bean.boyNickName ?: "")
            userNickname = bean.boyNickName ?: ""
        }
        // Each uploaded URL replaces the avatar, which marks it as customized for the gender
        // handlers whenever it differs from both defaults.
        mViewModel.urlAvatarLiveData.observe(this) { url ->
            userAvatarUrl = url
            GlideUtils.loadImage(
                mViewBinding.sivAvatar,
                url,
                100.dp,
                100.dp,
                obrinex.R.drawable.ic_default_avatar,
                isCircle = true
            )
        }

        // Clears the stored temp uid and initializes app config before routing to the main screen
        // with fixed flags.
        mViewModel.loginSuccessEvent.observe(this) {
            KSAUserInfoController.getInstance()
            KSAMMKVController.remove("key_register_temp_uid")
            AppConfigUtil.initAppConfig()
            dismissLoadingDialog()
            val request = LinRouter.build("main/MainActivity")
            request.from(this)
            request.useFlags = true
            request.flags = 268468224
            request.navigate(null)
        }
        mViewModel.loginFailEvent.observe(this) { message ->
            HxhlLog.i(TAG, "登录异常错误：$message")
            dismissLoadingDialog()
            ToastUtil.showToast(message)
        }

        // Tracking runs only for loginType 11 and reads the stored "appLoginStyle" JSON. Missing
        // values default newDevice to 1 ("new") and quickRegistered to 0 (way 1); for example,
        // newDevice 0 with quickRegistered 1 gives "old" and 2.
        mViewModel.registerSuccessEvent.observe(this) {
            if (loginType == 11) {
                val loginStyleJson = KSAMMKVController.getString("appLoginStyle", "") ?: ""
                val loginStyle = GsonBuilderUtils.gsonToBean(loginStyleJson, AppLoginStyle::class.java)
                val deviceType = if ((loginStyle?.newDevice ?: 1) == 1) "new" else "old"
                val registerWay = if ((loginStyle?.quickRegistered ?: 0) == 0) 1 else 2
                LoginThinkingAnalytics.trackLoginResult(registerWay, 1, deviceType, "", "")
            }
        }

        // Only a non-null entity with apiState false shows anything. Codes 9800, 9801 and 9802
        // toast the raw message and return, while every other code toasts the message with null
        // replaced by "".
        mViewModel.registerApiFailEvent.observe(this) { entity ->
            dismissLoadingDialog()
            if (entity != null && !entity.apiState) {
                HxhlLog.e(TAG, "登录异常错误：" + entity.message)
                val apiCode = entity.apiCode
                if (apiCode == 9800) {
                    ToastUtil.showToast(entity.message)
                    return@observe
                }
                if (apiCode == 9801 || apiCode == 9802) {
                    ToastUtil.showToast(entity.message)
                    return@observe
                }
                ToastUtil.showToast(entity.message ?: "")
            }
        }

    }


    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the screen is closed.
        CommonThinkingAnalytics.trackPageExit("complete_information_page")
    }

    private val PERMISSION_REQUEST_CODE = 1001

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {

            // Only the first result is checked, which matches the single permission requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 有权限，可获取国家信息
                TelephonyUtils.getCountryCode(KSAAppBasicConfig.app!!)

            } else {
                // 权限拒绝，走兜底逻辑
                HxhlLog.d(TAG, "CountryCode == Permission denied, using fallback.")
            }

            // Called whether or not the permission was granted, so the defaults load on denial
            // too.
            mViewModel.getNormalValue()

        }
    }

    /**
     * 申请 READ_PHONE_STATE 权限。
     *
     * - Android 9 及以下未授权时会弹出系统权限弹窗
     * - Android 10+ 直接获取国家码并拉取默认资料
     *
     * 用户授权结果在 onRequestPermissionsResult 中处理。
     *
     * @param activity 当前 Activity，用于请求权限
     */
    fun requestPhoneStatePermission(activity: Activity) {
        // KSAAppBasicConfig.app is force-unwrapped on every branch and throws if it has not been
        // set.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // 已授权则直接调用
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_REQUEST_CODE)
            } else {
                TelephonyUtils.getCountryCode(KSAAppBasicConfig.app!!)

                mViewModel.getNormalValue()
            }
        } else {
            // Android 10+ 兜底逻辑
            TelephonyUtils.getCountryCode(KSAAppBasicConfig.app!!)

            mViewModel.getNormalValue()

        }
    }

    /**
     * 点击生日选择器
     */
    fun showSelectTimeDialog() {
        // Because initViewData always fills userBirthday, the picker normally opens on the stored
        // date; the 1996 default applies only when the field is empty.
        val selectedCalendar: Calendar = if (userBirthday.isNullOrEmpty()) {
            Calendar.getInstance()
        } else {
            TimeUtils.stringToCalendar1(userBirthday!!)
        }
        //默认选中1996年
        if (userBirthday.isNullOrEmpty()){
            selectedCalendar.set(Calendar.YEAR, 1996)
        }

        // The selection is stored as "yyyy.MM.dd", shown on the birthday label, and rechecked
        // against the submit rule.
        val timePickSelectorView = AppUIUtil.setupTimePicker(
            context = this,
            currDate = selectedCalendar,
            maxYear = 18,
            onTimeSelectListener = { date, _ ->
                userBirthday = TimeUtils.getDateTimeString(date.time, "yyyy.MM.dd")
                mViewBinding.tvBirthday.text = userBirthday
                checkSubmitBtnEnable()
            }
        )
        timePickSelectorView.k = mViewBinding.tvBirthday
        timePickSelectorView.d()
    }

    fun submitUserProfile() {
        // Each change flag is true only when the value differs from both defaults. With no
        // defaults loaded, a null avatar equals both nulls and reports 0. The gender flag is 1
        // only for userGender 2.
        val urlAvatarEntity = mViewModel.defaultInfoBeanEvent.value


        ///埋点
        val notBoyAvatar = userAvatarUrl != urlAvatarEntity?.boyHeadUrl
        val notGirlAvatar = userAvatarUrl != urlAvatarEntity?.girlHeadUrl
        val ifAvatar = notBoyAvatar && notGirlAvatar
        val notBoyNick = userNickname != urlAvatarEntity?.boyNickName
        val notGirlNick = userNickname != urlAvatarEntity?.girlNickName
        val ifNick = notBoyNick && notGirlNick
        val notMale = userGender != 1
        val notUnknown = userGender != 0
        val ifGender = notMale && notUnknown
        // Events are sent only after analytics is initialized, and any exception while building or
        // sending them is swallowed so that submission continues.
        if (ThinkingAnalyticsManager.initialized.get()) {
            try {
                val properties = JSONObject()
                properties.put("if_reg_change_country", 0)
                properties.put("if_reg_change_profile_picture", if (ifAvatar) 1 else 0)
                properties.put("if_reg_change_nickname", if (ifNick) 1 else 0)
                properties.put("if_reg_change_gender", if (ifGender) 1 else 0)
                TDAnalytics.track("reg_change_information", properties)
                ThinkingAnalyticsManager.getInstance().log("sendEventTrack: reg_change_information $properties", false)
            } catch (e: Throwable) {
            }
        }

        //提交完善用户资料
        val dateTime: String = userBirthday ?: "1995.01.01"

        //下面就是登录的的逻辑
        if (registerType == 1 && !userTempUid.isNullOrEmpty()) {
            val params = HashMap<String, String>(6).apply {
                this["tempUid"] = userTempUid ?: ""
                this["avatar"] = userAvatarUrl ?: urlAvatarEntity?.boyHeadUrl ?: ""
                this["nick"] = userNickname
                this["gender"] = userGender.toString()
                this["birth"] = "$dateTime 00:00:00"
            }
            HxhlLog.d(TAG, "submitPhoneActivateProfile => paramsMap = $params")
            mViewModel.accPhoneLoginActivate(params)
            return
        }
        // Every other case uses the third-login activation with the same keys and the same
        // fallbacks, with tempUid sent as "" when absent.
        val params = HashMap<String, String>(6).apply {
            this["avatar"] = userAvatarUrl ?: urlAvatarEntity?.boyHeadUrl ?: ""
            this["nick"] = userNickname
            this["gender"] = userGender.toString()
            this["birth"] = "$dateTime 00:00:00"
            this["tempUid"] = userTempUid ?: ""
        }
        HxhlLog.d(TAG, "submitUserProfile => paramsMap = $params")
        mViewModel.accThirdLoginV2Activate(params)
    }

}
