/*
 * Dialog fragment base: initParam in onCreate, reflective inflation in onCreateView, initViewData
 * and initViewObservable after the view exists, binding cleared in onDestroyView. Its show methods
 * replace an earlier fragment with the same tag and show synchronously. Show and dismiss paths
 * catch failures instead of throwing.
 */
package com.lannolio.lite.commom.base.vb

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.IBaseView
import com.mivenix.lib.core.lifecycle.isFragmentValid

abstract class BaseVBDialogFragment<VB : ViewBinding> : AppCompatDialogFragment(), IBaseView {

    /** 内部引用，就算这里没有空检查，也不影响viewBinding的安全 */
    private var _binding: VB? = null

    /** 通过反射生成的 ViewBinding 实例  */
    val binding: VB
        get() = _binding!!
    /**
     * Resolved on every read: throws IllegalStateException before attach and ClassCastException if
     * the host is not an AppCompatActivity.
     */
    val mActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity
    /**
     * Runtime subclass's simple name, used as the log tag and as the tag for show(activity) and
     * show(fragment).
     */
    private val TAG_NAME = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BindingReflectUtil.inflateFragment(javaClass, inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super<AppCompatDialogFragment>.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<AppCompatDialogFragment>.onViewCreated(view, savedInstanceState)
        initViewData()
        initViewObservable()
    }

    override fun setInitialSavedState(savedState: Fragment.SavedState?) {
        try {
            super.setInitialSavedState(savedState)
        } catch (e: Exception) {
        }
    }

    /**
     * 先移除同 tag 的旧实例再显示, 使用 try-catch 包裹show方法, 失败只记录日志
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The removal transaction is committed only when a fragment with this tag exists, and
            // it is committed now so the old instance is gone before showNow adds this one.
            val ft = manager.beginTransaction()
            manager.findFragmentByTag(tag)?.let {
                ft.remove(it)
                ft.commitNowAllowingStateLoss()
            }
            super.showNow(manager, tag)
            // Flushes any other pending transactions on manager after the synchronous add.
            manager.executePendingTransactions()
        } catch (e: Exception) {
            Log.e(TAG_NAME, "showDialog fail", e)
        }
    }

    fun show(activity: FragmentActivity) {
        // Ignored when already added, so repeated calls on one shown instance do nothing.
        if (!isAdded) {
            try {
                show(activity.supportFragmentManager, TAG_NAME)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun show(fragment: Fragment) {
        if (!isAdded) {
            try {
                // Uses the child fragment manager, so the dialog belongs to that fragment rather
                // than to its activity.
                show(fragment.childFragmentManager, TAG_NAME)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        try {
            if (isAdded) {
                super.dismiss()
            }
        } catch (e: Exception) {
            Log.e(TAG_NAME, "dismiss error:${this}", e)
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            if (isAdded) {
                super.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Log.e(TAG_NAME, "dismissAllowingStateLoss error:${this}", e)
        }
    }

    fun dismissDialogFragment() {
        try {
            // Dismisses only when isFragmentValid() passes and the fragment is added, not being
            // removed, and visible or not hidden; super bypasses this class's
            // dismissAllowingStateLoss guard.
            if (isFragmentValid() && (isVisible || !isHidden) && isAdded && !isRemoving) {
                super.dismissAllowingStateLoss()
            }
        } catch (ec: Throwable) {
            ec.printStackTrace()
        }
    }


}
