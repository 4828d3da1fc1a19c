package com.lannolio.lite.tim

interface IUpdateUnread {

    fun updateUnread(unread: Int)

}
