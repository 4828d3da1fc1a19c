/*
 * Collects a room activity's title, description, cover, start time and duration, then shows a
 * confirmation page with a gold price and submits through RoomActivityViewModel. Form state is
 * split three ways: the title and description stay in the edit texts, the cover choice lives in
 * defaultImage and imageUrl, and the start time, duration and price live in the view model's
 * LiveData. Every input change calls releaseState to recolour the release button.
 * releaseRoomActivity validates the form and switches to the pay panel, and payForRelease sends
 * the request. Results come back through the observers in initViewObservable, and payStatus
 * records which panel is showing.
 */
package com.dorlavo.star.room.room_activity.release

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.utils.DateFormatUtil
import com.lannolio.lite.utils.PickerUtils
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UIUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.getColorById
import com.mivenix.lib.core.getDrawableById
import com.mivenix.lib.core.getStringById
import com.lin.router.api.LinRoute
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.dialog.RoomCoincidesDialog
import com.dorlavo.star.room.room_activity.RoomActivityViewModel
import com.dorlavo.star.room.room_activity.bean.ReleaseErrorBean
import com.dorlavo.star.room.room_activity.bean.RoomCoverBean
import roomUI.R
import roomUI.databinding.ActivityReleaseActivityBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 发布房间活动界面
 * 用于填写房间活动信息并进行金币支付的流程
 * 
 * 功能特性：
 * - 房间活动信息编辑（标题、描述、封面、时间安排）
 * - 支付功能（使用金币支付活动发布费用）
 * - 封面选择（预设封面和自定义封面）
 * - 时间选择（活动开始时间、持续时间）
 * 
 * 业务流程：
 * - 活动基本信息设置
 * - 封面图片选择或上传
 * - 活动时间配置
 * - 支付金币完成发布
 * 
 * @property vm 活动视图模型，负责活动发布逻辑
 */
@LinRoute
class ReleaseActivityActivity : BaseVBActivity<ActivityReleaseActivityBinding>() {

    /** 活动数据视图模型 */
    private val vm by viewModels<RoomActivityViewModel>()
    /** 房间封面适配器，用于显示预设封面选项 */
    private val adapter = ChoosePoster2Adapter()

    /** 活动开始时间选择器 */
    private var pvActivityStartTime: TimePickerView? = null
    /** 活动持续时间选择器 */
    private var pvActivityDurationTime: OptionsPickerView<*>? = null

    /** 时间选项列表 */
    private val time = ArrayList<String>()
    /** 金币选项列表 */
    private val golds = ArrayList<String>()
    /** 房间封面列表 */
    private val coverBeanList = ArrayList<RoomCoverBean>()
    /** 图片选择器工具类 */
    private var pickerUtils: PhotoPickerUtils? = null
    /** 支付状态标识 */
    private var payStatus = false
    /** 图片URL */
    private var imageUrl: String? = null
    /** 默认图片类型 */
    private var defaultImage = "my"

    override fun getLayoutId(): Int {
        return R.layout.activity_release_activity
    }

    override fun initParam(intent: Bundle?) {
        super.initParam(intent)
        fullScreen()
    }

    override fun initViewData() {
        // The binding gets the click proxy, view model and cover adapter before initReleasePage
        // runs, so layout expressions that use them have values from the first bind.
        mViewBinding.click = ClickProxy()
        mViewBinding.vm = vm
        mViewBinding.roomAdapter = adapter
        pickerUtils = PhotoPickerUtils(this)
        // The title bar's back button shares onBackClick with the system-level logic, so it also
        // leaves the pay panel before it closes the screen.
        mViewBinding.releaseActivityTitle.setLeftBtnClickListener { onBackClick(it) }
        initReleasePage()
    }

    override fun initViewObservable() {
        // Each view model event maps to one handler. Loading toggles the dialog, a toast or
        // conflict re-enables submission, success closes the screen, and a new cover URL updates
        // the preview.
        vm.mLoading.observe(this) {
            toggleLoading(it)
        }

        vm.mToast.observe(this) {
            onReleaseFailed(it)
        }

        vm.releaseTimeConflict.observe(this) {
            onReleaseTimeConflict(it)
        }

        vm.releaseSuccess.observe(this) {
            onReleaseSuccess(it)
        }

        vm.bgCover.observe(this) {
            onBgCoverChanged(it)
        }
    }

