/*
 * Base fragment that calls onInitParam in onCreate and inflates its view through initLayout. In
 * onViewCreated it passes the host activity's window to onInitWindow, then runs the view,
 * observer, data and event hooks. onDestroyView calls onReleaseResource. Every hook defaults to an
 * empty body.
 */
package com.lannolio.lite.commom.base.old

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lannolio.lite.commom.base.castOrNull

abstract class BaseFragment : Fragment(), IBaseViews {

    override val defaultFragmentManager: FragmentManager get() = childFragmentManager

    /**
     * Valid only while the view exists, so observers bound to this owner are removed when the view
     * is destroyed.
     */
    override val defaultLifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    override fun <T> getParentInstance(): T? {
        return parentFragment?.castOrNull<T>() ?: activity?.castOrNull<T>()
    }

    /**
     * requireView throws when called before onCreateView returns a view or after onDestroyView.
     */
    override fun getRootView(): View = requireView()

    /**
     * True only while the fragment is added, holds a view, is visible by the deprecated hint and
     * is resumed.
     */
    @Suppress("DEPRECATION")
    override fun isValid(): Boolean = isAdded && view != null && userVisibleHint && isResumed

    override fun getApplicationContext(): Context {
        return requireContext().applicationContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitParam(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return initLayout(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResource()
    }

    /**
     * The window given to onInitWindow belongs to the host activity, so any change made there
     * affects every fragment that activity hosts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //来自外部的扩展也应该先执行一遍
        super.onViewCreated(view, savedInstanceState)
        //初始化WindowManager属性
        onInitWindow(requireActivity().window)
        //初始化view
        onInitViews(savedInstanceState)
        //初始化观察者
        onInitViewObservable()
        //初始化数据
        onInitData()
        //注册事件
        onRegisterEvent()
    }

    override fun onInitData() {}

    override fun onInitParam(savedInstanceState: Bundle?) {}

    override fun onInitViewObservable() {}

    override fun onInitViews(savedInstanceState: Bundle?) {}

    override fun onInitWindow(window: Window) {}

    override fun onRegisterEvent() {}

    override fun onUnregisterEvent() {}

}
