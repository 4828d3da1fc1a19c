/*
 * Lists a family's roles and lets the user appoint members to them or edit the roles. The family
 * id comes in as an intent extra and goes to AppointedRoleViewModel, which loads the roles. Its
 * roleList fills the adapter and decides whether the bottom edit button shows. Clicks go to
 * AppointedRoleAction and AppointedRoleClickListener, both given this activity, and edits come
 * back through resultLauncher.
 */
package com.dorlavo.star.family.manger

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityAppointedPositionBinding
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager

/**
 * @desc 任命角色
 */
class AppointedRoleActivity : BaseVBActivity<ActivityAppointedPositionBinding>() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    val viewModel by viewModels<AppointedRoleViewModel>()

    @JvmField
    var adapter: AppointedRoleAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_appointed_position

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // If the extra is missing, familyId stays 0.
        viewModel.familyId = intent.getLongExtra("familyId", 0L)
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initViewData() {
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.rootView) { v, insets ->
            // Keep the content clear of the system bars
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returned unconsumed so the insets still reach child views.
            insets
        }
        mViewBinding.title.text = getString(R.string.assign_role)
        setOnClick(mViewBinding.back) {
            finish() //返回
        }
        // The bottom button edits the roles (AppointedRoleAction 1).
        setOnClick(mViewBinding.tvBottom, AppointedRoleAction(this, 1))
        viewModel.getRoleList()
        adapter = AppointedRoleAdapter()
        mViewBinding.rvAppointed.apply {
            // Qualified because inside apply a bare adapter would be the RecyclerView's own
            // property.
            adapter = this@AppointedRoleActivity.adapter
            layoutManager = CustomLinearLayoutManager(context)
            addItemDecoration(
                RecycleViewItemDecoration(
                    0,
                    getDpToPx(10)
                )
            )
        }
        // "Appoint" on a role opens its member list (AppointedRoleClickListener).
        adapter?.setOnItemChildClickListener(AppointedRoleClickListener(this))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.roleList.observe(this) {
            // A null list is shown as an empty one.
            adapter?.setList(it ?: emptyList())
            val size = it?.size ?: 0
            // The button shows only while fewer than five roles exist: with 4 roles it stays
            // visible, a fifth hides it, and dropping back to 4 shows it again; the visibility
            // checks skip setting a value the view already has.
            if (size >= 5 && mViewBinding.tvBottom.visibility != View.GONE) {
                mViewBinding.tvBottom.visibility = View.GONE
            } else if (size < 5 && mViewBinding.tvBottom.visibility != View.VISIBLE) {
                mViewBinding.tvBottom.visibility = View.VISIBLE
            }
        }
    }

    // Role edits (200 with the new list, 201 to reload) come back through AppointedRoleResultCallback.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AppointedRoleResultCallback(this))

    companion object {}
}
