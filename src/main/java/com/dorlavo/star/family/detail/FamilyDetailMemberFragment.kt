package com.dorlavo.star.family.detail

import androidx.fragment.app.viewModels
import com.alibaba.fastjson.parser.deserializer.a_2
import com.lannolio.lite.ISimpleListModule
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

    override val layoutId: Int
        get() = R.layout.fragment_family_detail_member

    private var familyId: Long = 0

    private val viewModel: BaseViewModel by viewModels()

    override val adapter: FamilyMemberAdapter by lazy {
        FamilyMemberAdapter()
    }

    override fun initViewData() {
        super.initViewData()
        // With no arguments or no "familyId" key this becomes 0, and requests then send familyId
        // 0.
        familyId = arguments?.getLong("familyId") ?: 0L
        HxhlLog.d("family_join_leave_message_change   initViewData   $this")
        mViewBinding.rootView.applyInsets(null, mViewBinding.rootView)
        initSingleList()
        mViewBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            if (!autoCheckNetLogin()) return@setOnItemClickListener
            FamilyApis.go_detail_member_im(adapter.data[position],view)
        }
    }

    override suspend fun getDataBySuspend(pageNum: Int, offset: Int): Any? {
        // pageNum is sent as pageNo and offset as pageSize, so offset is a page size, not a row
        // offset.
        return a_2.i(RetrofitClientManager.Companion, ApiForFamily::class.java).getFamilyMemberImList(mutableMapOf<String,Any>().apply {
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
        // The lazy adapter lives as long as the fragment, so it is detached here before the view
        // is torn down.
        mViewBinding.rvList.adapter = null
        super.onDestroyView()
    }

    companion object
}
