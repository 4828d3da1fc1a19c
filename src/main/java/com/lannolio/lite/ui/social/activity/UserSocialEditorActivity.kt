/*
 * Builds the chat settings screen for one conversation, either one-to-one or a group. start packs
 * the launch arguments into intent extras, and initParam copies them into the view model;
 * initViewData then reads those fields to choose which rows appear, so it relies on initParam
 * having run first. Switch and row clicks are forwarded to the view model, and initViewObservable
 * feeds its live events back into the switches and row visibility. Remark edits go out through
 * FriendRemarkDialogFragment's confirm callback and come back as success or error events that
 * close or reset that dialog.
 */
package com.lannolio.lite.ui.social.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewShowOrGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.databinding.ActivityUserSocialEditorBinding
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.dialog.FriendRemarkDialogFragment
import com.lannolio.lite.ui.social.viewmodel.UserSocialEditorViewModel
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.api.call.RemoteApiException
import com.lin.router.api.LinRouter

/**
 * Also acts as the remark dialog's confirm listener, so a confirmed remark arrives in
 * onRemarkConfirm.
 */
class UserSocialEditorActivity : BaseVBActivity<ActivityUserSocialEditorBinding>(), FriendRemarkDialogFragment.OnRemarkConfirmListener {


    val mViewModel: UserSocialEditorViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_user_social_editor

    override fun initParam(bundle: Bundle?) {
        super<BaseVBActivity>.initParam(bundle)
        fullScreen()
        // Missing extras become empty strings, so the view model's uid and conversationId are
        // never null.
        mViewModel.uid = intent.getStringExtra(EXTRA_UID) ?: ""
        mViewModel.conversationId = intent.getStringExtra(EXTRA_CONVERSATION_UID) ?: ""
        mViewModel.isGroup = intent.getBooleanExtra(IS_GROUP, false)
        // The screenshot flag starts true only for a group whose extra equals 0. The default of 1
        // means a missing extra gives false, and a one-to-one chat always starts false whatever
        // the extra holds.
        mViewModel.isAllowTakeScreenshotLiveEvent.value =
            mViewModel.isGroup && intent.getIntExtra(IS_NOT_ALLOW_TAKE_SCREENSHOT, 1) == 0
        // Seeding this event before the observers are attached lets initViewData read the friend
        // state synchronously.
        mViewModel.isShowDeleteFriendLiveEvent.value =
            intent.getBooleanExtra(IS_FRIEND, false)
        mViewModel.fallbackDisplayName = intent.getStringExtra(CHAT_NAME) ?: ""

    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setSystemBarMarginTop()

        // Called before the branches below; isGroupOwner reads state that this call may fill in.
        mViewModel.getImCorrelationInfoSync()
        // A group chat hides the remark, blacklist and report rows. Only the owner sees the
        // record-screen row, seeded from the flag set in initParam.
        if (mViewModel.isGroup) {
            mViewBinding.apply {
                remarkSection.viewGone()
                clAddBlackList.viewGone()
                report.viewGone()
                if (mViewModel.isGroupOwner()) {
                    clRecordScreen.viewVisible()
                    swRecordScreen.isChecked = mViewModel.isAllowTakeScreenshotLiveEvent.value ?: false
                } else {
                    clRecordScreen.viewGone()
                }
            }

        } else {
            // In a one-to-one chat the remark row follows the friend flag, and the record-screen
            // row is always shown.
            val hasFriend = mViewModel.isShowDeleteFriendLiveEvent.value == true
            mViewBinding.apply {
                remarkSection.viewShowOrGone(hasFriend)
                clRecordScreen.viewVisible()
                swRecordScreen.isChecked = mViewModel.isAllowTakeScreenshotLiveEvent.value ?: false
            }


            val value = mViewModel.isShowDeleteFriendLiveEvent.value
            if (value == true) {
                mViewBinding.deleteFriend.viewVisible()
            }
        }

        mViewBinding.apply {
            ivBack.setOnClick { finish() }
            remarkRow.setOnClick { showRemarkDialog() }
            // Each switch handler passes the switch's checked state at click time to the view
            // model. The matching observer later writes the view model's value back onto the
            // switch.
            swAddBlacklist.setOnClick { mViewModel.addOrRemoveUserToBlack(mViewBinding.swAddBlacklist.isChecked) }
            swRecordScreen.setOnClick { mViewModel.switchRecordScreen(mViewBinding.swRecordScreen.isChecked) }
            swStickOnTop.setOnClick { mViewModel.setStickOnTop(mViewBinding.swStickOnTop.isChecked) }
            swMute.setOnClick { mViewModel.setMute(mViewBinding.swMute.isChecked) }

            report.setOnClick {
                val request = LinRouter.a("user/UserReportActivity")
                request.c(this@UserSocialEditorActivity)
                // A uid that does not parse as a number is sent as 0.
                request.e(mViewModel.uid.toLongOrNull() ?: 0L, "uid")
                request.a(null)
            }

            // Clearing messages and deleting the friend both run only after the user confirms the
            // shared common dialog.
            clearAllMessage.setOnClick { CommonDialogUtils.showBmCommonDialog1(this@UserSocialEditorActivity, getString(R.string.clear_all_message)) { mViewModel.clearAllMessage() } }

            deleteFriend.setOnClick { CommonDialogUtils.showBmCommonDialog1(this@UserSocialEditorActivity, getString(R.string.delete_friend)) { mViewModel.deleteFriend() } }
        }

    }

