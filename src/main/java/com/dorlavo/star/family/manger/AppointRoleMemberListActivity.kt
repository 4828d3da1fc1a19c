package com.dorlavo.star.family.manger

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

/**
 * Lists the members holding one family role and pages them through ISimpleListModule.
 */
class AppointRoleMemberListActivity :
    BaseVBActivity<ActivityAppointRoleMemberListBinding>(), IBaseView
    , ISimpleListModule<FamilyRoleMemberBean> {
    companion object {

    }
    private val adapter: AppointedUserAdapter by lazy {
        AppointedUserAdapter()
    }
    var familyOwner = false
    private val viewModel:AppointRoleMemberViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_appoint_role_member_list


    override fun getStateView(): DefaultEmptyReloadView = getMViewBinding().layoutEmpty

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        // Missing extras fall back to 0, an empty string or false. "roleName" is stored in
        // beRoleUid and "isFamilyOwner" in isLoading.
        getViewModel().familyId = intent.getLongExtra("familyId", 0L)
        getViewModel().positionId = intent.getLongExtra("roleId", 0L)
        getViewModel().beRoleUid = intent.getStringExtra("roleName") ?: ""
        getViewModel().isLoading = intent.getBooleanExtra("isFamilyOwner", false)
        commonWithBlackSystemBar(this)
    }

    override fun initViewData() {
        // With the owner flag set, the title reads "<appoint> <role name>"; otherwise it is just
        // the role name.
        getMViewBinding().title.text =
            if (getViewModel().isLoading)"${
                getString(R.string.appoint)
            } ${getViewModel().beRoleUid}" else getViewModel().beRoleUid
        initSingleList()
        val root = getMViewBinding().root
        root.applyInsets(getMViewBinding().vgTitle, getMViewBinding().root)
        getMViewBinding().back.setOnClick(AppointRoleFinishAction(this, 0))
        val rvFamilyListBottom = getMViewBinding().rvFamilyListBottom
        // The role id and remove permission are set on the adapter before it is attached, so the
        // first bind already uses them.
        getAppointedUserAdapter().currentPositionId = getViewModel().positionId
        getAppointedUserAdapter().canRemoveUser = getViewModel().isLoading
        rvFamilyListBottom.adapter = getAppointedUserAdapter()
        rvFamilyListBottom.layoutManager =
            CustomLinearLayoutManager(rvFamilyListBottom.getContext())
        rvFamilyListBottom.addItemDecoration(
            RecycleViewItemDecoration(
                0,
                10.getDpToPx()
            )
        )
        // Child clicks and row clicks each get their own AppointRoleMemberClickListener instance.
        getAppointedUserAdapter().setOnItemChildClickListener(AppointRoleMemberClickListener(this))
        getAppointedUserAdapter().setOnItemClickListener(AppointRoleMemberClickListener(this))
        // System back goes through AppointRoleMemberListCallback with mode 0, while the title back
        // button uses AppointRoleFinishAction.
        onBackPressedDispatcher.addCallback(onBackPressed = AppointRoleMemberListCallback(this, 0))
        // The same callback class with mode 1 handles results from resultLiveData.
        getViewModel().resultLiveData.observe(this, AppointRoleMemberListCallback(this, 1))
    }



    override fun getAdapter(): BaseQuickAdapter<*, *> = getAppointedUserAdapter()

    // The request is always made for the current user, the family and role from the intent, and
    // the page numbers supplied by the list module.
    override suspend fun getDataBySuspend(pageNo: Int, pageSize: Int): Any {
        val model = getViewModel()
        val map = LinkedHashMap<String, Any>()
        map["uid"] = UserInfoUtils.getCurrentId()
        map["familyId"] = model.familyId
        map["positionId"] = model.positionId
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return model.familyApi.getRoleMemberList(map)
    }

    fun getViewModel()=viewModel

    fun getAppointedUserAdapter()=adapter


    override fun getRefreshView(): SmartRefreshLayout = getMViewBinding().srLayout
}
