package com.tencent.qcloud.tuikit.tuicontact.classicui.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorlavo.star.room.roommanager.family.FamilyRoomManagerListFragment
import com.dorlavo.star.room.roommanager.family.FamilyRoomMangerMember

/**
 * A list's child-view tap; [kind] names the list. 22: the family room's member list, whose admin
 * button makes the member an admin of the room, or takes that back.
 */
class RefreshListenerAdapter(private val target: Any, private val kind: Int) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            22 -> {
                val member = adapter.getItem(position) as FamilyRoomMangerMember? ?: return
                (target as FamilyRoomManagerListFragment).viewModel.markAdmin(member.uid, member.roomAdmin != 1)
            }
        }
    }
}