    /**
     * Looks the remark dialog up by its tag, so it returns null when the dialog is not showing and
     * callers skip it.
     */
    private fun findRemarkDialog(): FriendRemarkDialogFragment? {
        return supportFragmentManager.findFragmentByTag("FriendRemarkDialogFragment") as? FriendRemarkDialogFragment
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //置顶
        mViewModel.isPinnedLiveEvent.observe(this@UserSocialEditorActivity) {
            mViewBinding.apply {
                swStickOnTop.isChecked = it
            }
        }
        //昵称改变
        mViewModel.showNameLiveEvent.observe(this@UserSocialEditorActivity) {
            onDisplayNameChanged(it)
        }
        //昵称改变
        mViewModel.friendDisplayNameLiveEvent.observe(this@UserSocialEditorActivity) {
            // no-op
        }

        mViewModel.friendRemarkUpdateSuccessEvent.observe(this@UserSocialEditorActivity) {
            onRemarkDialogDismiss(it)
        }
        mViewModel.friendRemarkUpdateErrorEvent.observe(this@UserSocialEditorActivity) {
            onRemarkUpdateError(it)
        }

        //消息免打扰
        mViewModel.isMuteLiveEvent.observe(this@UserSocialEditorActivity) {
            mViewBinding.apply {
                swMute.isChecked = it
            }
        }

        //黑名单
        mViewModel.isBlackLiveEvent.observe(this@UserSocialEditorActivity) {
            mViewBinding.apply {
                swAddBlacklist.isChecked = it
            }
        }
        //删除好友
        mViewModel.isShowDeleteFriendLiveEvent.observe(this@UserSocialEditorActivity) {
            mViewBinding.apply {
                deleteFriend.viewShowOrGone(it)
                if (!mViewModel.isGroup) {
                    remarkSection.viewShowOrGone(it)
                }
            }
        }

        //分享录屏
        mViewModel.isAllowTakeScreenshotLiveEvent.observe(this@UserSocialEditorActivity) {
            mViewBinding.apply {
                swRecordScreen.isChecked = it
            }
        }
        //Clear Message
        mViewModel.hasC2CHistoryMessageLiveEvent.observe(this@UserSocialEditorActivity) {
            // A history flag of true reveals the clear, mute and pin rows; false leaves them as
            // they are.
            onSectionsVisibilityChanged(it)
        }
        mViewModel.mToast.observe(this) { ToastUtils.showLengthShortToast(it) }
    }

    override fun onRemarkConfirm(remark: String) {
        mViewModel.updateFriendRemark(remark)
    }

    private fun showRemarkDialog() {
        // Opens the dialog pre-filled with the view model's current remark; the result comes back
        // through onRemarkConfirm.
        FriendRemarkDialogFragment.newInstance(mViewModel.currentRemark).show(this)
    }

    private fun onDisplayNameChanged(displayName: String) {
        mViewModel.fallbackDisplayName.isBlank()
    }

    private fun onRemarkDialogDismiss(remark: String) {
        // Uses dismissAllowingStateLoss so a result that arrives after the activity state is saved
        // can still close the dialog.
        findRemarkDialog()?.dismissAllowingStateLoss()

    }

    /**
     * Error code 401 closes the dialog. Any other error keeps it open and clears its submitting
     * state so the user can retry.
     */
    private fun onRemarkUpdateError(error: Exception) {
        val apiException = error as? RemoteApiException
        if (apiException?.code == FRIEND_RELATION_INVALID_CODE) {
            findRemarkDialog()?.dismissAllowingStateLoss()
        } else {
            findRemarkDialog()?.setSubmitting(false)
        }

        // Code 1900 shows the "remark too long" string; otherwise the exception's own message is
        // used, or an empty string when it has none.
        val message = when {
            apiException?.code == PARAM_ERROR_CODE -> ResUtils.getString(R.string.friend_remark_too_long)
            else -> error.message.orEmpty()
        }

        // Blank messages are dropped, so an error with no text shows no toast.
        if (message.isNotBlank()) {
            MyToastUtils.show(message)
        }
    }

    private fun onSectionsVisibilityChanged(hasC2CHistory: Boolean) {

        mViewBinding.apply {
            if (hasC2CHistory) {
                clearAllMessage.viewVisible()
                clMute.viewVisible()
                clTop.viewVisible()
            }
        }
    }

    companion object {
        private const val EXTRA_UID = "extra_uid"
        private const val EXTRA_CONVERSATION_UID = "extra_conversation_uid"
        /**
         * Server error codes compared against RemoteApiException.code in onRemarkUpdateError.
         */
        private const val FRIEND_RELATION_INVALID_CODE = 401
        private const val PARAM_ERROR_CODE = 1900
        /**
         * Intent extra keys; start writes each one, and initParam reads it back with its default.
         */
        private const val IS_GROUP = "isGroup"
        private const val IS_NOT_ALLOW_TAKE_SCREENSHOT = "isNotAllowTakeScreenshot"
        private const val IS_FRIEND = "isFriend"
        private const val CHAT_NAME = "chatName"

        /**
         * Builds the explicit intent and starts the screen from the given context. isFriend
         * defaults to false, which hides the delete button and the one-to-one remark row until the
         * view model reports otherwise.
         */
        @JvmStatic
        fun start(
            context: Context,
            uid: String,
            conversationId: String,
            isGroup: Boolean,
            isNotAllowTakeScreenshot: Int,
            isFriend: Boolean = false,
            chatName: String
        ) {
            val intent = Intent(context, UserSocialEditorActivity::class.java).apply {
                putExtra(EXTRA_UID, uid)
                putExtra(EXTRA_CONVERSATION_UID, conversationId)
                putExtra(IS_GROUP, isGroup)
                putExtra(IS_NOT_ALLOW_TAKE_SCREENSHOT, isNotAllowTakeScreenshot)
                putExtra(IS_FRIEND, isFriend)
                putExtra(CHAT_NAME, chatName)
            }
            context.startActivity(intent)
        }
    }


}
