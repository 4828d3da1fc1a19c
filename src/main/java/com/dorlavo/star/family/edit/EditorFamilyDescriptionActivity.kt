/*
 * Edits a family's name, description, avatar, join rule and region, and pushes each change into a
 * shared CreateFamilyViewModel. initParam copies the intent extras into the view model's original
 * fields, and copies them into the editable fields too when a non-zero family id is given.
 * initViewData then fills the views from those originals and wires text watchers and click
 * handlers. Every edit path, whether typing, dialog selection or image change, updates the view
 * model and then calls refreshSubmitState. initViewObservable connects four view-model values to
 * result handlers, each identified by a number.
 */
package com.dorlavo.star.family.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.commom.theme.setStatusBarMarginTop
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.dorneren.ksa.family.R as FamilyR
import com.dorneren.ksa.family.databinding.ActivityEditorDescriptionBinding
import com.dorlavo.star.family.detail.dialog.FamilyInviteJoinTypeDialogFragment
import com.dorlavo.star.family.detail.dialog.FamilyRegionDialogFragment

class EditorFamilyDescriptionActivity : BaseVBActivity<ActivityEditorDescriptionBinding>(), FamilyRegionDialogFragment.FamilyRegionDialogFragmentListener, FamilyInviteJoinTypeDialogFragment.FamilyInviteJoinTypeFragmentListener {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    val viewModel: CreateFamilyViewModel by viewModels()
    /**
     * Assigned in initViewData. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoPicker: PhotoPickerUtils

    // Country code to localized region name
    private val regionNames = hashMapOf(
        "QA" to ResUtils.getString(FamilyR.string.qatar),
        "AE" to ResUtils.getString(FamilyR.string.united_arab_emirates),
        "KW" to ResUtils.getString(FamilyR.string.kuwait),
        "SA" to ResUtils.getString(FamilyR.string.saudi_arabia),
        "BH" to ResUtils.getString(FamilyR.string.bahrain),
        "OM" to ResUtils.getString(FamilyR.string.oman),
        "TR" to ResUtils.getString(FamilyR.string.turkey),
        "IQ" to ResUtils.getString(FamilyR.string.iraq),
        "JO" to ResUtils.getString(FamilyR.string.jordan),
        "EG" to ResUtils.getString(FamilyR.string.egypt),
        "MA" to ResUtils.getString(FamilyR.string.morocco),
        "IR" to ResUtils.getString(FamilyR.string.iran),
        "LB" to ResUtils.getString(FamilyR.string.lebanon),
        "PS" to ResUtils.getString(FamilyR.string.palestine),
        "SY" to ResUtils.getString(FamilyR.string.syria),
        "YE" to ResUtils.getString(FamilyR.string.yemen),
    );


    override fun getLayoutId(): Int {
        return FamilyR.layout.activity_editor_description
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        commonWithBlackSystemBar()
        // When the extra is absent the id is 0L, which the code treats as no existing family.
        viewModel.familyId = intent.getLongExtra("familyId", 0L)
        viewModel.originalImage = intent.getStringExtra("firstFamilyPic").orEmpty()
        viewModel.originalFamilyName = intent.getStringExtra("firstFamilyName").orEmpty()
        viewModel.originalNotice = intent.getStringExtra("firstFamilyDesc").orEmpty()
        viewModel.originalJoinPermission = intent.getIntExtra("joinPermission", 0)
        viewModel.originalCountryCode = intent.getStringExtra("countryCode").orEmpty()
        // Only an existing family, such as id 42, copies its originals into the editable fields.
        // With id 0 those fields keep whatever defaults the view model holds.
        if (viewModel.familyId != 0L) {
            viewModel.familyName = viewModel.originalFamilyName
            // familyImage is observable, so this value reaches the kind 0 result handler once it
            // starts observing.
            viewModel.familyImage.value = viewModel.originalImage
            viewModel.familyNotice = viewModel.originalNotice
            viewModel.joinPermission = viewModel.originalJoinPermission
            viewModel.countryCode = viewModel.originalCountryCode
        }
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setStatusBarMarginTop()
        mViewBinding.avatar.setFamilyTypeRes(1)
        photoPicker = PhotoPickerUtils(this)
        photoPicker.isCrop = true
        photoPicker.isGif = true
        // Called before the watchers below are attached. The setText calls that follow therefore
        // do not re-enter the watchers, and the view model already holds those values from
        // initParam.
        viewModel.refreshSubmitState()
        if (viewModel.familyId != 0L) {
            mViewBinding.tvEditFamilyName.setText(viewModel.originalFamilyName)
            mViewBinding.tvEditDescription.setText(viewModel.originalNotice)
            // Shows the character count against a limit of 120. For example, a 35-character notice
            // shows "35/120".
            mViewBinding.editorTextSize.text = "${viewModel.originalNotice.length}/120"
            mViewBinding.avatar.setAvatarImage(viewModel.originalImage)
            // A code not in regionNames, including an empty one when the extra was missing, looks
            // up to null and sets no text.
            mViewBinding.tvRegion.setText(regionNames[viewModel.originalCountryCode])
            mViewBinding.tvJoinConditions.setText(getJoinPermissionText(viewModel.originalJoinPermission))
        }
        mViewBinding.tvEditFamilyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty name rather than null.
                viewModel.familyName = s?.toString().orEmpty()
                viewModel.refreshSubmitState()
            }
        })
        mViewBinding.tvEditDescription.setHint(getString(FamilyR.string.film_desc_hint1) + "\n" +
                getString(FamilyR.string.film_desc_hint2) + "\n" +
                getString(FamilyR.string.film_desc_hint3) + "\n" +
                getString(FamilyR.string.film_desc_hint4));
        mViewBinding.tvEditDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.familyNotice = s?.toString().orEmpty()
                // Keeps the counter in step with the typed text. A cleared field shows "0/120".
                mViewBinding.editorTextSize.text = "${s?.length ?: 0}/120"
                viewModel.refreshSubmitState()
            }
        })
        // The number given to each handler marks which control it serves: 1 back, 0 next, 2
        // avatar, 3 join conditions, 4 region.
        setOnClick(
            mViewBinding.back, EditorFamilyDescriptionClickHandler(
                this, 1
            )
        )
        setOnClick(
            mViewBinding.next, EditorFamilyDescriptionClickHandler(
                this, 0
            )
        )
        setOnClick(
            mViewBinding.avatar, EditorFamilyDescriptionClickHandler(
                this, 2
            )
        )
        setOnClick(
            mViewBinding.clJoinConditions, EditorFamilyDescriptionClickHandler(
                this, 3
            )
        )
        setOnClick(
            mViewBinding.clRegion, EditorFamilyDescriptionClickHandler(
                this, 4
            )
        )

    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Result handler numbers follow the observed value: 0 familyImage, 1 submitEnabled, 2
        // editSuccess, 3 mLoading.
        viewModel.familyImage.observe(this, EditorFamilyDescriptionResultHandler(
            this,
            0
        )
        )

        viewModel.submitEnabled.observe(this,  EditorFamilyDescriptionResultHandler(
            this,
            1
        )
        )
        viewModel.editSuccess.observe(this,  EditorFamilyDescriptionResultHandler(
            this,
            2
        )
        )
        viewModel.mLoading.observe(this,  EditorFamilyDescriptionResultHandler(
            this,
            3
        )
        )
    }

    /**
     * Called by the join-type dialog. It stores the choice, shows its label and rechecks whether
     * submitting is allowed.
     */
    override fun onJoinTypeSelected(joinType: Int) {
        viewModel.joinPermission = joinType
        mViewBinding.tvJoinConditions.setText(getJoinPermissionText(joinType))
        viewModel.refreshSubmitState()
    }

    /**
     * The display name goes to the view while only the code is stored. The code is what the view
     * model submits and compares.
     */
    override fun onRegionSelected(country: String, simpeRegion: String) {
        mViewBinding.tvRegion.text = country
        viewModel.countryCode = simpeRegion
        viewModel.refreshSubmitState()
    }

    /**
     * Maps 0 to open to all and 1 to invitation only. Null or any other number gives an empty
     * label.
     */
    fun getJoinPermissionText(integer: Int?): String {
        return when (integer) {
            0 -> getString(FamilyR.string.open_to_all_applicants)
            1 -> getString(FamilyR.string.join_by_admin_leader_invitation_only)
            else -> ""
        }
    }

    companion object {}
}
