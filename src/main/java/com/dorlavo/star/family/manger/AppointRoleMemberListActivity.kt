/*
 * Shows a paged list of the family members holding one position, driven by ISimpleListModule.
 * initParam copies the intent extras into the view model. initViewData then builds the title, the
 * list, back handling and the result observer from those values, so it must run after initParam.
 * getDataBySuspend reads the same view model fields to build each page request. The isFamilyOwner
 * extra is kept in viewModel.isLoading, which controls both the title prefix and whether the
 * adapter lets users be removed.
 */
package com.dorlavo.star.family.manger

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseViewHolder
import com.rentelix.lib.api.entity.ApiServiceResult
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyRoleMemberBean
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityAppointRoleMemberListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager
import java.util.LinkedHashMap

class AppointRoleMemberListActivity :
    BaseVBActivity<ActivityAppointRoleMemberListBinding>(),
    ISimpleListModule<FamilyRoleMemberBean> {
    companion object {

    }
    /**
     * Created once on first use. getAdapter and getAppointedUserAdapter both return this instance,
     * so the list module and the click wiring share one adapter.
     */
    private val adapter: AppointedUserAdapter by lazy {
        AppointedUserAdapter()
    }
    var familyOwner = false
    val viewModel: AppointRoleMemberViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_appoint_role_member_list


    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Missing extras fall back to 0 for familyId and positionId, an empty name and a non-owner
        // flag.
        viewModel.familyId = intent.getLongExtra("familyId", 0L)
        viewModel.positionId = intent.getLongExtra("roleId", 0L)
        viewModel.beRoleUid = intent.getStringExtra("roleName") ?: ""
        // The owner flag is stored in isLoading, not in familyOwner.
        viewModel.isLoading = intent.getBooleanExtra("isFamilyOwner", false)
        commonWithBlackSystemBar()
    }

    override fun initViewData() {
        // An owner gets the appoint text, a space and the role name, while anyone else sees only
        // the role name.
        mViewBinding.title.text =
            if (viewModel.isLoading)"${
                getString(R.string.appoint)
            } ${viewModel.beRoleUid}" else viewModel.beRoleUid
        initSingleList()
        val root = mViewBinding.root
        root.applyInsets(mViewBinding.vgTitle, mViewBinding.root)
        mViewBinding.back.setOnClick(AppointRoleFinishAction(this, 0))
        val rvFamilyListBottom = mViewBinding.rvFamilyListBottom
        // Both flags are set before the adapter is attached, so the first bind already sees the
        // position and the removal permission.
        getAppointedUserAdapter().currentPositionId = viewModel.positionId
        getAppointedUserAdapter().canRemoveUser = viewModel.isLoading
        rvFamilyListBottom.adapter = getAppointedUserAdapter()
        rvFamilyListBottom.layoutManager =
            CustomLinearLayoutManager(rvFamilyListBottom.getContext())
        rvFamilyListBottom.addItemDecoration(
            RecycleViewItemDecoration(
                0,
                10.getDpToPx()
            )
        )
        // Child clicks and whole-row clicks each get their own listener instance of the same
        // class.
        getAppointedUserAdapter().setOnItemChildClickListener(AppointRoleMemberClickListener(this))
        getAppointedUserAdapter().setOnItemClickListener(AppointRoleMemberClickListener(this))
        // One callback class serves both roles: mode 0 handles the back press and mode 1 observes
        // resultLiveData.
        onBackPressedDispatcher.addCallback(onBackPressed = AppointRoleMemberListCallback(this, 0))
        viewModel.resultLiveData.observe(this, Observer(AppointRoleMemberListCallback(this, 1)))
    }



    override fun getAdapter(): BaseQuickAdapter<FamilyRoleMemberBean, BaseViewHolder> = getAppointedUserAdapter()

    /**
     * pageNo and pageSize are passed through unchanged from the list module. The LinkedHashMap
     * keeps the keys in insertion order.
     */
    override suspend fun getDataBySuspend(pageNo: Int, pageSize: Int): ApiServiceResult<List<FamilyRoleMemberBean>> {
        val model = viewModel
        val map = LinkedHashMap<String, Any>()
        // uid is the signed-in user's id, not the id of a listed member.
        map["uid"] = UserInfoUtils.getCurrentId()
        map["familyId"] = model.familyId
        map["positionId"] = model.positionId
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return model.familyApi.getFamilyPositionMembers(map)
    }


    fun getAppointedUserAdapter()=adapter


    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout
}
