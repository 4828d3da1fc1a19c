/*
 * Lets the signed-in user edit their profile: avatar, nickname, description, gender, country and
 * birthday. Click handlers open pickers or dialogs and pass the chosen values to
 * UserInfoViewEditModel, and the screen fills its fields only in onUserInfoChanged, when the
 * user-info update event reports a change. The birthday shown comes from a chain of sources: the
 * pick made on this screen, a stored pending pick, a stored value that matches the profile
 * timestamp, and finally the formatted timestamp. The two stored values are kept in
 * KSAMMKVController under keys that end with the current uid.
 */
package com.lannolio.lite.login.userinfo

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.bigkoo.pickerview.view.TimePickerView
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.image.pictureselector.PictureHelp
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showConfirmDialog
import com.lannolio.lite.dialog.showConfirmInputDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.login.AppUIUtil
import com.lannolio.lite.login.R
import com.lannolio.lite.login.country.CountrySelectDialog
import com.lannolio.lite.login.databinding.ActivityUserinfoEditBinding
import com.valtavel.media.glide.GlideUtils
import com.rentelix.lib.picture.entity.PickFileEntity
import com.rentelix.lib.picture.interfaces.OnResultCallbackListener
import com.mivenix.lib.core.kv.KSAMMKVController
import com.lin.router.api.LinRoute
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@LinRoute
class UserInfoEditActivity : BaseVBActivity<ActivityUserinfoEditBinding>() {

    private val viewModel: UserInfoViewEditModel by viewModels()
    /**
     * Built on first use, so the picker and its selection callback are created only once the
     * birthday row is tapped.
     */
    private val birthdaySelection: TimePickerView by lazy { createBirthdayPicker() }
    /**
     * Holds the birthday picked on this screen as "yyyy-MM-dd". While it is set, it is shown in
     * place of the profile timestamp.
     */
    private var selectedBirthday: String? = null
    private val photoActionItems by lazy { createPhotoActionItems() }
    /**
     * 1 sends picked images to the avatar upload, and any other value sends them to the photo wall
     * at photoPosition. onAvatarClicked sets it before the picker opens.
     */
    private var photoType = 1
    private var photoPosition = 0

