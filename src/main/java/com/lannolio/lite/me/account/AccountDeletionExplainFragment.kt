/*
 * Shows the deletion policy page in a WebView and keeps Next disabled until the user ticks the
 * agreement row. Each tap on the row flips one flag. That flag drives the radio icon's selection
 * and tint and Next's selected and enabled states together. Next asks the hosting
 * AccountDeletionActivity to show its form page.
 */
package com.lannolio.lite.me.account

import android.content.res.ColorStateList
import com.lannolio.lite.commom.base.getCompatColor
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.me.R
import com.lannolio.lite.me.databinding.FragmentAccountDeletionExplainBinding
import com.mivenix.lib.core.KSAAppBasicConfig
import obrinex.R as CommonRes

//账号注销说明
class AccountDeletionExplainFragment() : BaseVBFragment<FragmentAccountDeletionExplainBinding>() {
    private var checkBoxImg = false
    override fun getLayoutId() = R.layout.fragment_account_deletion_explain
    override fun initViewData() {
        // Next starts disabled to match checkBoxImg starting false. The two stay in step only
        // through checkBoxImgChange.
        mViewBinding.tvNext.isEnabled = false
        // The page URL is the configured urlDelegate base with a fixed policy path appended.
        mViewBinding.webview.loadUrl(KSAAppBasicConfig.getInstance().instance.urlDelegate + "/front/agreement/logout_policy.html")
        mViewBinding.tvNext.setOnClickListener {
            getAccountDeletionActivity()?.let {
                it.changeFragment(1)
            }
        }

        mViewBinding.llSelectLayout.setOnClickListener {
            checkBoxImgChange()
        }
    }

    private fun checkBoxImgChange() {
        // Toggling rather than setting means two quick taps return to the unticked state with Next
        // disabled.
        checkBoxImg = !checkBoxImg
        mViewBinding.imgRadio.isSelected = checkBoxImg
        mViewBinding.tvNext.isSelected = checkBoxImg
        mViewBinding.tvNext.isEnabled = checkBoxImg
        if (checkBoxImg) {
            mViewBinding.imgRadio.imageTintList = ColorStateList.valueOf(getCompatColor(CommonRes.color.color_02E5DD))
        } else {
            mViewBinding.imgRadio.imageTintList = ColorStateList.valueOf(getCompatColor(CommonRes.color.color_d0d0d0))
        }
    }

    private fun getAccountDeletionActivity(): AccountDeletionActivity? {
        // Returns null when the fragment is detached or hosted by another activity, and Next then
        // does nothing.
        return activity?.takeIf { it is AccountDeletionActivity } as? AccountDeletionActivity
    }
}
