/*
 * Screen for editing a family's roles, started with the family id and role list as intent extras.
 * The viewModel's roleList LiveData is the shared state: initParam fills it from the intent,
 * initViewData seeds the adapter from it, and the observer passes every later change to
 * RoleEditCallback. Button clicks, row clicks and back presses go to RoleEditAction,
 * FamilyMemberClickListener and RoleEditCallback, each told apart by its mode number.
 */
package com.dorlavo.star.family.manger

import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyRoleBean
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityPositionEditBinding
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager

class RoleEditActivity : BaseVBActivity<ActivityPositionEditBinding>() {
    companion object {}
    val viewModel by viewModels<AppointedRoleViewModel>()
    @JvmField
    var adapter: EditAppointedPositionAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_position_edit
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // A missing familyId becomes 0.
        viewModel.familyId = intent.getLongExtra("familyId", 0)
        // toList makes a new list from the extras list. With no extra, the LiveData holds null.
        viewModel.roleList.value = intent.getParcelableArrayListExtra<FamilyRoleBean>("roleList")?.toList()
        commonWithBlackSystemBar()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.root.applyInsets(
            mViewBinding.vgTitle, mViewBinding.root
        )
        mViewBinding.back.setOnClick(RoleEditAction(this, 0))
        mViewBinding.addPosition.setOnClick(RoleEditAction(this, 1))
        adapter = EditAppointedPositionAdapter()
        mViewBinding.rvPosition.adapter = adapter
        mViewBinding.rvPosition.layoutManager =
            CustomLinearLayoutManager(mViewBinding.rvPosition.context)
        mViewBinding.rvPosition.addItemDecoration(
            RecycleViewItemDecoration(
                0, 10.getDpToPx()
            )
        )
        adapter?.setOnItemChildClickListener(FamilyMemberClickListener(this, 0))
        // A null or empty list leaves the adapter without data at this point.
        viewModel.roleList.value?.takeIf { it.isNotEmpty() }?.let {
            adapter?.setNewData(it)
        }

        // This enabled callback takes over back presses, so RoleEditCallback mode 0 runs in place
        // of the default finish.
        onBackPressedDispatcher.addCallback(onBackPressed = RoleEditCallback(this, 0))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // LiveData sends its current value when the observer becomes active, so the callback also
        // sees the list set in initParam.
        viewModel.roleList.observe(this, Observer(RoleEditCallback(this, 1)))
    }
}
