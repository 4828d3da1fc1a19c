/*
 * Activity base that inflates a view binding with the function passed to its constructor and
 * drives the IBaseView hooks in a fixed order. onCreate goes full screen and runs the parameter
 * and window hooks before inflating. It then sets the binding root as content and runs the views,
 * observers, data and event-registration hooks. Every call to getResources passes through
 * AutoSizeUtils, and the base context is localised through MultiLanguageUtils.
 */
package com.lannolio.lite.commom.base.mvvm

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.lannolio.lite.commom.R
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.utils.AutoSizeUtils
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.rentelix.lib.xlog.XLogger

@Deprecated("Use BaseActivity")
abstract class BaseVBActivity<V : ViewBinding>(
    private val inflate: (LayoutInflater) -> V
) : AppCompatActivity(), IBaseView {

    private var _binding: V? = null
    /**
     * Throws IllegalStateException if read before onCreate has inflated the binding, for example
     * from onInitParam or onInitWindow.
     */
    val mViewBinding: V get() = checkNotNull(_binding)

    val mXlog: XLogger by lazy { XLogger.Builder().tag(this.javaClass.simpleName).build() }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MultiLanguageUtils.setLocal(newBase))
    }

    override val defaultFragmentManager: FragmentManager get() = supportFragmentManager

    override val defaultLifecycleOwner: LifecycleOwner get() = this

    @Suppress("UNCHECKED_CAST")
    override fun <T> getParentInstance(): T? = this as? T

    override val rootView: View? get() = _binding?.root
    /**
     * Turns false as soon as finishing begins, before onDestroy has run.
     */
    override val isValid: Boolean get() = !isDestroyed && !isFinishing

    override fun getResources(): Resources = AutoSizeUtils.applyAdapt(super.getResources())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fullScreen()
        onInitParam(savedInstanceState)
        onInitWindow(window)
        _binding = inflate(layoutInflater)
        _binding!!.root.apply {
            // Storing the binding on its root lets code that holds only the view get the binding
            // back.
            setTag(R.id.id_viewbinding, _binding)
            setContentView(this)
        }
        onInitViews(savedInstanceState)
        onInitViewObservable()
        onInitData()
        onRegisterEvent()
    }

    override fun onDestroy() {
        // Adaptation is closed before super.onDestroy, while onReleaseResource runs after it.
        AutoSizeUtils.closeAdapt(resources)
        super.onDestroy()
        onReleaseResource()
        // Logging failures are swallowed so that destruction never throws from here.
        try {
            mXlog.i("onDestroy", true)
        } catch (e: Throwable) {
        }
    }

    override fun onInitParam(parameters: Bundle?) {}

    override fun onInitWindow(window: Window) {}

    override fun onInitViews(savedInstanceState: Bundle?) {}

    override fun onInitViewObservable() {}

    override fun onInitData() {}

    override fun onRegisterEvent() {}

    override fun onUnregisterEvent() {}

    open fun startActivity(c: Class<*>?, bundle: Bundle?) {
        val it = Intent(this, c)
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            it.putExtras(bundle)
        }
        startActivity(it)
    }

    /**
     * Finishes this activity right after launching the next one, so the new screen replaces it in
     * the back stack.
     */
    open fun startActivityPop(c: Class<*>?) {
        startActivity(Intent(this, c))
        finish()
    }

    open fun startActivityPop(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
