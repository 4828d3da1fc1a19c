/*
 * Screen for publishing a photo with a description to a family. The family id from the launching
 * intent goes into the view model, and the description text is copied into the view model's remark
 * and a character counter. The publish and photo-source buttons are handed to
 * LifePhotoActionHandler. The chosen picture lives in the view model's filmPic LiveData, which
 * LifePhotoResultHandler observes, and a true publishSuccess closes the screen.
 */
package com.dorlavo.star.family.life_photo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityLifePhotoRealseBinding
import com.lin.router.api.LinRoute

@LinRoute
class LifePhotoReleaseActivity :
    BaseVBActivity<ActivityLifePhotoRealseBinding>() {
    companion object {
        const val defaultValue = 0
    }

    val viewModel: LifePhotoReleaseViewModel by viewModels()
    lateinit var photoPicker: PhotoPickerUtils

    override fun getLayoutId(): Int = R.layout.activity_life_photo_realse

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        commonWithBlackSystemBar()
        // When the intent has no "familyId" extra, the id falls back to 0 through defaultValue.
        viewModel.familyId = intent.getLongExtra("familyId", defaultValue.toLong())
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.applyInsets(mViewBinding.vgTitle, mViewBinding.viewBack)

        mViewBinding.tvEditDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Null text is stored as an empty remark; the counter below shows the typed length
                // against 200, e.g. "12/200" after twelve characters.
                viewModel.remark = s?.toString() ?: ""
                mViewBinding.editorTextSize.text = "${s.toString().length}/200"
            }
        })
        mViewBinding.back.setOnClick {
            finish()
        }
        // Publish (0) and the photo source choice (2) go through LifePhotoActionHandler.
        mViewBinding.next.setOnClick(LifePhotoActionHandler(this, 0))
        mViewBinding.otherPic.setOnClick(LifePhotoActionHandler(this, 2))

        mViewBinding.ivRemove.setOnClick {
            // Setting filmPic to an empty string notifies the filmPic observer registered in
            // initViewObservable.
            viewModel.filmPic.value =""
        }
        photoPicker = PhotoPickerUtils(this@LifePhotoReleaseActivity)
        photoPicker.isCrop = true
        photoPicker.isMultiRatio = true
        // Publishing is enabled here only if the view model already holds a picture, for example
        // one kept across a configuration change.
        if (viewModel.filmPic.value.isNullOrEmpty()) {
            mViewBinding.next.isEnabled = false
        } else {
            mViewBinding.next.isEnabled = true
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.publishSuccess.observe(this) {
            if (it) {
                finish()
            }
        }
        // The observer is tied to this activity's lifecycle, so it only receives picture changes
        // while the screen is active.
        viewModel.filmPic.observe(this, Observer(LifePhotoResultHandler(this, 1)))
    }
}
