package com.lannolio.lite.commom.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 事件定义：用于通知 UI 重启应用
 *
 */
class RestartAppEvent : LiveEvent
