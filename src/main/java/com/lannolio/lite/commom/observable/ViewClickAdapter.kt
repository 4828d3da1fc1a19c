/*
 * Data-binding adapter that lets layouts bind an onClickCommand attribute to a BindingCommand,
 * executed through a ViewDoubleClickListener.
 */
package com.lannolio.lite.commom.observable

import android.view.View
import androidx.databinding.BindingAdapter
import com.lannolio.lite.commom.base.ViewDoubleClickListener
import kotlin.jvm.JvmStatic

object ViewClickAdapter {
    /**
     * 点击事件的绑定
     * 方式一: 最简单的使用
     * <Button onClickCommand="{command}" ../>
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand"], requireAll = false)
    fun onClickCommand(view: View?, clickCommand: BindingCommand?) {
        // A null view is skipped, while a null command still installs a listener that does nothing
        // and replaces any earlier click listener.
        view?.run {
            setOnClickListener(object : ViewDoubleClickListener() {
                override fun onClickListener(v: View?) {
                    clickCommand?.run { execute() }
                }
            })
        }
    }
}