    /**
     * 初始化发布活动页面
     * 设置页面状态、事件处理和初始化数据
     */
    private fun initReleasePage() {
        // Cleared before releaseState runs, so the first call checks the form fields.
        payStatus = false
        viewVisible(mViewBinding.llReleaseActivityRelease)
        viewGone(mViewBinding.llReleaseActivityPay)
        initEdit()
        initActivityConfig()
        initCoverTagList()
        releaseState()
    }

    /**
     * Behaves in two stages. On the form panel it finishes the activity. On the pay panel it only
     * swaps the panels back and clears payStatus, keeping every entered value.
     */
    internal fun onBackClick(v: View?) {
        if (!payStatus) {
            this.finish()
        } else {
            payStatus = false
            viewVisible(mViewBinding.llReleaseActivityRelease)
            viewGone(mViewBinding.llReleaseActivityPay)
        }
    }

    /**
     * 初始化编辑框配置
     * 设置标题和描述的输入限制和字符计数
     */
    private fun initEdit() {
        val maxLen1 = 40
        // The title is capped at 40 characters and the description at 100. Each field also gets
        // the filter built by UIUtils.addNumTip with its count view and the same limit.
        mViewBinding.etTitle.filters = arrayOf(
            InputFilter.LengthFilter(maxLen1),
            UIUtils.addNumTip(mViewBinding.tvTitleNum, maxLen1)
        )

        val maxLen2 = 100
        mViewBinding.etDesc.filters = arrayOf(
            InputFilter.LengthFilter(maxLen2),
            UIUtils.addNumTip(mViewBinding.tvDescNum, maxLen2)
        )
    }


    private fun initActivityConfig() {
        // Builds the parallel lists time and golds, where index i of both describes the same
        // duration option. onDurationSelected relies on that pairing.
        var activityGoldConfig = AppConfigUtil.getAppConfigData()?.roomActivityGold
        activityGoldConfig = activityGoldConfig ?: ""
        if (activityGoldConfig.isNotEmpty()) {
            // 配置项以逗号分隔，每项格式为 "小时_金币"
            val split = activityGoldConfig.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (str in split) {
                // The text before the underscore gets an "h" suffix, and the text after it is the
                // price. For example, "2_200" adds "2h" to time and "200" to golds.
                time.add(str.substring(0, str.indexOf("_")) + "h")
                golds.add("" + str.substring(str.indexOf("_") + 1))
            }
        } else {
            // Without a configured value, three durations of 1h, 2h and 3h are offered, each
            // costing 100.
            time.add("1h")
            time.add("2h")
            time.add("3h")
            golds.add("100")
            golds.add("100")
            golds.add("100")
        }
    }

    /**
     * Resolves a mipmap by name from the cover type. For example, type "green" loads
     * ic_cover_bg_green from this app's package.
     */
    private fun initCoverBg(view: ImageView, type: String) {
        view.setImageDrawable(
            getDrawableById(
                view.resources.getIdentifier("ic_cover_bg_$type", "mipmap", view.context.packageName)
            )
        )
    }

    private fun formatTime(date: Date): String {
        // Locale.US keeps the pattern's digits and separators fixed regardless of the device
        // locale. The result is what the view model stores as the start date text.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        return sdf.format(date)
    }

    /**
     * 初始化时间选择器
     * 设置活动开始时间的选择器，可选范围为今天起30天内
     * 选中过去时间时给出提示
     */
    private fun initTimePicker() {
        // The start date, end date and initial selection all begin as the current moment and are
        // then pinned to today's date.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()

        val year = endDate.get(Calendar.YEAR)
        val month = endDate.get(Calendar.MONTH)
        val day = endDate.get(Calendar.DAY_OF_MONTH)

        startDate[year, month] = day
        // Adding 30 to the day of month can overflow the month, which the default lenient Calendar
        // rolls forward. A day of 20 becomes 50, which lands in the following month.
        endDate[year, month] = day + 30
        selectedDate[year, month] = day

        pvActivityStartTime = PickerUtils.setupTimePicker(
            this,
            startDate,
            endDate,
            selectedDate,
            true,
            this::onTimePicked
        )
    }

