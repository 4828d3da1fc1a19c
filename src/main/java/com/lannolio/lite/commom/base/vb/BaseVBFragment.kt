/*
 * Base fragment that inflates its view binding by reflection on the subclass's generic type
 * argument, clears it when the view is destroyed, and runs subclass hooks in a fixed order.
 * onCreate calls initParam, and onViewCreated runs the lazy check, then initViewData, then
 * initViewObservable, and sets isInitView only after all three. byLazyCellFun fires at most once
 * per fragment instance, when both userVisibleHint and isVisible are true. It is checked again
 * after the view is laid out and on every setUserVisibleHint call.
 */
package com.lannolio.lite.commom.base.vb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.IBaseView

abstract class BaseVBFragment<VB : ViewBinding> : Fragment(), IBaseView {
    val tagLog: String = this.javaClass.simpleName

    /**
     * 页面初始化控制
     */
    var isInitView = false

    /**
     * 页面变成 活动页面执行一些内容
     */
    open fun byLazyCellFun() {}



    /**
     * 懒加载控制
     */
    private var isLazyLoad = false

    private fun initLazyCheck() {
        if (userVisibleHint && isVisible) {
            if (!isLazyLoad) {
                // The flag is set before the hook runs, so a check reached from inside
                // byLazyCellFun cannot run it a second time; it is never reset, even in
                // onDestroyView.
                isLazyLoad = true
                byLazyCellFun()
            }
        }
    }

    fun veryParentIsViewPager(): Boolean {
        return false
    }

    /**
     * 获取 AppCompatActivity
     */
    val mActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity
    
    /**
     * ViewBinding 相关
     */
    private var _binding: VB? = null
    
    /**
     * 安全获取 ViewBinding，如果未初始化会抛出异常
     */
    val mViewBinding: VB
        get() = _binding ?: throw IllegalStateException("不得在视图销毁后或创建前访问 binding")
    
    /**
     * 检查 ViewBinding 是否已初始化
     */
    val isViewBindingInitialized: Boolean
        get() = _binding != null
    val isViewBindingInit: Boolean
        get() = _binding != null

    /**
     * 作用域是否在有效期内（是否已经附带在上面或是否已经销毁）
     */
    override fun isValidActivityRun(): Boolean {
        // isAdded is tested first, and && stops there when it is false, so mActivity never calls
        // requireActivity on a detached fragment.
        return isAdded && !mActivity.isDestroyed && !mActivity.isFinishing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 使用反射自动绑定
        _binding = BindingReflectUtil.inflateFragment<VB>(javaClass, inflater, container)
        // The binding is inflated with attachToParent false, so the root comes back unattached and
        // the fragment manager adds it to the container.
        return mViewBinding.root
    }

    override fun onDestroyView() {
        // This is reset before teardown, so anything reached during super.onDestroyView sees the
        // page as not initialised.
        isInitView = false
        super.onDestroyView()
        // Cleared after super, so subclass cleanup that runs before calling super can still use
        // mViewBinding; after this, mViewBinding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy hook runs before initViewData when already visible, otherwise once the view is
        // attached. isInitView turns true only after both init steps finish.
        initLazyCheck()
        // isVisible can still be false this early, so the check is posted to run after the view is
        // attached.
        view.post { initLazyCheck() }
        initViewData()
        initViewObservable()
        isInitView = true
    }

    /**
     * 忽略 Fragment 恢复 state 时抛出的异常
     */
    override fun setInitialSavedState(state: SavedState?) {
        try {
            super.setInitialSavedState(state)
        } catch (e: Exception) {

        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        initLazyCheck()
    }
}
