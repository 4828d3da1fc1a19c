/*
 * Shows a paged list of a family's members and lets the viewer remove one. initParam copies the
 * intent's family id and identity into the view model, and initViewData needs them because it
 * passes the identity to the adapter. Each page is fetched through getDataBySuspend with the
 * current user's uid. The refresh layout and empty view are supplied to the list module through
 * overrides. A successful removal fires removeResult, and this activity answers it by
 * auto-refreshing the list.
 */
package com.dorlavo.star.family.manger

import android.os.Bundle
import androidx.activity.viewModels
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyMemberBean
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityAllMemeberListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager

class FamilyAllMemberListActivity : BaseVBActivity<ActivityAllMemeberListBinding>(),
    ISimpleListModule<FamilyMemberBean> {

    /**
     * The adapter is created once on first use, and getAdapter always returns that instance, so
     * the list module and the RecyclerView share the same data.
     */
    private val adapter0: FamilyAllMemberAdapter by lazy { FamilyAllMemberAdapter() }
    override fun getAdapter(): FamilyAllMemberAdapter = adapter0

    val viewModel: FamilyAllMemberViewModel by viewModels()

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // Missing extras fall back to 0, so an intent without "familyId" requests the members of
        // family 0.
        viewModel.familyId = intent.getLongExtra("familyId", 0)
        viewModel.identity = intent.getIntExtra("identity", 0)
        commonWithBlackSystemBar()
    }

    /**
     * The page number and size are passed through unchanged as "pageNo" and "pageSize", beside the
     * current user's uid.
     */
    override suspend fun getDataBySuspend(page: Int, pageSize: Int): ApiServiceResult<List<FamilyMemberBean>> {
        return viewModel.api.getFamilyMemberList(mapOf(
            "uid" to UserInfoUtils.getCurrentId(),
            "familyId" to viewModel.familyId,
            "pageNo" to page,
            "pageSize" to pageSize
        ))
    }
    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.srLayout
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }
    override fun initViewData() {
        mViewBinding.vgTitle.applyInsets(mViewBinding.vgTitle, mViewBinding.rootView)
        mViewBinding.title.text = getString(R.string.appoint)
        initSingleList()
        mViewBinding.back.setOnClick { finish() }
        // This uses the identity read in initParam, and it is set before the adapter is attached
        // below.
        getAdapter().viewMode = viewModel.identity
        mViewBinding.rvFamilyListBottom.adapter = getAdapter()
        mViewBinding.rvFamilyListBottom.layoutManager =
            CustomLinearLayoutManager(mViewBinding.rvFamilyListBottom.context)
        mViewBinding.rvFamilyListBottom.addItemDecoration(RecycleViewItemDecoration(0, getDpToPx(
            10)))
        // The avatar opens the profile; the remove mark asks first (FamilyMemberClickListener);
        // rows stay until removeResult reports success and triggers a reload.
        getAdapter().setOnItemChildClickListener(FamilyMemberClickListener(this, 1))
        // Reload the list once a member has been removed
        viewModel.removeResult.observe(this) { getRefreshView().autoRefresh() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_memeber_list
    }

    companion object {}
}
