/*
 * Shows the friend requests sent to the current user, loaded from FriendRequestListViewModel in
 * pages of PAGE_SIZE. Pull-to-refresh reloads page 1 and load-more asks for the page after `page`.
 * Tapping an avatar opens that user's profile, and "Check" opens the detail screen through
 * detailLauncher. A RESULT_OK result from the detail screen reloads page 1.
 */
package com.lannolio.lite.ui.social.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.databinding.AcitivityFriendRequestBinding
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.adapter.FriendRequestAdapter
import com.lannolio.lite.ui.social.bean.FriendRequestBean
import com.lannolio.lite.ui.social.viewmodel.FriendRequestListViewModel
import com.lin.router.api.LinRoute
import kotlinx.coroutines.launch

/**
 * The friend requests sent to the current user, newest first, 20 a page. "Check" opens the
 * request's detail page; an accepted request there reloads the list.
 */
@LinRoute
class FriendRequestListActivity : BaseVBActivity<AcitivityFriendRequestBinding>() {

    private val viewModel: FriendRequestListViewModel by viewModels()
    private val adapter = FriendRequestAdapter()
    /**
     * Last page that loaded successfully. It changes only after a success, so a failed load-more
     * asks for the same page again next time.
     */
    private var page = 1

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onRequestDetailResult(this, it) }

    override fun getLayoutId(): Int = R.layout.acitivity_friend_request

    override fun initViewData() {
        super.initViewData()
        fullScreen()
        mViewBinding.vgTitle.setSystemBarMarginTop()
        setOnClick(mViewBinding.ivBack) { finishActivity(this) }
        mViewBinding.rvList.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // uid is a String. If it does not parse as a Long, for example when it is empty,
                // the tap does nothing.
                R.id.avatar -> bean.uid.toLongOrNull()?.let {
                    KSAUserInfoController.getInstance().openUserInfoPage(this, it)
                }
                R.id.tvCheck -> FriendRequestDetailActivity.start(this, bean.id, bean.uid, bean.content, detailLauncher)
            }
        }
        mViewBinding.srLayout.setOnRefreshListener { load(1) }
        // For example, after pages 1 to 3 have loaded this requests page 4.
        mViewBinding.srLayout.setOnLoadMoreListener { load(page + 1) }
        load(1)
    }

    private fun load(pageNum: Int) {
        lifecycleScope.launch {
            // runCatching turns any exception from the request into null, which is then handled
            // like a failed result.
            val result = runCatching { viewModel.loadFriendRequestList(pageNum, PAGE_SIZE) }.getOrNull()
            // Both indicators are stopped before the result is checked, so the spinner also stops
            // on failure.
            mViewBinding.srLayout.finishRefresh()
            mViewBinding.srLayout.finishLoadMore()
            if (result == null || !result.isSuccess) {
                MyToastUtils.show(result?.message)
                return@launch
            }
            // A successful result with no data counts as an empty page.
            val list: List<FriendRequestBean> = result.data ?: emptyList()
            page = pageNum
            // Page 1 replaces the rows; any later page is appended.
            if (pageNum == 1) adapter.setNewData(list.toMutableList()) else adapter.addData(list)
            // Load-more stays on only after a full page. 20 rows keep it on; 13 rows turn it off.
            mViewBinding.srLayout.setEnableLoadMore(list.size >= PAGE_SIZE)
            // Checks the whole adapter, so an empty later page does not bring up the empty view.
            mViewBinding.layoutEmpty.showEmptyOrHide(adapter.data.isEmpty())
        }
    }

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FriendRequestListActivity::class.java))
        }

        @JvmStatic
        fun finishActivity(activity: FriendRequestListActivity) {
            activity.finish()
        }

        /** An accepted or refused request comes back as RESULT_OK: the list reloads to show its new status. */
        @JvmStatic
        fun onRequestDetailResult(activity: FriendRequestListActivity, result: ActivityResult) {
            // Any other result code leaves the list as it is.
            if (result.resultCode == Activity.RESULT_OK) activity.load(1)
        }
    }
}
