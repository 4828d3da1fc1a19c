/*
 * Gathers three callbacks in one function object, chosen by type: 0 marks an invited friend row, 1
 * reacts to a RoomHotBean load, and any other code checks a room member against a list. target is
 * cast separately in each branch, so types 0 and 1 need the SudGameSelectedFriendFragment and all
 * other types need a List of SudUserInfo, or a ClassCastException is thrown. Branches 0 and 1
 * return Unit, and the last returns a Boolean.
 */
package com.dorlavo.star.room.game_fragment.invite

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.cq.game.provider.api.bean.SudGameRoomMember
import com.cq.game.provider.bean.SudUserInfo
import com.cq.game.sud.R
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.star.user.model.CommonUserInfo
import com.dorlavo.star.room.game_fragment.bean.RoomHotBean

/**
 * InviteFragments 多处相似的 lambda 归一文件。
 */
class InviteFragmentCallback(
    val target: Any?,
    val type: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (type) {
        0 -> {
            val pair = value as Pair<*, *>
            // A false first element skips the toast and the row update.
            if (pair.first as Boolean) {
                MyToastUtils.show(ResUtils.getString(R.string.sud_game_invite_success))
                // Any Number is accepted, so an Int 42 becomes 42L before it is compared.
                val uid = (pair.second as Number).toLong()
                val fragment = target as SudGameSelectedFriendFragment
                val index = fragment.getAdapter().data.indexOfFirst { info: CommonUserInfo? -> info?.uid == uid }
                // An index of -1 means no row has that uid, so nothing is changed or refreshed.
                if (index >= 0) {
                    fragment.getAdapter().data[index]?.invited = true
                    fragment.getAdapter().notifyItemChanged(index)
                }
            }
            Unit
        }

        1 -> {
            val roomHotBean = value as RoomHotBean?
            val fragment = target as SudGameSelectedFriendFragment
            // A null bean only closes the loading dialog; a non-null bean sends the IM message
            // instead and leaves the dialog open.
            if (roomHotBean == null) {
                dismissLoadingDialog(fragment.childFragmentManager)
            } else {
                fragment.sendImMessage(10086, 0L)
            }
            Unit
        }

        else -> {
            val member = value as SudGameRoomMember
            // 自己或已在列表中的成员返回 true
            member.uid == OutlinedAppHelpers.c(KSAUserInfoController.Companion) ||
                (target as List<SudUserInfo>).any { member.uid == it.uid }
        }
    }
}
