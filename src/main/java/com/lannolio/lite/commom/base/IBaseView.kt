/*
 * Declares setup hooks a screen can implement; only getLayoutId has no default, and
 * isValidActivityRun defaults to false.
 */
package com.lannolio.lite.commom.base

import android.os.Bundle

interface IBaseView {
    fun initParam(savedInstanceState: Bundle?) {}
    fun initViewObservable() {}
    fun initViewData() {}
    fun initAfterObservable() {}
    fun isValidActivityRun(): Boolean {
        return false
    }

    fun releaseFinishEvent() {}
    fun getLayoutId(): Int
}
