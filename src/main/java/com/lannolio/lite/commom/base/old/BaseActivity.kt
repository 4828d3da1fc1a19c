/*
 * Base activity that passes its context through MultiLanguageUtils.setLocal before attaching it.
 * In onCreate it runs fixed steps: immersive setup, parameters, window, layout inflation and
 * content view, then views, observers, data and event registration. onDestroy calls
 * onReleaseResource after the superclass. Every hook defaults to an empty body, so subclasses
 * override only what they need.
 */
package com.lannolio.lite.commom.base.old

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.MultiLanguageUtils

abstract class BaseActivity : AppCompatActivity(), IBaseViews {

    private lateinit var rootView: View

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MultiLanguageUtils.setLocal(newBase))
    }

    /*********** Activity Fragment 公共属性获取 ***********/
    override val defaultFragmentManager: FragmentManager get() = supportFragmentManager

    override val defaultLifecycleOwner: LifecycleOwner get() = this

    /**
     * T is erased, so this cast never fails here; a wrong T fails later with a ClassCastException
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getParentInstance(): T? = this as T

    override fun getRootView(): View = rootView

    override fun isValid(): Boolean = !isDestroyed && !isFinishing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupImmersiveDefault()
        //初始化参数
        onInitParam(savedInstanceState)
        //初始化WindowManager 属性
        onInitWindow(window)
        // rootView is lateinit, so calling getRootView before this line throws. onInitWindow runs
        // earlier, while window features can still be requested before setContentView.
        rootView = initLayout(layoutInflater, null)
        setContentView(rootView)
        //初始化View
        onInitViews(savedInstanceState)
        //初始化观察者
        onInitViewObservable()
        //初始化数据
        onInitData()
        //注册事件
        onRegisterEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        onReleaseResource()
    }

    override fun onInitData() {}

    override fun onInitParam(savedInstanceState: Bundle?) {}

    override fun onInitViewObservable() {}

    override fun onInitViews(savedInstanceState: Bundle?) {}

    override fun onInitWindow(window: Window) {}

    override fun onRegisterEvent() {}

    override fun onUnregisterEvent() {}
}
