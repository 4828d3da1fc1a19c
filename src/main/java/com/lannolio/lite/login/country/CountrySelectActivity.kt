/*
 * Full-screen activity that hosts the country picker by placing CountrySelectNewFragment into its
 * fragment container. Callers open it through their own ActivityResultLauncher.
 */
package com.lannolio.lite.login.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.login.R
import com.lannolio.lite.login.databinding.ActivityCountrySelectBinding

class CountrySelectActivity : BaseVBActivity<ActivityCountrySelectBinding>() {
    companion object {
        const val TAG = "CountrySelectActivity"

        @JvmStatic
        fun startCountySelect(
            context: Context,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            // Launching through the caller's launcher sends the outcome to that launcher's
            // registered callback.
            activityResultLauncher.launch(Intent(context, CountrySelectActivity::class.java))
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_country_select

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Full-screen mode is set in initParam, before initViewData runs.
        fullScreen()
    }

    override fun initViewData() {
        super.initViewData()
        // The container's insets are applied so its content sits clear of the system bars once the
        // screen is full screen.
        mViewBinding.fragmentContainer.applyInsets(mViewBinding.fragmentContainer,mViewBinding.fragmentContainer)
        // After recreation the fragment manager restores the earlier fragment, and this check
        // stops a second copy being added.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, CountrySelectNewFragment())
                .commit()
        }
    }
}
