/*
 * Declares chat session actions as suspend calls. Pin, do-not-disturb, hide and delete each return
 * a Result<Unit>, and a blacklist check returns a Boolean.
 */
package com.lannolio.lite.module.provider.child

import com.lannolio.lite.module.provider.BaseProvider

interface BaseTUIChatModuleProvider : BaseProvider {
    suspend fun pinSession(sessionId: String,isPinned: Boolean):Result<Unit> //isPinned : true当前置顶，isPinned为false当前取消置顶
    suspend fun doNotDisturbSession(doNotDisturb: Boolean, isUser: Boolean, sessionIds:Array<String>):Result<Unit>  //开关免打扰
    suspend fun hideSession(sessionIds:Array<String>):Result<Unit> //隐藏会话
    suspend fun deleteSession(sessionIds:Array<String>):Result<Unit> //删除会话

    suspend fun userOnMyBlacklist(uid: String): Boolean
}
