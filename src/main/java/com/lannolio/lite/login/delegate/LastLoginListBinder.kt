/*
 * Fills the login screen's recent-account strip from a cached list of last-used accounts and lets
 * each shown avatar start a quick login on double click. LastLoginListBinder implements
 * Function0<Unit>, so launchWithStart can pass it straight to withStarted, which runs it only once
 * the activity's lifecycle is at least STARTED. Each run reads views from the binding of
 * loginDelegate.delegate and picks one of three layouts from the list size. It loads the avatars
 * and sets their double-click handlers. After layout, it asks loginDelegate.checkLastTimeX to
 * place the time hint against one chosen avatar.
 */
package com.lannolio.lite.login.delegate

import androidx.core.view.doOnLayout
import androidx.lifecycle.withStarted
import com.lannolio.lite.login.LoginActivity
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.lannolio.ksa.user.core.api.data.cache.KSALastAccountInfo
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.dialog.showLoadingDialog
import com.valtavel.media.glide.GlideUtils
import obrinex.CommonRes

/**
 * Keeps no state of its own: every invoke rebuilds the strip only from the delegate, which
 * supplies the activity, the dp52 size and hint positioning, and from the cached account info.
 */
class LastLoginListBinder(
    private val loginDelegate: LoginActivityDelegate,
    private val lastLoginUsers: KSALastAccountInfo,
) : Function0<Unit> {
    override operator fun invoke() {
        // Local alias of loginDelegate.delegate; the code below reaches the same binding through
        // both names.
        var activity = loginDelegate.delegate
        // 1. 准备数据
        val accounts = lastLoginUsers.listUserInfo

        // A null or empty list hides the whole strip and returns before any avatar, listener or
        // layout callback is set.
        if (accounts.isNullOrEmpty()) {
            activity.mViewBinding.loginLastUserList.root.viewGone()
            return
        } else {
            activity.mViewBinding.loginLastUserList.root.viewVisible()
        }
        // getOrNull gives null past the end of the list, so with two accounts user2 is null and
        // with one account user1 and user2 are null.
        val user0 = accounts.getOrNull(0) // 最近登录
        val user1 = accounts.getOrNull(1) // 倒数第二个
        val user2 = accounts.getOrNull(2) // 倒数第三个 (为了居中，通常这个放正中间)
        // 2. 根据数量判断排列模式
        when (accounts.size) {
            // Size 0 already returned above, so this branch covers exactly one account and also
            // four or more; either way only index 0 gets an avatar. For example, with 5 accounts
            // only user0 is shown, on avatar1.
            !in 2..3 -> {
                activity.mViewBinding.loginLastUserList.avatar2.viewGone()
                activity.mViewBinding.loginLastUserList.space2.viewGone()
                activity.mViewBinding.loginLastUserList.avatar3.viewGone()
                activity.mViewBinding.loginLastUserList.space3.viewGone()
                activity.mViewBinding.loginLastUserList.avatar1.viewVisible()
                // 重置为默认大小
                activity.mViewBinding.loginLastUserList.avatar1.layoutParams?.apply {
                    // Only avatar1 is resized here; avatar2 and avatar3 are hidden and keep
                    // whatever size they had.
                    width = loginDelegate.dp52
                    height = loginDelegate.dp52
                }
                GlideUtils.loadAvatar(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1, user0?.avatar)
                // The handler checks the captured account at click time. If refresh_token is
                // non-null, it shows the loading dialog, logs a channel click with -1 and the uid,
                // then passes that refresh_token to quickLoginWithAccessToken. If there is no
                // token, the double click does nothing.
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1.setOnDoubleClickListener {
                    // 检查是否有 Refresh Token
                    if (user0 != null && user0.refresh_token != null) {
                        // 有 Token，执行快捷登录
                        // 1. 显示 Loading 框
                        showLoadingDialog(activity, "", CommonRes.string.loading_toast_02, 0L, false)
                        // 2. 埋点
                        LoginThinkingAnalytics.trackLoginChannelClick(-1, user0.uid)
                        // 3. 调用 ViewModel 登录
                        activity.loginViewModel.quickLoginWithAccessToken(user0.refresh_token ?: "")
                    }
                }
                // 等第一个头像和时间提示都布局完成后，定位时间提示
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1.doOnLayout {
                    // The inner callback is registered only after avatar1 has been laid out, so
                    // checkLastTimeX sees final positions for both views; doOnLayout runs at once
                    // if a view is already laid out and has no pending layout.
                    loginDelegate.delegate.mViewBinding.loginLastUserList.imgLastTime.doOnLayout {
                        loginDelegate.checkLastTimeX(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1, loginDelegate.delegate.mViewBinding.loginLastUserList.imgLastTime)
                    }
                }
            }
            // Two accounts: avatar1 shows user0, avatar2 shows user1, and the third slot and its
            // spacer are hidden. avatar1's size is not reset in this branch, unlike the
            // single-account branch.
            2 -> {
                activity.mViewBinding.loginLastUserList.avatar3.viewGone()
                activity.mViewBinding.loginLastUserList.space3.viewGone()
                activity.mViewBinding.loginLastUserList.avatar1.viewVisible()
                GlideUtils.loadAvatar(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1, user0?.avatar)
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1.setOnDoubleClickListener {
                    // 检查是否有 Refresh Token
                    if (user0 != null && user0.refresh_token != null) {
                        // 有 Token，执行快捷登录
                        // 1. 显示 Loading 框
                        showLoadingDialog(activity, "", CommonRes.string.loading_toast_02, 0L, false)

                        // 2. 埋点
                        LoginThinkingAnalytics.trackLoginChannelClick(-1, user0.uid)

                        // 3. 调用 ViewModel 登录
                        activity.loginViewModel.quickLoginWithAccessToken(user0.refresh_token ?: "")
                    }
                }
                activity.mViewBinding.loginLastUserList.avatar2.viewVisible()
                activity.mViewBinding.loginLastUserList.space2.viewVisible()

                // Both multi-account layouts force avatar2 to dp52; a null layoutParams skips the
                // resize.
                activity.mViewBinding.loginLastUserList.avatar2.layoutParams?.apply {
                    width = loginDelegate.dp52
                    height = loginDelegate.dp52
                }
                GlideUtils.loadAvatar(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2, user1?.avatar)
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2.setOnDoubleClickListener {
                    // 检查是否有 Refresh Token
                    if (user1 != null && user1.refresh_token != null) {

                        // 1. 显示 Loading 框
                        showLoadingDialog(activity, "", CommonRes.string.loading_toast_02, 0L, false)

                        // 2. 埋点
                        LoginThinkingAnalytics.trackLoginChannelClick(-1, user1.uid)

                        // 3. 调用 ViewModel 登录
                        activity.loginViewModel.quickLoginWithAccessToken(user1.refresh_token ?: "")

                    }
                }

                // 等第二个头像和时间提示都布局完成后，定位时间提示
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2.doOnLayout {
                    // In this layout the hint is anchored to avatar2, which shows user1, the
                    // second entry.
                    loginDelegate.delegate.mViewBinding.loginLastUserList.imgLastTime.doOnLayout {
                        loginDelegate.checkLastTimeX(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2, loginDelegate.delegate.mViewBinding.loginLastUserList.imgLastTime)
                    }
                }
            }
            else -> {
                // 进入三头像全盛模式
                activity.mViewBinding.loginLastUserList.avatar1.viewVisible()
                // Reached only for exactly three accounts, since every other size was taken by the
                // branches above.
                GlideUtils.loadAvatar(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1, user0?.avatar)
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar1.setOnDoubleClickListener {
                    // 检查是否有 Refresh Token
                    if (user0 != null && user0.refresh_token != null) {

                        // 1. 显示 Loading 框
                        showLoadingDialog(activity, "", CommonRes.string.loading_toast_02, 0L, false)

                        // 2. 埋点
                        LoginThinkingAnalytics.trackLoginChannelClick(-1, user0.uid)

                        // 3. 调用 ViewModel 登录
                        activity.loginViewModel.quickLoginWithAccessToken(user0.refresh_token ?: "")

                    }
                }
                activity.mViewBinding.loginLastUserList.avatar2.viewVisible()
                activity.mViewBinding.loginLastUserList.avatar2.layoutParams?.apply {
                    width = loginDelegate.dp52
                    height = loginDelegate.dp52
                }
                activity.mViewBinding.loginLastUserList.space2.viewVisible()
                // Here avatar2 gets user2, the third entry, and avatar3 below gets user1, so
                // avatar number and list index differ; each handler logs in the same account whose
                // avatar it sits on.
                GlideUtils.loadAvatar(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2, user2?.avatar)
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2.setOnDoubleClickListener {
                    // 检查是否有 Refresh Token
                    if (user2 != null && user2.refresh_token != null) {

                        // 1. 显示 Loading 框
                        showLoadingDialog(activity, "", CommonRes.string.loading_toast_02, 0L, false)

                        // 2. 埋点
                        LoginThinkingAnalytics.trackLoginChannelClick(-1, user2.uid)

                        // 3. 调用 ViewModel 登录
                        activity.loginViewModel.quickLoginWithAccessToken(user2.refresh_token ?: "")

                    }
                }
                // avatar3 and space3 are made visible only in this layout; every other branch
                // hides them.
                activity.mViewBinding.loginLastUserList.avatar3.viewVisible()
                activity.mViewBinding.loginLastUserList.space3.viewVisible()
                GlideUtils.loadAvatar(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar3, user1?.avatar)
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar3.setOnDoubleClickListener {
                    // 检查是否有 Refresh Token
                    if (user1 != null && user1.refresh_token != null) {

                        // 1. 显示 Loading 框
                        showLoadingDialog(activity, "", CommonRes.string.loading_toast_02, 0L, false)

                        // 2. 埋点
                        LoginThinkingAnalytics.trackLoginChannelClick(-1, user1.uid)

                        // 3. 调用 ViewModel 登录
                        activity.loginViewModel.quickLoginWithAccessToken(user1.refresh_token ?: "")

                    }
                }
                // 等第二个头像和时间提示都布局完成后，定位时间提示
                loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2.doOnLayout {
                    // The hint again follows avatar2, which in this layout shows user2 rather than
                    // user1.
                    loginDelegate.delegate.mViewBinding.loginLastUserList.imgLastTime.doOnLayout {
                        loginDelegate.checkLastTimeX(loginDelegate.delegate.mViewBinding.loginLastUserList.avatar2, loginDelegate.delegate.mViewBinding.loginLastUserList.imgLastTime)
                    }
                }
            }
        }
    }

}

/**
 * Binds the recent-account strip once the login screen has reached the started state.
 */
suspend fun LoginActivity.launchWithStart(status: KSALastAccountInfo, delegate: LoginActivityDelegate) {
    // The binder itself is the block. withStarted suspends until the activity's lifecycle is at
    // least STARTED and then runs it, so the strip is not built while the screen is in an earlier
    // state. Being suspend, this must be called from a coroutine.
    withStarted(LastLoginListBinder(delegate, status))
}