    /**
     * 初始化房间封面标签列表
     * 设置封面选择器，包括自定义和预设封面选项
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initCoverTagList() {
        // Only "my" starts checked, which matches the initial defaultImage of "my". So with no
        // upload yet, the form first counts the cover as missing.
        coverBeanList.add(RoomCoverBean("My", "my", true))
        coverBeanList.add(RoomCoverBean("green", "green", false))
        coverBeanList.add(RoomCoverBean("black", "black", false))
        coverBeanList.add(RoomCoverBean("red", "red", false))
        coverBeanList.add(RoomCoverBean("golden", "golden", false))
        adapter.setNewData(coverBeanList)
        adapter.setOnItemClickListener(this::onCoverItemClick)
    }

    /**
     * 初始化支付页面
     * 设置支付页面的UI和功能
     */
    private fun initPayPage() {
        // Set while the pay page shows, so back returns to the release form.
        payStatus = true
        viewGone(mViewBinding.llReleaseActivityRelease)
        viewVisible(mViewBinding.llReleaseActivityPay)
        // The pay panel copies the current form values at the moment it opens. Later edits are not
        // visible there until the user goes back and opens it again.
        mViewBinding.tvTime.text = "${vm.activityStartDateStr.value}"
        mViewBinding.tvDesc.text = mViewBinding.etDesc.text.toString()
        mViewBinding.tvName.text = mViewBinding.etTitle.text.toString()
        val image = mViewBinding.ivImage
        // Both the uploaded URL and the chosen type are passed, so RoomUtils.loadRoomCover has
        // what it needs for either a custom or a preset cover.
        RoomUtils.loadRoomCover(image, imageUrl, defaultImage, 351, 110)
        // releaseGold is only set in onDurationSelected. The validation in releaseRoomActivity
        // requires a duration before this page opens, so a price string is present by then.
        mViewBinding.tvRelease.text = vm.releaseGold.value
    }

    /**
     * 初始化无连接选项选择器
     * 创建活动持续时间选择器
     */
    private fun initNoLinkOptionsPicker() {
        // The picker lists the time strings, and the selected index goes to onDurationSelected.
        // That index is valid for golds too, because both lists are filled together.
        pvActivityDurationTime = PickerUtils.setupSingleValuePicker(
            this,
            time
        ) { onDurationSelected(it) }
    }

    /**
     * 更新发布状态
     * 根据表单填写情况更新发布按钮的状态和样式
     */
    private fun releaseState() {
        // On the pay panel the button always shows the active gradient, and the form checks are
        // skipped.
        if (payStatus) {
            mViewBinding.llRelease.changeStartAndEndColor(
                getColorById(R.color.color_FF01EFB2),
                getColorById(R.color.color_FF03ECE0)
            )
            return
        }
        val title = mViewBinding.etTitle.text.toString()
        val desc = mViewBinding.etDesc.text.toString()
        val date = vm.activityStartDate.value ?: 0L
        val dateDur: Int = vm.activityDurationDate.value ?: 0
        // Choosing "my" without a finished upload counts as no cover. A preset type such as "red"
        // passes even with a null imageUrl.
        val isLocalCover = defaultImage == "my" && imageUrl.isNullOrEmpty()
        if (
            defaultImage.isEmpty() ||
            isLocalCover ||
            title.isEmpty() ||
            desc.isEmpty() ||
            date == 0L ||
            dateDur == 0) {
            // Any missing field gives the button a solid colour instead of the gradient. This only
            // changes its look; releaseRoomActivity repeats the checks itself.
            mViewBinding.llRelease.changeSoildColor(-1118482)
        } else {
            mViewBinding.llRelease.changeStartAndEndColor(
                getColorById(R.color.color_FF01EFB2),
                getColorById(R.color.color_FF03ECE0)
            )
        }
    }

