package com.dorlavo.star.room.micro.v.delegate

import com.dorlavo.star.room.micro.view.RoomMicroView

/**
 * 魅力增加效果
 */
class MicroCharmDelegate(val roomView: RoomMicroView) {
}
