package click

import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager

/**
 * A tap on a gift message's sender name: asks the room for that user's info card, as the other
 * screen-message name taps do. Action 0 is the plain gift message, 1 the high-level one; a
 * missing user id does nothing.
 */
class ClickAction(private val action: Int, private val userId: Long?) : () -> Unit {
    override fun invoke() {
        val uid = userId ?: return
        val route = if (action == 1) "high_level_gift_msg" else "gift_msg"
        RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean(
            "user_info_card",
            ShowDialogInfoBean(uid, RoomOperateBean(route, SimpleUserInfoBean(uid)))
        )
    }
}
