/*
 * Runs the screen for reporting a user: it collects a report type, up to four pictures and a text,
 * then asks UserReportViewModel to submit them. initViewData reads the target uid, creates the
 * photo picker and builds both lists from the view model's current LiveData values.
 * initViewObservable wires the buttons and observes loading, toast, type, picture and success
 * LiveData. The observers use the lateinit adapters, so they rely on initViewData having created
 * them before any value arrives. Picked photos go to vm.uploadImage, and the grid redraws from the
 * picList observer.
 */
package com.lannolio.lite.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.ui.report.adapter.UserReportPicAdapter
import com.lannolio.lite.ui.report.adapter.UserReportTypeAdapter
import com.lannolio.lite.ui.report.bean.UserReportPic
import com.lannolio.lite.ui.report.bean.UserReportType
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.lin.router.api.LinRoute
import obrinex.R as R_2
import obrinex.databinding.ActivityUserReportBinding
import java.io.File

@LinRoute
class UserReportActivity : BaseVBActivity<ActivityUserReportBinding>(), IBaseView {
    private lateinit var typesAdapter: UserReportTypeAdapter
    private lateinit var picsAdapter: UserReportPicAdapter
    /**
     * Limits the picture grid. observePicList adds the add placeholder only while the list has
     * fewer items than this.
     */
    private val picMax = 4
    /**
     * A value of 0 means there is no report target, and submission is refused.
     */
    private var reportUid: Long = 0L

    private val vm by viewModels<UserReportViewModel>()
    private lateinit var photoPicker: PhotoPickerUtils

