package com.dorlavo.star.room.function

/**
 * 房间菜单对话框Fragment监听器
 */
interface RoomMenuDialogFragmentListener
