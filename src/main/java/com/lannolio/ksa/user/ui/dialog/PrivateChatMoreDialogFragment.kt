/*
 * Shows a bottom-sheet menu of moderation actions for the other user in a private chat: blacklist
 * toggle, report, ban, unban and cancel. The arguments supply the session id, which also becomes
 * the numeric uid of FriendRequestViewModel, and an optional UserOperationInfoBean that decides
 * which of the ban, unban and blacklist buttons are visible. The blacklist label is loaded in a
 * coroutine from the chat module provider. The view model's blacklistOperateEvent then closes the
 * loading dialog and either toasts a failure or dismisses the menu. The unban countdown runs from
 * the bean's ban end time and is stopped before the view is destroyed.
 */
package com.lannolio.ksa.user.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.UserOperationInfoBean
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.view.countdown.CountDownTextView
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.module.provider.ProviderManager
import com.lannolio.lite.user.ui.databinding.DialogPrivateChatMoreBinding
import com.mivenix.lib.core.lifecycle.isAlive
import com.tencent.qcloud.tuicore.dialog.FriendRequestViewModel
import obrinex.CommonRes
import designSystem.R as DesignSystemResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateChatMoreDialogFragment : BaseVBDialogFragment<DialogPrivateChatMoreBinding>(
    DialogPrivateChatMoreBinding::inflate
) {
    /**
     * Set in onAttach only when the host context implements the interface and cleared in onDetach;
     * while it is null, unban clicks do nothing.
     */
    internal var listener: PrivateChatMoreDialogFragmentListener? = null
    /**
     * Assigned in onInitParam, which has to run before onInitViews reads it in the coroutine.
     */
    internal lateinit var sessionId: String

    /*判断是否加入黑名单*/
    internal var blacklisted = false

    /**
     * Scoped to this fragment; its uid is set from sessionId in onInitParam, before any blacklist
     * request.
     */
    internal val viewModelLazy by viewModels<FriendRequestViewModel>()

    override fun onInitParam(bundle: Bundle?) {
        super.onInitParam(bundle)
        // Throws if the argument is missing, and toLong on the next line throws if the id is not
        // numeric, e.g. "abc".
        sessionId = requireArguments().getString("sessionId")!!
        viewModelLazy.uid = sessionId.toLong()
    }

    override fun onInitViewObservable() {
        super.onInitViewObservable()
        // Both branches close the loading dialog; only success also closes the menu, so after a
        // failure the user can retry.
        viewModelLazy.blacklistOperateEvent.observe(this){
            if (!it) {
                childFragmentManager.dismissLoadingDialog()
                // The empty string fills the format argument of the failure text.
                ToastUtils.showShort(getString(DesignSystemResources.string.text_operate_failed, ""))
            } else {
                // Done: the loading dialog and the menu close.
                childFragmentManager.dismissLoadingDialog()
                // Allows dismissal even if the event arrives after the fragment's state was saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onInitViews(bundle: Bundle?) {
        super.onInitViews(bundle)
        setFullScreenImmersive(true, true)
        binding.root.setNavigationBarPaddingBottom()
        lifecycleScope.launch {
            // A missing provider counts as not blacklisted, so the label offers adding to the
            // blacklist.
            blacklisted = ProviderManager.mTUIChatModuleProvider?.userOnMyBlacklist(sessionId) ?: false
            // The coroutine can resume after the view is gone, so the fragment and binding are
            // checked before writing the label.
            if (this@PrivateChatMoreDialogFragment.isAlive() && binding != null) {
                withContext(Dispatchers.Main) {
                    val text = if (!blacklisted) {
                        ResUtils.getString(DesignSystemResources.string.text_user_add_blacklist)
                    } else {
                        ResUtils.getString(DesignSystemResources.string.text_user_cancel_blacklist)
                    }
                    binding?.tvBlock?.text = text
                }
            }
        }
        // Without a bean, every button keeps the visibility its layout gives it.
        val bean = arguments?.getSerializable("userOperationInfoBean") as? UserOperationInfoBean
        bean?.let {
            /*设置是否显示封禁按钮 blockValid：判断是否显示解封0：不显示，1：显示，2：显示 设置倒计时显示状态
             *
             * 接口返回没有，判断管理员权限，有就显示*/
            when (bean.blockValid) {
                // Value 0 hides both ban and unban.
                0 -> {
                    binding.banThisUser.viewGone()
                    binding.unBanThisUser.viewGone()
                }
                // Value 1: an unbanned user (blockStatus 0) shows ban; a banned one shows unban
                // only when adminRole is 1 or 0, and a null user entity or any other role hides
                // it.
                1 -> {
                    if (bean.blockStatus == 0) {
                        binding.banThisUser.viewVisible()
                    } else {
                        if (KSAUserInfoController.getInstance().userInfoEntity?.adminRole == 1) {
                            showUnBanView(bean)
                        } else if (KSAUserInfoController.getInstance().userInfoEntity?.adminRole == 0) {
                            showUnBanView(bean)
                        } else {
                            binding.unBanThisUser.viewGone()
                        }
                    }
                }
                // Value 2 is the same as 1 without the role check.
                2 -> {
                    if (bean.blockStatus == 0) {
                        binding.banThisUser.viewVisible()
                    } else {
                        showUnBanView(bean)
                    }
                }
            }
            // Values other than 0 and 1 leave tvBlock as it was.
            when (bean.blackListValid) {
                0 -> {
                    binding.tvBlock.viewGone()
                }
                1 -> {
                    binding.tvBlock.viewVisible()
                }
            }
        }
        // Each button but unban passes its PrivateChatMoreActions code; report is 4, which calls the
        // listener. Unban asks the listener to lift the ban, as its countdown callback does.
        binding.tvBlock.setOnClick(
            PrivateChatMoreActions(
                this,
                0
            )
        )
        binding.tvReport.setOnClick(
            PrivateChatMoreActions(
                this,
                4
            )
        )
        binding.banThisUser.setOnClick(
            PrivateChatMoreActions(
                this,
                2
            )
        )
        binding.tvCancel.setOnClick(
            PrivateChatMoreActions(
                this,
                3
            )
        )
        binding.unBanThisUser.setOnClick {
            listener?.onBlockClick()
        }
    }

    private fun showUnBanView(bean: UserOperationInfoBean) {
        binding.unBanThisUser.viewVisible()
        // The callback's click also goes to onBlockClick, and onFinish does nothing, so the button
        // stays shown when the countdown ends.
        binding.unBanThisUser.setCountDownCallback(object : CountDownTextView.CountDownCallback("unBannedUser") {
            override fun onFinish() {
            }

            override fun onClick(flag: Boolean) {
                listener?.onBlockClick()
            }
        })
        // Remaining time in milliseconds: an end 10 000 ms after now gives 10 000; a null end
        // gives a large negative value.
        binding.unBanThisUser.startTimer(
            (bean.blockEndTs ?: 0L) - System.currentTimeMillis()
        )
        binding.unBanThisUser.isEnabled = true
    }

    /**
     * Gives the window a transparent background, bottom gravity, full width and wrap-content
     * height.
     */
    override fun onInitWindow(window: Window) {
        setFullScreenImmersive(true, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        if (lp != null) {
            lp.windowAnimations = CommonRes.style.ErbanWindowAnimationStyle
        }
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The attributes are assigned back so the changes take effect.
        window.attributes = lp
        isCancelable = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PrivateChatMoreDialogFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // Stops the countdown before super tears down the view, so it no longer runs against a
        // destroyed button.
        binding.unBanThisUser.stopTimer()
        super.onDestroyView()
    }

    companion object
}
