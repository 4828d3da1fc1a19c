package com.dorlavo.star.room.screenmsg

import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager

/** A tap on a user's name in the public screen messages. */
object RoomUserClickHelper {

    /** Asks the room screen for [uid]'s user card, tagged with the message kind [route]. */
    fun onUserNameClick(uid: Long?, route: String?, userInfo: SimpleUserInfoBean) {
        RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean(
            "user_info_card", ShowDialogInfoBean(uid, RoomOperateBean(route, userInfo))
        )
    }
}
