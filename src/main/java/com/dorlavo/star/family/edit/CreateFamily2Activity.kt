/*
 * Builds the create-family form: it styles the labels, feeds text input and clicks to
 * CreateFamily2ViewModel, and renders the view model's LiveData. Edits to the family name and
 * WhatsApp fields are copied into familyName and remark, then refreshSubmitState recomputes
 * submitEnabled. Clicks and observed values go to CreateFamily2ActionHandler and
 * CreateFamily2UiCallback objects, which receive this activity and an integer code.
 */
package com.dorlavo.star.family.edit

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setTargetTextColor
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.setStatusBarMarginTop
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityCreateFamily2Binding
import com.lin.router.api.LinRoute
import obrinex.R as CommonRes

@LinRoute
class CreateFamily2Activity : BaseVBActivity<ActivityCreateFamily2Binding>() {
    /**
     * viewModels() gives a lazy, activity-scoped delegate, so the same view model instance
     * survives configuration changes and is read through the getter below.
     */
    private val viewModelLazy = viewModels<CreateFamily2ViewModel>()
    val viewModel: CreateFamily2ViewModel get() = viewModelLazy.value
    /**
     * Assigned in initViewData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoPicker: PhotoPickerUtils

    override fun getLayoutId(): Int = R.layout.activity_create_family2

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        mViewBinding.vgTitle.setStatusBarMarginTop()
        navigationPaddingBottom()
        mViewBinding.avatar.setFamilyTypeRes(1)
        // The same asterisk target and colour pair is applied to all three labels, using a title
        // colour and an error colour.
        mViewBinding.tvName.setTargetTextColor(
            "*",
            ResUtils.getColor(CommonRes.color.bm_main_title_color_1),
            ResUtils.getColor(CommonRes.color.bm_color_error_error500)
        )
        mViewBinding.tvUpdatePic.setTargetTextColor(
            "*",
            ResUtils.getColor(CommonRes.color.bm_main_title_color_1),
            ResUtils.getColor(CommonRes.color.bm_color_error_error500)
        )
        mViewBinding.whatsApp.setTargetTextColor(
            "*",
            ResUtils.getColor(CommonRes.color.bm_main_title_color_1),
            ResUtils.getColor(CommonRes.color.bm_color_error_error500)
        )
        // Cropping and GIF selection are turned on before the picker is first used.
        photoPicker = PhotoPickerUtils(this).apply {
            isCrop = true
            isGif = true
        }
        // Runs once before any typing, so submitEnabled has a value from the start.
        viewModel.refreshSubmitState()
        mViewBinding.tvEditFamilyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // orEmpty turns a null Editable into "", so the view model never receives null.
                viewModel.familyName = editable?.toString().orEmpty()
                viewModel.refreshSubmitState()
            }
        })
        mViewBinding.edWhatsApp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The WhatsApp field's text is stored as remark.
                viewModel.remark = editable?.toString().orEmpty()
                viewModel.refreshSubmitState()
            }
        })

        // Each view gets its own handler, and only the integer code (1, 0, 2, 3, 4) tells them
        // apart.
        mViewBinding.back.setOnClick(CreateFamily2ActionHandler(this, 1))
        mViewBinding.next.setOnClick(CreateFamily2ActionHandler(this, 0))
        mViewBinding.flAvatar.setOnClick(CreateFamily2ActionHandler(this, 2))
        mViewBinding.otherPic.setOnClick(CreateFamily2ActionHandler(this, 3))
        mViewBinding.ivRemove.setOnClick(CreateFamily2ActionHandler(this, 4))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // One callback class serves all five LiveData streams, keyed by code; loading uses code 0.
        viewModel.evidenceUrls.observe(this, CreateFamily2UiCallback(this, 1))
        viewModel.familyImage.observe(this, CreateFamily2UiCallback(this, 2))
        viewModel.submitEnabled.observe(this, CreateFamily2UiCallback(this, 3))
        viewModel.createResult.observe(this, CreateFamily2UiCallback(this, 4))
        viewModel.errorMessage.observe(this, CreateFamily2UiCallback(this, 5))
        viewModel.mLoading.observe(this, CreateFamily2UiCallback(this, 0))
        // Toast text skips the callback class and is shown directly.
        viewModel.mToast.observe(this) { ToastUtils.showLengthShortToast(it) }
    }

    /**
     * type is passed unchanged to both items; the second argument is 0 for the take-photo item and
     * 1 for the pick-photo item.
     */
    fun showPhotoSourceDialog(type: Int) {
        CommonPopupDialog(
            this,
            items = listOf(
                ButtonItem(getString(CommonRes.string.take_photo), AvatarPickClickListener(type, 0, this)),
                ButtonItem(getString(CommonRes.string.pick_photo), AvatarPickClickListener(type, 1, this))
            )
        ).show()
    }

    companion object {}
}
