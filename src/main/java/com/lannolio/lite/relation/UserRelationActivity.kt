/*
 * Shows a paged list of users for one relation kind (fans, follows, friends or blacklist). The
 * kind is read from an intent extra and falls back to fans. initViewData sets up the screen, wires
 * pull-to-refresh, load-more and item clicks to handlers in the companion object, shows a loading
 * dialog and requests the first page. initViewObservable routes the view model's list,
 * no-more-data flag and error message back to those handlers, which reach the binding, adapter and
 * view model through the activity passed in.
 */
package com.lannolio.lite.relation

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.im.P2pUtils
import com.lannolio.lite.login.expose.UserInfo
import com.lannolio.lite.relation.databinding.ActivityRelationBinding
import com.lannolio.lite.relation.expose.RelationType
import com.lin.router.api.LinRoute
import com.scwang.smart.refresh.layout.api.RefreshLayout
import obrinex.R as CommonRes
import kotlinx.coroutines.launch

@LinRoute()
class UserRelationActivity : BaseVBActivity<ActivityRelationBinding>() {
    private val viewModel: RelationViewModel by viewModels()
    private var adapter: UserRelationItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_relation
    }

    override fun initViewData() {
        fullScreen(statusBarColor = ResUtils.getColor(CommonRes.color.white))
        navigationPaddingBottom(this)
        lifecycleScope.launch {
            // awaitStatusBarHeight suspends, so the top margin is set from a lifecycle-bound
            // coroutine once the inset is known. Without it, content drawn full screen by
            // fullScreen would sit under the status bar.
            mViewBinding.root.updateMarginLayout(top = mViewBinding.root.awaitStatusBarHeight())
        }

        mViewBinding.ivBack.setOnClickListener { onBackClick(this, it) }
        // The type must be set before the title and the adapter are built, because both depend on
        // it. A missing extra gives FANS.
        viewModel.relationType = intent.getSerializableExtra("relationType") as RelationType?
            ?: RelationType.FANS
        mViewBinding.tvTitle.setText(
            when (viewModel.relationType) {
                RelationType.FANS -> CommonRes.string.msg_tab_fans
                RelationType.FOLLOW -> CommonRes.string.msg_tab_focus
                RelationType.FRIEND -> CommonRes.string.relation_friend
                RelationType.BLACKLIST -> CommonRes.string.msg_tab_black_list
            }
        )
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mViewBinding.rvRelation.isNestedScrollingEnabled = true
        mViewBinding.rvRelation.layoutManager = LinearLayoutManager(this)
        adapter = UserRelationItemAdapter(this, viewModel.relationType)
        mViewBinding.rvRelation.adapter = adapter
        mViewBinding.smartRefreshLayout.setOnRefreshListener { onRefresh(this, it) }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(this, it) }
        adapter?.setOnItemClickLitener { v, data -> openP2pChat(this, v, data) }
        adapter?.setOnItemChildViewClickCallback { v, data -> onAvatarClick(this, v, data) }
        // The dialog is closed by onDataChanged when a non-null list arrives, or by
        // onErrorMessage.
        showLoadingDialog(this)
        // This passes the same true argument that onRefresh uses, while onLoadMore passes false.
        viewModel.loadData(true)
    }

    override fun initViewObservable() {
        // The LiveData fields are nullable. If one is null, no observer is registered for it and
        // its updates never reach the screen.
        viewModel.data?.observe(this) { onDataChanged(this, it) }
        viewModel.noMoreData?.observe(this) { onNoMoreDataChanged(this, it) }
        viewModel.errorMessage?.observe(this) { onErrorMessage(this, it) }
    }

    companion object {
        /**
         * The type travels as the "relationType" extra that initViewData reads back.
         */
        fun startActivity(context: Context, relationType: RelationType) {
            val intent = Intent(context, UserRelationActivity::class.java)
            intent.putExtra("relationType", relationType)
            context.startActivity(intent)
        }

        private fun onLoadMore(
            activity: UserRelationActivity,
            refreshLayout: RefreshLayout?
        ) {
            activity.viewModel.loadData(false)
        }

        private fun onBackClick(activity: UserRelationActivity, view: View) {
            activity.finish()
        }

        private fun onAvatarClick(
            activity: UserRelationActivity,
            view: View,
            data: Any?
        ) {
            // The child-click callback is checked for the avatar view id, so other child views do
            // nothing. A payload that is not UserInfo is skipped by the safe cast.
            if (view.id == R.id.civAvatar) {
                if (!SystemUtils.isFastDoubleClick()) {
                    (data as? UserInfo)?.apply {
                        KSAUserInfoController.getInstance().openUserInfoPage(activity, uid)
                    }
                }
            }
        }

        private fun onRefresh(activity: UserRelationActivity, refreshLayout: RefreshLayout?) {
            activity.viewModel.loadData(true)
        }

        private fun openP2pChat(activity: UserRelationActivity, v: View, data: Any?) {
            // A second tap inside SystemUtils' fast-click window returns early, so a double tap
            // opens the chat only once.
            if (SystemUtils.isFastDoubleClick()) {
                return
            }
            (data as UserInfo).also {
                P2pUtils.goP2pActivity(activity, it.uid.toString())
            }

        }

        private fun onErrorMessage(activity: UserRelationActivity, errorMessage: String?) {
            // Both spinners are stopped because the failed request may have come from either a
            // refresh or a load-more.
            activity.mViewBinding.smartRefreshLayout.finishRefresh(true)
            activity.mViewBinding.smartRefreshLayout.finishLoadMore(true)
            dismissLoadingDialog(activity)
            ToastUtil.showToast(errorMessage)
        }

        internal fun onDataChanged(
            activity: UserRelationActivity,
            data: List<UserInfo>?
        ) {
            // A null list changes nothing, so the loading dialog stays until real data or an error
            // arrives. For an empty list, the background and hint become visible; for one with 3
            // users, both are GONE.
            data?.let {
                dismissLoadingDialog(activity)
                activity.adapter?.setData(it)
                activity.mViewBinding.emptyBg.setVisibility(if (it.isEmpty()) View.VISIBLE else View.GONE)
                activity.mViewBinding.messageListEmptyHint.setVisibility(if (it.isEmpty()) View.VISIBLE else View.GONE)
                activity.mViewBinding.messageListEmptyHint.text = activity.getEmptyHintText()
            }
        }

        private fun onNoMoreDataChanged(activity: UserRelationActivity, isNoMoreData: Boolean) {
            // When true is received, load-more is switched off; a later false turns it back on.
            // Both spinners are then finished, whichever request produced the flag.
            activity.mViewBinding.smartRefreshLayout.setEnableLoadMore(!isNoMoreData)
            activity.mViewBinding.smartRefreshLayout.finishRefresh(true)
            activity.mViewBinding.smartRefreshLayout.finishLoadMore(true)
        }
    }

    /**
     * Maps the relation type to the hint shown when the list is empty. BLACKLIST uses the string
     * msg_empty_tips rather than a string of its own.
     */
    private fun getEmptyHintText(): String {
        return ResUtils.getString(
            when (viewModel.relationType) {
                RelationType.FANS -> CommonRes.string.no_fan_text
                RelationType.FOLLOW -> CommonRes.string.no_attention_text
                RelationType.FRIEND -> CommonRes.string.no_frenids_text
                RelationType.BLACKLIST -> CommonRes.string.msg_empty_tips
            }
        )
    }
}
