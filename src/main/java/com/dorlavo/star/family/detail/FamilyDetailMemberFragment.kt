/*
 * Shows a paged, refreshable list of one family's members and opens a member's profile when a row
 * is tapped. initViewData reads the family id from the fragment arguments and binds the list.
 * getDataBySuspend sends that id with each page request, so the id must be set before the first
 * request. getRefreshView and getStateView give the list module its refresh layout and its
 * empty/reload view.
 */
package com.dorlavo.star.family.detail

import androidx.fragment.app.viewModels
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.ISimpleListModule
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.FamilyMember
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.FragmentFamilyDetailMemberBinding
import com.rentelix.lib.api.RetrofitClientManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.adapter.FamilyMemberAdapter

class FamilyDetailMemberFragment : BaseVBFragment<FragmentFamilyDetailMemberBinding>(),
    ISimpleListModule<FamilyMember> {

    override fun getLayoutId(): Int = R.layout.fragment_family_detail_member

    private var familyId: Long = 0

    private val viewModel: BaseViewModel by viewModels()

    /**
     * One adapter lives as long as the fragment, so getAdapter, the RecyclerView and the click
     * handler all use the same data list.
     */
    private val adapter0: FamilyMemberAdapter by lazy {
        FamilyMemberAdapter()
    }
    override fun getAdapter(): FamilyMemberAdapter = adapter0

    override fun initViewData() {
        super.initViewData()
        // getLong returns 0 for a missing key and the elvis covers null arguments, so either case
        // requests members of family 0.
        familyId = arguments?.getLong("familyId") ?: 0L
        HxhlLog.d("family_join_leave_message_change   initViewData   $this")
        mViewBinding.rootView.applyInsets(null, mViewBinding.rootView)
        initSingleList(autoSmart = false)
        mViewBinding.rvList.adapter = getAdapter()
        getAdapter().setOnItemClickListener { _, view, position ->
            // A member opens that member's profile.
            val uid = getAdapter().data[position].uid ?: return@setOnItemClickListener
            KSAUserInfoController.getInstance().openUserInfoPage(view.context, uid)
        }
    }

    override suspend fun getDataBySuspend(pageNum: Int, offset: Int): ApiServiceResult<List<FamilyMember>> {
        // The requested page maps pageNum to pageNo and offset to pageSize; for example, 2 and 20
        // send pageNo 2 and pageSize 20, together with the current user's uid.
        return OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java).getFamilyMemberImList(mutableMapOf<String,Any>().apply {
            put("uid",UserInfoUtils.getCurrentId())
            put("familyId", familyId)
            put("pageNo",pageNum)
            put("pageSize",offset)
        })
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.srLayout
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so unbinding it lets the destroyed RecyclerView be
        // released; a recreated view binds it again in initViewData.
        mViewBinding.rvList.adapter = null
        super.onDestroyView()
    }

    companion object {}
}
