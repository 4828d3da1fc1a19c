/*
 * Shows a paged, pull-to-refresh list of users a family can invite, either recommended ones or
 * results for a keyword. newInstance packs the family details into arguments, initParam copies
 * them into the view model, and initViewData sets the title and list mode from the recommend flag.
 * Pages are loaded by getDataBySuspend, which sends the current user id, the view model's keyword
 * and the page to getAutoInviteList. When the view model reports an invite, the matching row is
 * marked as applied in place.
 */
package com.dorlavo.star.family.review

import com.rentelix.lib.api.entity.ApiServiceResult
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.FamilyInviteUserFreeBean
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.FragmentSearchInviteUserBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchInvitationFreeFragment() : BaseVBFragment<FragmentSearchInviteUserBinding>(),
    ISimpleListModule<FamilyInviteUserFreeBean> {
    var lastClickTime: Long = 0
    val debounceInterval: Long = 1000

    companion object {
        @JvmStatic
        fun newInstance(
            familyId: Long,
            isRecommend: Boolean,
            familyName: String,
            familyAvatar: String,
            familyType: Int,
            familyNo: String,
        ): SearchInvitationFreeFragment {
            val fragment = SearchInvitationFreeFragment()
            val args = Bundle()
            args.putLong("familyId", familyId)
            args.putString("familyName", familyName)
            args.putString("familyAvatar", familyAvatar)
            args.putString("familyNo", familyNo)
            args.putInt("familyType", familyType)
            args.putBoolean("isRecommend", isRecommend)
            fragment.arguments = args
            return fragment
        }
    }

    val viewModel: InviteUserViewModel by viewModels()
    val familyAdapter: FamilyInviteUserAdapter by lazy { FamilyInviteUserAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_invite_user
    }


    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.srLayout
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Missing arguments fall back to defaults: id 0, not recommended, empty strings and type
        // 0; the isRecommend argument is stored as isSending.
        viewModel.familyId = arguments?.getLong("familyId") ?: 0
        viewModel.isSending = arguments?.getBoolean("isRecommend") ?: false
        viewModel.familyName = arguments?.getString("familyName") ?: ""
        viewModel.familyNo = arguments?.getString("familyNo") ?: ""
        viewModel.familyImg = arguments?.getString("familyAvatar") ?: ""
        viewModel.inviteType = arguments?.getInt("familyType") ?: 0
    }

    override fun initViewData() {
        super.initViewData()
        // The same flag picks both the title and the list setup: recommend mode calls
        // initSingleList with its default argument, and result mode passes 1.
        if (viewModel.isSending) {
            mViewBinding.tvName.text = getString(R.string.recommend)
            initSingleList()
        } else {
            mViewBinding.tvName.text = getString(R.string.result)
            initSingleList(1)
        }
        mViewBinding.rvSearch.adapter = familyAdapter
        mViewBinding.rvSearch.addItemDecoration(
            RecycleViewItemDecoration(
                0,
                getDpToPx(10)
            )
        )
        // Child-view clicks in rows are handled by FamilyListItemListener with kind 2.
        familyAdapter.setOnItemChildClickListener(FamilyListItemListener(this, 2))

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Marks the invited user (uid -> applyId) as applied in the list
        viewModel.inviteResultLiveData.observe(viewLifecycleOwner) { data ->
            val uid = data.first
            val applyId = data.second

            // Rows are matched by applyUid against the invited uid, so only the first match
            // changes; with no match the list is left as it is.
            val index = familyAdapter.data.indexOfFirst { (it as? FamilyInviteUserFreeBean)?.applyUid == uid }
            if (index != -1) {
                (familyAdapter.data[index] as? FamilyInviteUserFreeBean)?.apply {
                    // Sets status 1 and stores the returned applyId on the row, and
                    // notifyItemChanged then redraws only that position.
                    applyStatus = 1
                    this.applyId = applyId
                }
                familyAdapter.notifyItemChanged(index)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAdapter(): BaseQuickAdapter<FamilyInviteUserFreeBean, *> {
        // The unchecked cast only gives the adapter the generic type that the list module expects.
        return familyAdapter as BaseQuickAdapter<FamilyInviteUserFreeBean, *>
    }

    override suspend fun getDataBySuspend(pageNo: Int, pageSize: Int): ApiServiceResult<List<FamilyInviteUserFreeBean>> {
        // The keyword is read when each page is requested, so a keyword set by the search callback
        // applies from the next load on; the LinkedHashMap keeps the parameters in insertion
        // order.
        val map = LinkedHashMap<String, Any>()
        map["uid"] = UserInfoUtils.getCurrentId()
        map["keyword"] = viewModel.keyword
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return viewModel.api.getAutoInviteList(map)
    }

    override fun onDestroyView() {
        // The adapter lives in a lazy property of the fragment and outlives the view, so it is
        // detached before the view is destroyed and the RecyclerView no longer holds it.
        mViewBinding.rvSearch.adapter = null
        super.onDestroyView()
    }
}