    private fun toggleLoading(b: Boolean) {
        if (b) {
            val fm = this.supportFragmentManager
            fm.showLoadingDialog()
        } else {
            val fm = this.supportFragmentManager
            fm.dismissLoadingDialog()
        }
    }

    private fun onReleaseFailed(error: String?) {
        // Re-enables the pay button that payForRelease disabled, so the user can submit again.
        mViewBinding.tvRelease.isEnabled = true
    }

    private fun onReleaseSuccess(success: Boolean) {
        // Success always closes the screen after the toast.
        ToastUtils.showLengthShortToast(R.string.submitted_successfully)
        finish()
    }

    private fun onBgCoverChanged(url: String) {
        // An empty URL is ignored, which leaves any earlier upload and preview in place.
        if (url.isEmpty()) {
            return
        }
        // Storing the URL is what lets releaseState and the "my" branch of onCoverItemClick treat
        // the custom cover as present.
        imageUrl = url
        val image = mViewBinding.bgImage
        val imageWidth = 355
        val imageHeight = 110
        ResourceLoaderUtils.loadActivityCropImage(
            this,
            image,
            url,
            imageWidth,
            imageHeight
        )
        // Hiding the add icon shows that a custom image now fills the preview.
        viewGone(mViewBinding.ivAdd)
        releaseState()
    }

    private fun onReleaseTimeConflict(str: String?) {
        // The button is re-enabled before parsing, so submission is unblocked even if the payload
        // is empty or unparseable.
        mViewBinding.tvRelease.isEnabled = true
        if (str.isNullOrEmpty()) return
        // The payload is JSON for ReleaseErrorBean. It supplies the clashing activity's title and
        // its start and end times, which are formatted for the dialog.
        val bean = GsonBuilderUtils.gsonToBean(str, ReleaseErrorBean::class.java)
        if (bean == null) return
        val title = bean.title ?: ""
        val startText = getString(R.string.start_colon) +
                DateFormatUtil.longToYYYYMMDDHHmm2(bean.startTime)
        val endText = getString(R.string.end_colon) +
                DateFormatUtil.longToYYYYMMDDHHmm2(bean.endTime)
        val dialog = RoomCoincidesDialog(this)
        dialog.title = title
        dialog.startTime = startText
        dialog.endTime = endText
        dialog.show()
    }
    private fun onTimePicked(date: Date, v: View?) {
        // Times earlier than now only show a hint and change no state, so the previous choice is
        // kept.
        if (date.time < System.currentTimeMillis()) {
            val msg = R.string.activity_time_tips
            ToastUtils.showLengthShortToast(msg)
            return
        }
        // The display string and the millisecond value are set together. The pay page reads the
        // string, while releaseState and the validation read the millis.
        vm.activityStartDateStr.value = formatTime(date)
        vm.activityStartDate.value = date.time
        releaseState()
    }

    private fun onDurationSelected(options1: Int) {
        vm.activityDurationDateStr.value = time[options1]
        // Removing "h" turns a label such as "3h" into 3 hours. A zero here would keep the form
        // invalid, because zero counts as unset.
        vm.activityDurationDate.value = time[options1].replace("h", "").toInt()
        // The price text takes golds at the same index. With the defaults, any choice gives the
        // formatted string for 100.
        vm.releaseGold.value = String.format(
            getStringById(R.string.release_activity_gold),
            golds[options1]
        )
        releaseState()
    }

