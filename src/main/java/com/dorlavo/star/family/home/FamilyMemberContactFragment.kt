/*
 * Shows the member list of the current user's family as a paged list with a header above it. The
 * paging comes from ISimpleListModule: the fragment supplies the adapter, the refresh layout and
 * the empty view, plus getDataBySuspend, which asks ApiForFamily for one page of members by user
 * id and family id. initViewData builds the header through FamilyMemberContactAction and wires its
 * two click areas. It then attaches the header to the adapter, and only after that starts the
 * list.
 */
package com.dorlavo.star.family.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.FamilyMember
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.FragmentFamilyMemberContactBinding
import com.dorneren.ksa.family.databinding.HeadItemFamilyContactBinding
import com.rentelix.lib.api.entity.ApiServiceResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider

/**
 * The contacts page of the user's own family: a header with the family group chat and the join
 * requests to review, over the family's member list.
 */
class FamilyMemberContactFragment : BaseVBFragment<FragmentFamilyMemberContactBinding>(),
    ISimpleListModule<FamilyMember> {
    /**
     * The provider is cast when the fragment is constructed, but the adapter itself is created
     * only on first access, by initViewData or getAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val contactAdapter by lazy(FamilyServiceProvider(13) as () -> BaseQuickAdapter<FamilyMember, BaseViewHolder>)
    /**
     * Null until initViewData runs, so getBinding throws through !! if it is called before that.
     */
    private var header: HeadItemFamilyContactBinding? = null

    /** The header (group chat, join requests); its unread badge is set from the IM conversation. */
    fun getBinding(): HeadItemFamilyContactBinding = header!!

    override fun getLayoutId(): Int = R.layout.fragment_family_member_contact
    override fun getAdapter(): BaseQuickAdapter<FamilyMember, BaseViewHolder> = contactAdapter
    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout
    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty

    override fun initViewData() {
        super.initViewData()
        val head = FamilyMemberContactAction(this, 1).invoke() as HeadItemFamilyContactBinding
        header = head
        head.clConversation.setOnClick { FamilyServiceProvider(12).invoke() }
        head.clFamilyDetail.setOnClick { FamilyMemberContactAction(this, 0).invoke() }
        contactAdapter.addHeaderView(head.root)
        mViewBinding.rvList.adapter = contactAdapter
        // Runs after the header and the adapter are attached, so the module works with the
        // finished adapter.
        initSingleList()
    }

    /**
     * With no user info, the family id sent is 0L; index and pageSize pass through unchanged as
     * pageNo and pageSize.
     */
    override suspend fun getDataBySuspend(index: Int, pageSize: Int): ApiServiceResult<List<FamilyMember>> =
        (FamilyServiceProvider(2).invoke() as ApiForFamily).getFamilyMemberImList(mutableMapOf<String, Any>(
            "uid" to UserInfoUtils.getCurrentId(),
            "familyId" to (KSAUserInfoController.getInstance().userInfoEntity?.unionId ?: 0L),
            "pageNo" to index,
            "pageSize" to pageSize
        ))
}