    private fun createBirthdayPicker(): TimePickerView {
        val startDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1996)
        }
        return AppUIUtil.setupTimePicker(this, startDate, 18) { date, _ ->
            val birthday = date.formatBirthday()
            // The pick is stored in memory and also as the pending value, so it is still shown if
            // the profile reloads before the saved timestamp arrives.
            selectedBirthday = birthday
            cachePendingBirthday(birthday)
            mViewBinding.tvBirthday.text = birthday
            // Sent as "yyyy-MM-dd 00:00:00". A refused save drops the pick, so the saved birthday
            // shows again and the pick is never paired with the old timestamp.
            viewModel.updateBirthday("$birthday$BIRTHDAY_SUBMIT_TIME") {
                selectedBirthday = null
                KSAMMKVController.remove2(getPendingBirthdayCacheKey())
                mViewBinding.tvBirthday.text =
                    getBirthdayText(KSAUserInfoController.getInstance().userInfoEntity?.birth ?: 0L)
            }
        }
    }

    /**
     * Uses the device's default time zone. Calendar months start at 0, so 1 is added: 15 May gives
     * month 4 and prints "05". Locale.US keeps the digits ASCII when the app runs in Arabic.
     */
    private fun Date.formatBirthday(): String {
        val calendar = Calendar.getInstance().apply {
            time = this@formatBirthday
        }
        return "%04d-%02d-%02d".format(
            Locale.US,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
    }

    private fun createPhotoActionItems(): ArrayList<ButtonItem> {
        return arrayListOf(
            ButtonItem(getString(obrinex.R.string.login_add_user_select_img)) { openCameraForPhoto() },
            ButtonItem(getString(obrinex.R.string.login_add_user_local_img)) { openGalleryForPhoto() }
        )
    }

    private fun openCameraForPhoto() {
        PictureHelp.openCameraEditHead(this, object : OnResultCallbackListener {
            override fun onResult(result: MutableList<PickFileEntity>?) {
                // Only a non-empty camera result starts an upload. uploadImage also treats a null
                // list as empty.
                if (!result.isNullOrEmpty()) uploadImage(result)
            }

            override fun onCancel() {}
        })
    }

    private fun openGalleryForPhoto() {
        PictureHelp.openGalleryFromEditHead(this, object : OnResultCallbackListener {
            override fun onResult(result: MutableList<PickFileEntity>?) {
                uploadImage(result)
            }

            override fun onCancel() {}
        })
    }

    private fun uploadImage(result: MutableList<PickFileEntity>?) {
        // The type is read once, before the coroutine starts, so a later change to photoType does
        // not redirect an upload that is already running.
        val type = photoType
        lifecycleScope.launch {
            try {
                // withResumed waits until the activity is resumed before it shows or dismisses the
                // loading dialog, and the finally block dismisses it on success and on failure
                // alike.
                withResumed { showLoadingDialog(this@UserInfoEditActivity) }
                // Entries with a null or empty local path are skipped. Every other file is passed
                // to the upload chosen by type.
                for (entity in result.orEmpty()) {
                    val path = entity.localFilePath
                    if (!path.isNullOrEmpty()) {
                        if (type == 1) {
                            viewModel.uploadUserAvatar(File(path))
                        } else {
                            viewModel.uploadPhotoWall(File(path), photoPosition)
                        }
                    }
                }
            } catch (t: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope is not reported to the user
                // as a failed upload.
                throw t
            } catch (t: Exception) {
                HxhlLog.e("UserInfoEditActivity", "上传图片失败", t)
                ToastUtil.showToast(t.message)
            } finally {
                withResumed { dismissLoadingDialog(this@UserInfoEditActivity) }
            }
        }
    }

    /**
     * Null and false events are ignored, and so is a missing profile. On a change, every field is
     * refreshed from the profile held by KSAUserInfoController.
     */
    private fun onUserInfoChanged(changed: Boolean?) {
        if (changed != true) {
            return
        }
        val userInfo = KSAUserInfoController.getInstance().userInfoEntity ?: return
        GlideUtils.loadAvatar(mViewBinding.civAvatar, userInfo.avatar)
        mViewBinding.tvNickname.text = userInfo.nick
        mViewBinding.tvGender.text = getString(
            if (userInfo.gender == 1) {
                obrinex.R.string.boy
            } else {
                obrinex.R.string.girl
            }
        )
        val countryInfo = CountryManager.fetchCountryInfo(userInfo.countryCode)
        // If the country code is not found, the country text keeps its previous value.
        if (countryInfo != null) {
            mViewBinding.tvCountry.text =
                if (isArLanguage()) countryInfo.countryAr else countryInfo.country
        }
        mViewBinding.tvBirthday.text = getBirthdayText(userInfo.birth)
        mViewBinding.tvDesc.text = userInfo.userDesc
    }

    /**
     * Stores "timestamp|birthday" so a later read can check that the text still belongs to the
     * same timestamp. Storing it also clears the pending pick, because that pick is now paired
     * with a timestamp. A non-positive timestamp or blank text stores nothing.
     */
    private fun cacheBirthday(timestamp: Long, birthday: String) {
        if (timestamp <= 0L || birthday.isBlank()) {
            return
        }
        KSAMMKVController.putString2(getBirthdayCacheKey(), "$timestamp$BIRTHDAY_CACHE_SEPARATOR$birthday")
        KSAMMKVController.remove2(getPendingBirthdayCacheKey())
    }

    private fun cachePendingBirthday(birthday: String) {
        if (birthday.isBlank()) {
            return
        }
        KSAMMKVController.putString2(getPendingBirthdayCacheKey(), birthday)
    }

    /**
     * The first source that has a value wins: this screen's pick, then the pending pick, then the
     * stored pair, then the formatted timestamp. This is not a pure read. When one of the first
     * two sources wins, it is saved against the current birth timestamp, and the pending entry is
     * removed.
     */
    private fun getBirthdayText(birth: Long): String {
        return selectedBirthday?.also {
            cacheBirthday(birth, it)
        } ?: getPendingBirthday()?.also {
            cacheBirthday(birth, it)
        } ?: getCachedBirthday(birth) ?: formatBirthday(birth)
    }

    // Cached value is "timestamp|birthday"; only valid while the timestamp still matches.
    private fun getCachedBirthday(birth: Long): String? {
        if (birth <= 0L) {
            return null
        }
        val cacheValue = KSAMMKVController.getString2(getBirthdayCacheKey(), "").orEmpty()
        val separatorIndex = cacheValue.indexOf(BIRTHDAY_CACHE_SEPARATOR)
        // -1 means there is no separator, and 0 means the timestamp part is empty. Both are
        // treated as a miss.
        if (separatorIndex <= 0) {
            return null
        }
        // Example: "631152000000|1990-01-01" with birth 631152000000 returns "1990-01-01". If
        // birth is different, or the prefix does not parse, null is returned.
        val cachedTimestamp = cacheValue.substring(0, separatorIndex).toLongOrNull()
        if (cachedTimestamp != birth) {
            return null
        }
        return cacheValue.substring(separatorIndex + 1).takeIf { it.isNotBlank() }
    }

    private fun getPendingBirthday(): String? {
        return KSAMMKVController.getString2(getPendingBirthdayCacheKey(), "")?.takeIf { it.isNotBlank() }
    }

    private fun getBirthdayCacheKey(): String {
        // The key ends with the uid, so accounts that sign in on the same device do not share
        // birthday caches.
        return "$BIRTHDAY_CACHE_KEY_PREFIX${mUid()}"
    }

    private fun getPendingBirthdayCacheKey(): String {
        return "$BIRTHDAY_PENDING_CACHE_KEY_PREFIX${mUid()}"
    }

    private fun mUid() = KSAUserInfoController.getInstance().getCurrentUid()

    /**
     * Formats in the fixed-offset zone from resolveBirthdayTimeZone rather than the device zone,
     * so a timestamp saved as local midnight gives back its own calendar date. A value of 0 or
     * below is treated as unset and shows as empty.
     */
    private fun formatBirthday(timestamp: Long): String {
        if (timestamp <= 0L) {
            return ""
        }
        val format: DateFormat = SimpleDateFormat(BIRTHDAY_DATE_FORMAT, Locale.US)
        format.timeZone = resolveBirthdayTimeZone(timestamp)
        return format.format(Date(timestamp))
    }

    // Picks the UTC offset (within -10h..+14h) at which the timestamp falls on local midnight.
    private fun resolveBirthdayTimeZone(timestamp: Long): SimpleTimeZone {
        // This is the time from the timestamp to the next UTC midnight. mod keeps it non-negative,
        // and the final % turns a timestamp that is exactly on UTC midnight into 0 rather than one
        // full day.
        val remainder = (MILLIS_PER_DAY - timestamp.mod(MILLIS_PER_DAY)) % MILLIS_PER_DAY
        // Example: midnight on 15 May at UTC+3 is 21:00Z the day before, so the remainder is 3h
        // and the offset is +3h. Midnight at UTC−5 is 05:00Z, so the remainder is 19h, which is
        // more than 14h, and the offset becomes 19h − 24h = −5h.
        val offset = if (remainder > MAX_TIME_ZONE_OFFSET_MILLIS) {
            remainder - MILLIS_PER_DAY
        } else {
            remainder
        }
        return SimpleTimeZone(offset.toInt(), "birthday-source-time-zone")
    }

    private fun onCountrySelected(country: Country) {
        viewModel.updateCountry(country.locale)
    }

    private fun selectMaleGender() {
        // Gender goes to the view model as a string, "1" for male and "2" for female, matching the
        // gender == 1 check used when the profile is shown.
        viewModel.updateGender("1")
    }

    private fun selectFemaleGender() {
        viewModel.updateGender("2")
    }

    private fun showGenderPopup() {
        CommonPopupDialog(
            this,
            "",
            listOf(
                ButtonItem(getString(obrinex.R.string.room_seat_tips_12)) { selectMaleGender() },
                ButtonItem(getString(obrinex.R.string.room_seat_tips_11)) { selectFemaleGender() }
            )
        ).show()
    }

    /**
     * If the dialog is confirmed with empty text, the call is ignored, so these fields cannot be
     * cleared from this screen.
     */
    private fun onNicknameInput(input: String) {
        if (input.isNotEmpty()) {
            viewModel.updateNickname(input)
        }
    }

    private fun onDescInput(input: String) {
        if (input.isNotEmpty()) {
            viewModel.updateUserDesc(input)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onAvatarClicked(view: View) {
        photoType = 1
        CommonPopupDialog(
            this,
            "",
            photoActionItems
        ).show()
    }

    private fun onNicknameClicked(view: View) {
        // The dialog starts with the current nickname and limits input to 25 characters. The
        // description dialog below allows 60.
        showConfirmInputDialog(
            this,
            getString(obrinex.R.string.user_info_tips_01),
            KSAUserInfoController.getInstance().userInfoEntity?.nick.orEmpty(),
            inputMaxLen = 25,
            onConfirmClick = this::onNicknameInput
        )
    }

    private fun onDescClicked(view: View) {
        showConfirmInputDialog(
            this,
            getString(obrinex.R.string.user_info_tips_06),
            KSAUserInfoController.getInstance().userInfoEntity?.userDesc.orEmpty(),
            inputMaxLen = 60,
            onConfirmClick = this::onDescInput
        )
    }

    private fun onGenderClicked(view: View) {
        // With no profile loaded the tap does nothing. Once the profile's gender-modified flag is
        // set, only a toast is shown. Otherwise the user must confirm before the gender choices
        // appear.
        val userInfo = KSAUserInfoController.getInstance().userInfoEntity ?: return
        if (userInfo.isGenderModifiedFlag) {
            ToastUtil.showToast(obrinex.R.string.text_modify_gender_tips)
            return
        }
        showConfirmDialog(
            this,
            content = getString(obrinex.R.string.text_gender_change_content),
            onConfirm = this::showGenderPopup
        )
    }

    private fun onCountryClicked(view: View) {
        CountrySelectDialog().apply {
            mSelectCallback = { country ->
                onCountrySelected(country)
            }
        }.show(this)
    }

    private fun onBirthdayClicked(view: View) {
        birthdaySelection.apply {
            this.k = mViewBinding.llBirthday
            d()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_userinfo_edit
    }

    override fun initViewData() {
        fullScreen(
            statusBarColor = ResUtils.getColor(obrinex.R.color.white)
        )
        navigationPaddingBottom(this)
        lifecycleScope.launch {
            val statusBarHeight = mViewBinding.root.awaitStatusBarHeight()
            // The layout is full screen, so the top margin is the status bar height to keep
            // content below it.
            mViewBinding.root.updateMarginLayout(top = statusBarHeight)
        }
        // Asks for the current uid's profile. The fields stay empty until an update event arrives
        // through the observer registered in initViewObservable.
        mUid().also { KSAUserInfoController.getInstance().fetchUserInfo(it) }
        mViewBinding.ivBack.setOnClickListener(::onBackClicked)
        mViewBinding.civAvatar.setOnClickListener(::onAvatarClicked)
        mViewBinding.llNickname.setOnClickListener(::onNicknameClicked)
        mViewBinding.llDesc.setOnClickListener(::onDescClicked)
        mViewBinding.llGender.setOnClickListener(::onGenderClicked)
        mViewBinding.llCountry.setOnClickListener(::onCountryClicked)
        mViewBinding.llBirthday.setOnClickListener(::onBirthdayClicked)
    }

    override fun initViewObservable() {
        // Observed with this activity as the lifecycle owner, so events are delivered only while
        // the screen's lifecycle allows it.
        KSAUserInfoEventManager.userInfoUpdateEvent.observe(this, ::onUserInfoChanged)
    }

    companion object {
        /**
         * The largest positive offset that resolveBirthdayTimeZone accepts. A remainder above it
         * is read as a negative offset, down to just over −10h.
         */
        private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L
        private const val MAX_TIME_ZONE_OFFSET_MILLIS = 14 * 60 * 60 * 1000L
        private const val BIRTHDAY_CACHE_KEY_PREFIX = "user_info_edit_birthday_"
        private const val BIRTHDAY_PENDING_CACHE_KEY_PREFIX = "user_info_edit_pending_birthday_"
        private const val BIRTHDAY_CACHE_SEPARATOR = "|"
        /**
         * Added to the picked date, so the request carries "yyyy-MM-dd 00:00:00".
         */
        private const val BIRTHDAY_SUBMIT_TIME = " 00:00:00"
        private const val BIRTHDAY_DATE_FORMAT = "yyyy-MM-dd"

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, UserInfoEditActivity::class.java))
        }
    }
}