    private fun onCoverItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as RoomCoverBean
        // Marks exactly the items whose type equals the clicked one, so one cover stays checked.
        for (item in coverBeanList) {
            item.isCheck = item.type == bean.type
        }
        adapter.notifyDataSetChanged()
        defaultImage = bean.type
        if (bean.type == "my") {
            viewVisible(mViewBinding.ivAdd)
            // Returning to "my" restores a previous upload if there is one. Otherwise it clears
            // the preview, so a preset image doesn't linger.
            if (!imageUrl.isNullOrEmpty()) {
                mViewBinding.bgImage.let {
                    ResourceLoaderUtils.loadActivityCropImage(
                        this,
                        it,
                        imageUrl,
                        355,
                        110
                    )
                }
            } else {
                mViewBinding.bgImage.setImageDrawable(null)
            }
        } else {
            // Preset covers hide the add icon and draw the bundled image. imageUrl is left
            // untouched, so switching back to "my" can still show it.
            viewGone(mViewBinding.ivAdd)
            initCoverBg(mViewBinding.bgImage, bean.type)
        }
        releaseState()
    }



    inner class ClickProxy {
        fun picture() {
            // The photo menu opens only when adapter.isMy() holds. Otherwise the tap is ignored.
            if (!adapter.isMy()) {
                return
            }
            val btn1 = getString(obrinex.R.string.take_photo)
            val btn2 = getString(obrinex.R.string.pick_photo)
            val btns = arrayListOf(
                ButtonItem(btn1) { onTakePhotoClick() },
                ButtonItem(btn2) { onLocalPhotoClick() }
            )
            val dialog = CommonPopupDialog(this@ReleaseActivityActivity, items = btns)
            dialog.show()
        }

        private fun onTakePhotoClick() {
            pickerUtils?.takePhoto { activityType, path -> onPhotoTaken(activityType, path) }
        }

        private fun onPhotoTaken(activityType: Int?, path: List<File>?): Unit {
            if (!path.isNullOrEmpty()) {
                // Only the first file is uploaded. The resulting URL comes back through vm.bgCover
                // into onBgCoverChanged.
                vm.uploadBgCover(path.first().absolutePath)
            }
        }

        private fun onLocalPhotoClick() {
            pickerUtils?.localPhoto { activityType, path -> onLocalPhotoPicked(activityType, path) }
        }

        private fun onLocalPhotoPicked(activityType: Int, path: List<File>?): Unit {
            if (!path.isNullOrEmpty()) {
                vm.uploadBgCover(path.first().absolutePath)
            }
        }


        fun showTimePicker() {
            // The duration picker is built on first use and then reused, so its option list is
            // fixed to the contents of time at that point.
            if (pvActivityDurationTime == null) {
                initNoLinkOptionsPicker()
            }
            pvActivityDurationTime?.let { pv ->
                pv.show(mViewBinding.tvTime)
            }
        }

        fun showDatePicker() {
            // The start time picker is also built lazily. Its 30-day range is computed from the
            // moment of the first tap, not from when the screen opened.
            if (pvActivityStartTime == null) {
                initTimePicker()
            }
            pvActivityStartTime?.let { pv ->
                pv.show(mViewBinding.tvDate)
            }
        }

        fun payForRelease() {
            val title = mViewBinding.etTitle.text.toString()
            val desc = mViewBinding.etDesc.text.toString()
            // Disabling the button blocks repeat submissions until the view model reports a
            // failure or a time conflict, which re-enable it. Success closes the screen instead.
            mViewBinding.tvRelease.isEnabled = false
            // A missing upload is sent as an empty string alongside the cover type, so a preset
            // cover submits without a URL.
            vm.releaseRoomActivity(title, desc, imageUrl ?: "", defaultImage)
        }

        fun releaseRoomActivity() {
            val title = mViewBinding.etTitle.text.toString()
            val desc = mViewBinding.etDesc.text.toString()
            val date = vm.activityStartDate.value ?: 0L
            val dateDur: Int = vm.activityDurationDate.value ?: 0
            val isLocalCover = defaultImage == "my" && imageUrl.isNullOrEmpty()
            // Missing text, start time or duration returns without any message. Only a missing
            // cover gets a toast below.
            if (title.isEmpty() ||
                desc.isEmpty() ||
                date == 0L ||
                dateDur == 0) {
                return
            }
            if (defaultImage.isEmpty() || isLocalCover) {
                ToastUtils.showLengthShortToast(R.string.empty_cover_hint)
                return
            }
            // The double-click guard runs after validation, so invalid taps never count toward it.
            if (SystemUtils.isFastDoubleClick()) {
                return
            }
            // Passing every check moves to the pay panel. Nothing is submitted until payForRelease
            // is called.
            initPayPage()
        }
    }
}
