/*
 * Runs a quick login from a tapped recent-account entry. If the entry and its refresh_token exist,
 * it shows a loading dialog that cannot be cancelled, tracks a channel click with -1 and the uid,
 * and hands the token to loginViewModel.quickLoginWithAccessToken.
 */
package com.lannolio.lite.login.delegate

import android.view.View
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.lannolio.ksa.user.core.api.data.cache.KSALastAccountInfoItem
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.login.LoginActivity
import obrinex.R as CommonRes

/**
 * 点击最近登录账号时用其 refresh_token 快速登录
 */
internal class LastLoginItemClickListener3(private val item: KSALastAccountInfoItem?, private val activity: LoginActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // When either check fails, the click is ignored without any dialog or tracking.
        if (item != null&& item.refresh_token != null) {
            showLoadingDialog(activity, stringRes = CommonRes.string.loading_toast_02, canCance = false)
            LoginThinkingAnalytics.trackLoginChannelClick(-1, item.uid)
            activity.loginViewModel.quickLoginWithAccessToken(item.refresh_token ?: "")
        }
    }
}
