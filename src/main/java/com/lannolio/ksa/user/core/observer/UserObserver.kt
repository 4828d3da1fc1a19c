/*
 * Defines user-module event callbacks as empty open methods, so a subclass overrides only the
 * events it handles.
 */
package com.lannolio.ksa.user.core.observer

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.mivenix.lib.core.observer.IObserver

/**
 * Description：用户模块观察者
 */
abstract class UserObserver: IObserver {
    open fun loginSocketIM() {}
    /**
     * UserObserverManager.logoutAll calls this with isForced false on each registered observer.
     */
    open fun loginOut(isForced: Boolean) {}
    open fun onUserChange(entity: KSAUserInfoEntity?) {}
    open fun goChat(chatId: Long) {}
    open fun onChangeLanguage(lan: String) {}
    open fun enterRoom(roomId: Long, targetId: Long) {}

}