    override fun getLayoutId() = R_2.layout.activity_user_report

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        fullScreen()
    }

    override fun initViewData() {
        mViewBinding.titleBar.setSystemBarMarginTop()
        // Without any extras the report falls back to uid 0, which submit rejects
        reportUid = intent.extras?.getLong("uid")
            ?: 0L
        photoPicker = PhotoPickerUtils(this)
        initReportTypes()
        initReportPicList()
    }

    override fun initViewObservable() {
        mViewBinding.llUserReportBack.setOnDoubleClickListener { onBackClick(it) }
        mViewBinding.btnUserReportContact.setOnDoubleClickListener { }
        mViewBinding.btnUserReportSubmit.setOnDoubleClickListener { onSubmitClick(it) }
        vm.mLoading.observe(this, ::onLoadingChanged)
        vm.mToast.observe(this, ::onToast)
        vm.reportTypes.observe(this, ::observeReportTypes)
        vm.picList.observe(this, ::observePicList)
        vm.reportSuccess.observe(this, ::onReportSuccess)
    }

    private fun initReportPicList() {
        // If the view model has no list yet, the grid starts with a single add placeholder, so the
        // user can pick a first photo.
        val datas = vm.picList.value ?: arrayListOf(UserReportPic(isAdd = true))
        picsAdapter = UserReportPicAdapter(datas)
        picsAdapter.setOnItemChildClickListener(::onPicItemChildClick)
        mViewBinding.rvUserReportPics.adapter = picsAdapter
        mViewBinding.rvUserReportPics.addItemDecoration(
            RecycleViewItemDecoration(10.dpToPx, 10.dpToPx, 0)
        )
    }

    private fun initReportTypes() {
        // The !! throws if vm.reportTypes holds no value at this point, so the view model must
        // fill it before initViewData runs.
        typesAdapter = UserReportTypeAdapter(vm.reportTypes.value!!)
        // Row direction with wrapping lays the types out side by side and moves them to new lines
        // when a row is full.
        mViewBinding.rvUserReportTypes.layoutManager =
            FlexboxLayoutManager(this).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
        mViewBinding.rvUserReportTypes.adapter = typesAdapter
        typesAdapter.setOnItemClickListener(::onReportTypeClick)
    }

    private fun showPickPhotoDialog() {
        CommonPopupDialog(
            this@UserReportActivity,
            buttons = arrayListOf(
                ButtonItem(getString(R_2.string.take_photo)) { launchTakePhoto() },
                ButtonItem(getString(R_2.string.pick_photo)) { launchLocalPhoto() }
            )
        ).show()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onSubmitClick(view: View?) {
        // reportUid is 0 when extras exist but carry no "uid", because Bundle.getLong defaults to
        // 0. A missing bundle falls back to 0 as well.
        if (reportUid == 0L) {
            ToastUtils.showLengthShortToast(R_2.string.submit_report_01)
            return
        }

        // The checks run in a fixed order: uid, type, pictures, then text. The first one that
        // fails shows its own toast and stops the submission.
        if (null == vm.selectedReportType) {
            ToastUtils.showLengthShortToast(R_2.string.submit_report_type)
            return
        }

        if (vm.picUrls.isEmpty()) {
            ToastUtils.showLengthShortToast(R_2.string.submit_report_pic)
            return
        }

        // Trimming makes whitespace-only input count as empty, and null text becomes an empty
        // string.
        val content = mViewBinding.edUserReportContent.text?.trim()?.toString() ?: ""
        if (content.isEmpty()) {
            ToastUtils.showLengthShortToast(R_2.string.submit_report_content)
            return
        }

        vm.submitReport(reportUid, content)
    }

    @SuppressLint("NonConstantResourceId")
    fun onClick(view: View) {
        when (view.id) {
            R_2.id.ll_user_report_back -> finish()
            R_2.id.btn_user_report_contact -> {
            }
            R_2.id.btn_user_report_submit -> if (reportUid == 0L) {
                ToastUtils.showLengthShortToast(R_2.string.submit_report_01)
            } else if (null == vm.selectedReportType) {
                ToastUtils.showLengthShortToast(R_2.string.submit_report_type)
            } else if (vm.picUrls.isEmpty()) {
                ToastUtils.showLengthShortToast(R_2.string.submit_report_pic)
            } else {
                val content = mViewBinding.edUserReportContent.text?.trim()?.toString() ?: ""
                if (content.isEmpty()) {
                    ToastUtils.showLengthShortToast(R_2.string.submit_report_content)
                } else {
                    vm.submitReport(reportUid, content)
                }
            }
        }
    }

    private fun onToast(toast: String) {
        ToastUtils.showLengthShortToast(toast)
        // A toast also closes the loading dialog, so a message from the view model ends a pending
        // spinner.
        dismissLoadingDialog(supportFragmentManager)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // The dialog cannot be cancelled or closed by touching outside. It goes away only when
            // mLoading turns false or a toast arrives.
            showLoadingDialog(
                supportFragmentManager,
                cancelable = false,
                canceledOnTouchOutside = false
            )
        } else {
            dismissLoadingDialog(supportFragmentManager)
        }
    }

    private fun observePicList(datas: ArrayList<UserReportPic>) {
        // Append the "add" placeholder while there is room for more pictures
        val containAdd = datas.firstOrNull { it.isAdd }
        // Example: 3 real pictures and no placeholder gives 3 < 4, so a fourth placeholder item is
        // added. With 4 real pictures nothing is added, and the add tile disappears. The
        // placeholder is added to the same list instance that LiveData delivered.
        if (datas.size < picMax && null == containAdd) {
            datas.add(UserReportPic(isAdd = true))
        }
        picsAdapter.setNewData(datas)
    }

    private fun observeReportTypes(datas: List<UserReportType>?) {
        typesAdapter.setNewData(datas)
    }

    /**
     * Only the first file is uploaded, and a null or empty result does nothing. requestCode is not
     * used.
     */
    private fun onLocalPhotosResult(requestCode: Int, photos: List<File>?) {
        photos?.let {
            if (it.isNotEmpty()) {
                vm.uploadImage(it.first().absolutePath)
            }
        }
    }

    private fun launchLocalPhoto() {
        photoPicker.localPhoto(::onLocalPhotosResult)
    }

    /**
     * Works like onLocalPhotosResult for camera results, and resultCode is ignored.
     */
    private fun onTakePhotoResult(resultCode: Int?, photos: List<File>?) {
        photos?.let {
            if (it.isNotEmpty()) {
                vm.uploadImage(it.first().absolutePath)
            }
        }
    }

    private fun launchTakePhoto() {
        photoPicker.takePhoto(::onTakePhotoResult)
    }

    private fun onPicItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes the adapter holds only UserReportPic items.
        val pic = adapter.getItem(position) as UserReportPic
        when (view.id) {
            // Tapping a real picture does nothing. Only the placeholder opens the take-photo or
            // pick-photo dialog.
            R_2.id.iv_user_report_pic -> if (pic.isAdd) {
                showPickPhotoDialog()
            }
            R_2.id.iv_user_report_pic_del -> {
                // Deletion is by path, and the grid redraws through observePicList when the view
                // model publishes a new list.
                vm.delPic(pic.path)
            }
        }
    }

    private fun onReportTypeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val reportType = adapter.getItem(position) as UserReportType
        // Selection is passed by id. vm.selectedReportType is what the submit check later reads.
        vm.selectorReportTypes(reportType.id)
    }

    private fun onReportSuccess(success: Boolean) {
        // The Boolean value is not checked, so any emission shows the success toast and closes the
        // screen.
        ToastUtils.showLengthShortToast(R_2.string.report_result_01)
        finish()
    }
}
