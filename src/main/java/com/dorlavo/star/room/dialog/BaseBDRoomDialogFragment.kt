/*
 * Ties each room dialog to the shared RoomRefreshEventManager callbacks map, keyed by the fragment
 * tag. Observing registers a callback that dismisses the dialog allowing state loss, and
 * destroying the view unregisters it. A dialog whose tag is null is never registered.
 */
package com.dorlavo.star.room.dialog

import androidx.databinding.ViewDataBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.dorlavo.star.room.manager.RoomRefreshEventManager

/**
 * 房间弹窗基类封装 基于 [BaseBDDialogFragment] 的房间弹窗基类
 *
 * 以弹窗 tag 为键接入房间刷新事件。
 */
abstract class BaseBDRoomDialogFragment<T : ViewDataBinding> : BaseBDDialogFragment<T>() {

    private var dismissCallback: Any? = null

    /**
     * 观察中转站事件，同一 tag 只保留最新实例的注册
     */
    override fun initViewObservable() {
        val manager = RoomRefreshEventManager.instance
        val fragmentTag = tag
        if (fragmentTag != null) {
            // An existing entry for the same tag is replaced by this instance.
            manager.callbacks[fragmentTag] = { dismissAllowingStateLoss() }
            dismissCallback = manager.callbacks[fragmentTag]
        }
    }

    /**
     * 释放事件
     */
    override fun onDestroyView() {
        val manager = RoomRefreshEventManager.instance
        val fragmentTag = tag
        if (fragmentTag != null) {
            // This is an identity check: if a newer dialog with the same tag has replaced the
            // entry, that dialog's callback stays in place.
            if (manager.callbacks.containsKey(fragmentTag) && manager.callbacks[fragmentTag] === dismissCallback) {
                manager.callbacks.remove(fragmentTag)
            }
            dismissCallback = null
        }
        super.onDestroyView()
    }
}
