package com.dorlavo.star.room.delgate

import com.dorlavo.star.room.RoomFragment

//房间趣味 委托类
class RoomFunnyDelegate(delegate: RoomFragment)
