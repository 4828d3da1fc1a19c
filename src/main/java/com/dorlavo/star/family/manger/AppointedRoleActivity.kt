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

    private val viewModel by viewModels<AppointedRoleViewModel>()

    private var adapter: AppointedRoleAdapter? = null

    override val layoutId: Int
        get() = R.layout.activity_appointed_position

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // A missing extra leaves familyId at 0.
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
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        mViewBinding.title.text = getString(R.string.assign_role)
        setOnClick(mViewBinding.back) {
            finish() //返回
        }
        setOnClick(mViewBinding.tvBottom) {
            resultLauncher.launch(Intent(this, SearchMemberActivity::class.java))
        }
        viewModel.loadRoleList()
        adapter = AppointedRoleAdapter()
        mViewBinding.rvAppointed.apply {
            adapter = this@AppointedRoleActivity.adapter
            layoutManager = CustomLinearLayoutManager(context)
            addItemDecoration(
                RecycleViewItemDecoration(
                    0,
                    getDpToPx(10)
                )
            )
        }
        adapter?.setOnItemChildClickListener { _, view, _ ->
            val item = view.tag as? AppointedBean ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_overflow -> {
                    item.isShowOutgoingRole = true
                    // Passing the item as payload refreshes only this row, so it redraws with the
                    // flag set.
                    adapter!!.notifyItemChanged(adapter!!.getItemPosition(item), item)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.roleList.observe(this) {
            adapter?.setList(it)
            // The add button hides once the list holds 5 or more roles and shows again below 5;
            // visibility is only written when it actually changes.
            if (it.size >= 5 && mViewBinding.tvBottom.visibility != View.GONE) {
                mViewBinding.tvBottom.visibility = View.GONE
            } else if (it.size < 5 && mViewBinding.tvBottom.visibility != View.VISIBLE) {
                mViewBinding.tvBottom.visibility = View.VISIBLE
            }
        }
    }

    // Opens the appoint dialog for the member picked in the search screen
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        androidx.activity.result.ActivityResultCallback {
            if (it.resultCode == RESULT_OK) {
                val members = it.data?.getSerializableExtra("uidList")
                if (members != null && members is MutableList<*>) {
                    // If several SearchBean entries come back, the last one wins; other item types
                    // are skipped, and a null uid or no match leaves 0.
                    var memberUid = 0
                    members.forEach {
                        if (it is SearchBean) {
                            memberUid = it.uid ?: 0
                        }
                    }
                    AppointRoleMemberDialogFragment().apply {
                        // The position to fill is read from the first row of the current role
                        // list.
                        positionId = adapter?.data?.get(0)?.positionId ?: 0
                        beRoleUid = memberUid.toString()
                    }.show(supportFragmentManager, "appointRoleMemberDialog")
                }
            }
        })

    companion object

}
