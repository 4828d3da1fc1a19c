/*
 * Handles the two results of the football match list dialog, chosen by index. Index 0 turns a
 * RoomLiveListBean into adapter items and marks the match that the current room is streaming. Any
 * other index ends loading and may close the dialog. The payload arrives untyped and is cast with
 * as?, so a wrong type behaves like an empty or false result.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.bean.RoomLiveListBean
import com.dorlavo.star.room.dialog.adapter.RoomFootballMatchItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import roomUI.RoomUiResources

class RoomFootBallListAction(val fragment: RoomFootBallListDialogFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val res = p1 as? RoomLiveListBean
                val list = res?.list
                // Items without a liveId are dropped, and the liveId also becomes the string
                // matchId, so liveId 42 gives matchId "42".
                val indicatorList = list?.mapNotNull { item ->
                    val liveId = item.liveId ?: return@mapNotNull null
                    val id = liveId.toString()
                    // When there is no match data, the home name falls back to the item title and
                    // the away name becomes empty.
                    val leftName = item.match?.leftTeamName ?: item.title.orEmpty()
                    val rightName = item.match?.rightTeamName.orEmpty()
                    val matchTime = item.match?.matchStartTime
                    // matchStartTime is read as epoch milliseconds and formatted in the device
                    // time zone; null or non-positive values give empty text.
                    val timeText = if (matchTime != null && matchTime > 0L) SimpleDateFormat("MM/dd HH:mm", Locale.US).format(Date(matchTime)) else ""
                    val start = item.streamStartTime
                    val end = item.streamEndTime
                    val leftFlag = item.match?.leftFlagUrl
                    val rightFlag = item.match?.rightFlagUrl
                    RoomFootballMatchItem(matchId = id, liveId = liveId, homeName = leftName, awayName = rightName, matchTime = timeText, homeFlagRes = leftFlag, awayFlagRes = rightFlag, streamStartTime = start, streamEndTime = end)
                }?.toMutableList() ?: mutableListOf()
                val canEntry = res?.entryVisible == true
                // When the entry is hidden or the list is empty, a toast is shown and the
                // adapter's current data stays untouched.
                if (!canEntry || indicatorList.isEmpty()) {
                    MyToastUtils.show(ResUtils.getString(RoomUiResources.string.fetch_data_empty_tips))
                } else {
                    // Only a room of type 3 selects a match. liveInfo's liveId takes priority over
                    // the room's own liveId, and a value of 0 or below clears the selection. For
                    // example, null liveInfo with room liveId 57 selects "57".
                    fragment.getAdapter().selectedMatchId = AvRoomDataManager.get().roomInfo
                        ?.takeIf { it.roomType == 3 }
                        ?.let { it.liveInfo?.liveId ?: it.liveId }
                        ?.takeIf { it > 0L }
                        ?.toString()
                    fragment.getAdapter().setNewData(indicatorList)
                }
            }

            else -> {
                // Anything other than true, including null, ends loading without closing the
                // dialog.
                val finish = p1 as? Boolean ?: false
                fragment.setLoading(false)
                if (finish) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
