/*
 * Shows a room's profile tab by reading a serialized RoomInfoNewBean from the fragment arguments
 * and writing its gold, fan count, today's visitor count and notice into the bound views. All of
 * that happens in initViewData(); initParam() and initViewObservable() are empty.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.lannolio.lite.commom.base.BaseBDFragment
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.dialog.vm.RoomProfileViewModel
import com.dorlavo.star.room.m.RoomInfoNewBean
import roomUI.R
import roomUI.databinding.FragmentRoomProfileBinding

class RoomProfileFragment : BaseBDFragment<FragmentRoomProfileBinding>() {

    private val viewModel: RoomProfileViewModel by viewModels()

    companion object {

    }

    private var roomInfo: RoomInfoNewBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_room_profile


    override fun initParam(bundle: Bundle?) {
    }

    override fun initViewObservable() {

    }

    override fun initViewData() {
        arguments?.let {
            it.getString("roomOwnerUid")
            // The cast is to a nullable bean, so a missing "bean" key leaves roomInfo null and no
            // text is set.
            roomInfo = it.getSerializable("bean") as RoomInfoNewBean?
        }
        val info = roomInfo
        // Stops before touching mViewBinding when the fragment is not attached.
        if (!isAdded() || isDetached()) return
        roomInfo = info
        info?.unionLevelCard
        roomInfo?.let { it ->
            mViewBinding.tvHistory.text = NumberFormatUtils.formatPoint(it.gold.toString())
            mViewBinding.tvFollower.text = CommonUtils.formatNull(it.fansCount)
            mViewBinding.tvTodayHeat.text = CommonUtils.formatNull(it.todayVisitorCount)
            // Falls back to the no-notice string when roomNotice is null or empty.
            mViewBinding.roomIntroduction.text =
                if (!TextUtils.isEmpty(it.roomNotice)) it.roomNotice else
                    ResUtils.getString(R.string.room_info_no_notice)

        }
    }

}
