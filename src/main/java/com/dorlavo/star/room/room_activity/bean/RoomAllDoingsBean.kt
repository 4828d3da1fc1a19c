package com.dorlavo.star.room.room_activity.bean

import com.dorlavo.star.room.m.SkinBean
import java.io.Serializable

/**
 * 房间页活动及皮肤
 */
class RoomAllDoingsBean(
	var roomActivity: RoomActivityBean?,
	var skin: MutableList<SkinBean>?,
    var listWinActivity: MutableList<ActionDialogInfo>?,
    var gameBanners: MutableList<ActionDialogInfo>?
) : Serializable
