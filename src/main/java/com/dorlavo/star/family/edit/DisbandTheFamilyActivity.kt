/*
 * Shows the disband-family confirmation screen, with the family id carried from the intent into
 * the view model in initParam. The confirm button is enabled only while the text field holds at
 * least one character, and a click on it then goes to DisbandFamilyActionHandler. The screen
 * closes when the view model's disbandResult posts 1.
 */
package com.dorlavo.star.family.edit

import com.lannolio.lite.utils.ToastUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.dorneren.ksa.family.FamilyResources
import com.dorneren.ksa.family.databinding.ActivityDisbandFamilyBinding

/**
 * Disband the family Activity
 */
class DisbandTheFamilyActivity : BaseVBActivity<ActivityDisbandFamilyBinding>(){
    val viewModel = viewModels<DisbandTheFamilyViewModel>()
    override fun getLayoutId(): Int = FamilyResources.layout.activity_disband_family


    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        commonWithBlackSystemBar()
        // A missing familyId extra falls back to defaultCode, so the view model gets 0.
        viewModel.value.familyId = intent.getLongExtra("familyId",defaultCode.toLong())
    }
    override fun initViewData() {
        super.initViewData()
        mViewBinding.rootView.applyInsets(
            mViewBinding.vgTitle,
            mViewBinding.rootView
        )

        mViewBinding.back.setOnClick {
            finish()
        }

        mViewBinding.tvEditFamilyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or empty text disables the button; for example, deleting the last character
                // gives length 0 and turns it off.
                mViewBinding.tvConfig.isEnabled = (s?.length ?: 0) > 0
            }
        })


        mViewBinding.tvConfig.setOnClick {
            // Clicks are acted on only while the button is enabled, which means only while the
            // field is non-empty.
            if (mViewBinding.tvConfig.isEnabled){
                DisbandFamilyActionHandler(this, 0).invoke()
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.value.disbandResult.observe(this,  Observer { result->
            // Only a successful disband posts (1).
            if (result == 1) {
                ToastUtils.showLengthShortToast("disband success")
                finish()
            }
        })
    }

    companion object {
        /**
         * Fallback family id used when the intent carries no familyId.
         */
        const val defaultCode = 0
    }

}
