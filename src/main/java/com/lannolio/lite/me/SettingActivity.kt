/*
 * Shows the settings screen, lays it out edge to edge with a white status bar, and wires three
 * taps: back, logout and account management. Logout runs in a fixed order. It raises a user-info
 * refresh, clears the session through KSAUserInfoController and TimManager, then routes to the
 * login screen by its path string. Account management opens AccountDeletionActivity with no bound
 * channel.
 */
package com.lannolio.lite.me

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.me.account.AccountDeletionActivity
import com.lannolio.lite.me.databinding.ActivitySettingBinding
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteRequest
import com.tencent.qcloud.tuikit.tuichat.TimManager
import obrinex.R as CommonRes
import kotlinx.coroutines.launch

class SettingActivity : BaseVBActivity<ActivitySettingBinding>() {
    companion object {
        /**
         * Starts the screen from the caller's context with an explicit intent that carries no
         * extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_setting

    override fun initViewData() {
        fullScreen(
            statusBarColor = ResUtils.getColor(CommonRes.color.white)
        )
        navigationPaddingBottom()
        // The top margin comes from awaitStatusBarHeight inside lifecycleScope, so the update is
        // cancelled if the activity is destroyed before the height arrives.
        lifecycleScope.launch {
            mViewBinding.root.awaitStatusBarHeight().let {
                mViewBinding.root.updateMarginLayout(top = it)
            }

        }


        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.btnLoginOut.setOnClickListener {
            // The refresh event is raised before the session is cleared, so observers of
            // userInfoRefreshEvent are signalled within the same tap.
            KSAUserInfoEventManager.userInfoRefreshEvent.value = true
            KSAUserInfoController.getInstance().logout()
            TimManager.logout()
            // The login screen is reached by route path, not by class, so this string must match
            // the path that screen is registered under.
            val request: RouteRequest = LinRouter.createRequest("user/LoginActivity")
            request.requestCode = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            request.setContext(this@SettingActivity)
            request.navigate(null)
        }
        mViewBinding.tvAccountManage.setOnClickListener {
            AccountDeletionActivity.startActivity(this, null)
        }
    }
}
