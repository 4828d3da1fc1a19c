/*
 * Shows a room's owner, members and super admins. The owner header is filled from the fragment
 * arguments, and two RecyclerViews are fed by RoomMemberViewModel. initViewData passes the room id
 * to the view model and builds the owner header and both adapters. initViewObservable pushes the
 * view model's LiveData lists into those adapters. Those observers use the lateinit adapters, so
 * initViewData must run before any list is delivered. Loading starts on the first onResume, which
 * fetches super admins and refreshes members, and byLazyCellFun also starts the member refresh.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.BaseBDFragment
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.bean.AdminInfoBean
import com.dorlavo.star.room.dialog.adapter.PTMemberAdapter
import com.dorlavo.star.room.dialog.vm.RoomMemberViewModel
import com.dorlavo.star.vip.core.UserVipUtils
import roomUI.RoomUiResources
import roomUI.databinding.FragmentRoomMemberBinding

class RoomMemberFragment : BaseBDFragment<FragmentRoomMemberBinding>() {

    companion object {

    }

    override fun initParam(arguments: Bundle?) {
    }

    override fun getLayoutId(): Int = RoomUiResources.layout.fragment_room_member
    /**
     * The view model is scoped to this fragment and survives configuration changes with it.
     */
    private val viewModel: RoomMemberViewModel by viewModels()
    /**
     * Reading either adapter before initViewData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PTMemberAdapter
    lateinit var mSuperAdapter: PTMemberAdapter

    override fun byLazyCellFun() {
        viewModel.startRefreshLoad()
    }

    override fun initViewData() {
        // binding variable id of the view model
        mViewBinding.setVariable(6, viewModel)

        // Without arguments, roomId is never set on the view model and the owner header stays
        // unfilled.
        arguments?.let {
            // If "roomId" is missing, getString returns null and null is stored in the view
            // model's roomId.
            val roomID = it.getString("roomId")
            viewModel.roomId.set(roomID)

            // A missing "owner" key gives null and skips the header. A value of another
            // Serializable type throws ClassCastException here.
            val owner = it.getSerializable("owner") as RoomMember?
            owner?.apply {
                // The owner's otherRole is set to 0 on this object before the helpers below read
                // it.
                otherRole = 0
                UserInfoUtils.loadUserNickAndAvatar(
                    3,
                    mViewBinding.ivImage,
                    mViewBinding.tvName,
                    this,
                    null,
                    72,
                    72
                )
                UserInfoUtils.initWealthCharmLevel(mViewBinding.lvLevel, this)
                UserInfoUtils.initGender(mViewBinding.ivGender, gender)
                UserInfoUtils.initCountry(mViewBinding.ivCountry, this)
                UserInfoUtils.initErbanNoLevel(mViewBinding.ivUserId, this)
                UserVipUtils.setVipIcon(mViewBinding.ivVip, memberLevel)
                UserInfoUtils.initMedal(mViewBinding.tvHonor, medalImgStr, 10)
                // A double click on the owner header opens that owner's user info screen.
                mViewBinding.layoutOwner.setOnDoubleClickListener {
                    UserInfoUtils.jumpUserInfoActivity(activity, this)
                }
            }

        }

        mAdapter = PTMemberAdapter()
        mViewBinding.lvList.layoutManager = LinearLayoutManager(activity)
        // Fixed size lets RecyclerView skip relayout of itself when adapter contents change.
        mViewBinding.lvList.setHasFixedSize(true)
        mViewBinding.lvList.adapter = mAdapter
        // Items are cast to AdminInfoBean when clicked, so any other item type throws
        // ClassCastException. A null item at that position is ignored.
        mAdapter.setOnItemClickListener(object : QuickOnItemClickListener() {
            override fun onDoubleClickItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                mAdapter.getItem(position)?.let {
                    UserInfoUtils.jumpUserInfoActivity(activity, it as AdminInfoBean)
                }
            }
        })
        mSuperAdapter = PTMemberAdapter()
        mViewBinding.lvSuperList.layoutManager = LinearLayoutManager(activity)
        mViewBinding.lvSuperList.setHasFixedSize(true)
        mViewBinding.lvSuperList.adapter = mSuperAdapter
        mSuperAdapter.setOnItemClickListener(object : QuickOnItemClickListener() {
            override fun onDoubleClickItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                mSuperAdapter.getItem(position)?.let {
                    UserInfoUtils.jumpUserInfoActivity(activity, it as AdminInfoBean)
                }
            }
        })

    }

    override fun initViewObservable() {
        viewModel.uc.startRefreshing.observe(this) {
        }
        // setList replaces the adapter's whole data set with each emitted list.
        viewModel.memberList.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.uc.finishRefreshing.observe(this) {
        }
        viewModel.uc.finishLoadmore.observe(this) {
        }
        // The super admin title follows the list. For example, an empty list hides it with GONE,
        // and a list of two admins shows it.
        viewModel.superAdminList.observe(this) {
            mSuperAdapter.setList(it)
            if (it.isEmpty()) {
                mViewBinding.layoutSuperAdminTitle.visibility = View.GONE
            } else {
                mViewBinding.layoutSuperAdminTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Once set, this keeps later resumes, such as returning from a user info screen, from fetching
     * again for this fragment instance.
     */
    private var hasLoaded = false
    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            viewModel.getSuperAdmin()
            viewModel.startRefreshLoad()
        }
    }

}
