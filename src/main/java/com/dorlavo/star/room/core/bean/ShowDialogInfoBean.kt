/*
 * Serializable dialog payload with an optional userId and RoomOperateBean, both null by default.
 */
package com.dorlavo.star.room.core.bean

import java.io.Serializable

class ShowDialogInfoBean(var userId:Long? = null,var roomOperateBean: RoomOperateBean? = null): Serializable {
}
