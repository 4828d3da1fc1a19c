/*
 * Shows a single incoming friend request and lets the user accept or reject it, or block the
 * sender. Callers open it through start(), which packs the request id, the sender uid and the
 * message into the intent. initParam copies those extras into fields, and initViewData and the
 * click handlers read them from there. initViewData asks the view model for the sender's profile
 * and conversation info. initViewObservable sends the results to the header, the blacklist switch
 * and toasts. An accepted request ends the screen with a success result for the launcher.
 */
package com.lannolio.lite.ui.social.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.databinding.ActivityFriendRequestDetailBinding
import com.lannolio.lite.ui.social.viewmodel.FriendRequestDetailViewModel
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import elneRo.R

class FriendRequestDetailActivity : BaseVBActivity<ActivityFriendRequestDetailBinding>() {

    /**
     * Returns RESULT_OK with result_key set to true. The back button calls finish() without
     * setResult, so the launcher then gets the default RESULT_CANCELED instead.
     */
    private fun resultFinish() {
        val intent = Intent()
        intent.putExtra("result_key", true)
        setResult(RESULT_OK, intent) // RESULT_OK 是一个常量，值为 -1
        finish() // 关闭当前的Activity
    }

    val mViewModel by viewModels<FriendRequestDetailViewModel>()

    companion object {
        const val REQUEST_ID = "requestId"
        const val PARAM = "uid"
        const val PARAM1 = "content"

        // Launching through the given launcher, rather than startActivity, is what lets the caller
        // receive the result set in resultFinish.
        @JvmStatic
        fun start(
            context: Context,
            requestId: Long,
            uid: String,
            content: String,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, FriendRequestDetailActivity::class.java)
            intent.putExtra(REQUEST_ID, requestId)
            intent.putExtra(PARAM, uid)
            intent.putExtra(PARAM1, content)
            launcher.launch(intent)
        }
    }

    /**
     * A null entity leaves the header unchanged. The same placeholder drawable is passed for both
     * fallback slots.
     */
    private fun setUserDetailProfileUi(
        it: KSAUserInfoEntity?
    ) {
        if (it == null) return
        ResourceLoaderUtils.loadUserCircleCropAvatar(
            this,
            mViewBinding.ivAvatar,
            it.avatar,
            R.drawable.ic_ph_rf_people_deep,
            R.drawable.ic_ph_rf_people_deep,
            82,
            82
        )
        mViewBinding.tvUserName.text = it.nick
        UserInfoUtils.initGender(mViewBinding.gender, it.gender)
    }

    /**
     * requestId falls back to 0 when the extra is missing; uid and content stay null in that case.
     */
    var requestId: Long = 0
    var uid: String? = null
    var content: String? = null

    override fun getLayoutId(): Int {
        return com.lannolio.lite.R.layout.activity_friend_request_detail
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        requestId = intent.getLongExtra(REQUEST_ID, 0)
        uid = intent.getStringExtra(PARAM)
        content = intent.getStringExtra(PARAM1)
        fullScreen()
        navigationPaddingBottom(this)
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setSystemBarMarginTop()
        // An anonymous ScrollingMovementMethod subclass lets a long request message scroll inside
        // its own view.
        mViewBinding.description.movementMethod = object : ScrollingMovementMethod() {}
        if (!uid.isNullOrEmpty()) {
            // Both lookups are skipped when uid is null or empty, so the header and the blacklist
            // switch keep their layout defaults.
            mViewModel.getUserInfo(uid!!)
            mViewModel.getImConversationInfo(uid!!)
        }
        mViewBinding.description.text = content.orEmpty()
        // With no uid, reject does nothing silently, while agree shows a toast. Both send the
        // requestId, not the uid.
        setOnClick(mViewBinding.tvReject, {
            if (!uid.isNullOrEmpty()) {
                mViewModel.rejectFriendRequest(requestId)
            }
        })
        setOnClick(mViewBinding.tvAgree, {
            if (!uid.isNullOrEmpty()) {
                mViewModel.acceptFriendRequest(requestId)
            } else {
                ToastUtils.showLengthShortToast("Please try it later")
            }
        })
        setOnClick(mViewBinding.ivBack, { finish() })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.userDetailUnPeekLiveData.observe(this) { setUserDetailProfileUi(it) }
        // The !! assumes this event never carries null.
        mViewModel.isBlackLiveEvent.observe(this) { mViewBinding.swAddBlacklist.setChecked(it!!) }
        // The emitted value is ignored, so any emission closes the screen with a success result.
        mViewModel.acceptFriendRequestUnPeekLiveData.observe(this) { resultFinish() }
        setOnClick(mViewBinding.swAddBlacklist, {
            // Passes the switch's checked state as read inside the click handler, and an empty
            // string when uid is missing.
            mViewModel.addOrRemoveUserToBlack(
                mViewBinding.swAddBlacklist.isChecked,
                uid ?: ""
            )
        })
        mViewModel.mToast.observe(this) { ToastUtils.showLengthShortToast(it) }
    }
}
