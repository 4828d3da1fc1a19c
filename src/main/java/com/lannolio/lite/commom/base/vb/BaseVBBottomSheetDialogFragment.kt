/*
 * Bottom-sheet dialog fragment base that captures its host activity on attach and calls initParam
 * in onCreate. It inflates its binding reflectively with the container in onCreateView, runs
 * initViewData and initViewObservable once the view exists, and drops the binding in
 * onDestroyView. Dismiss calls are guarded, and their failures are logged.
 */
package com.lannolio.lite.commom.base.vb

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lannolio.lite.commom.base.IBaseView

abstract class BaseVBBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(),
    IBaseView {

    /** 内部引用，就算这里没有空检查，也不影响viewBinding的安全 */
    private var _binding: VB? = null

    /** 通过反射生成的 ViewBinding 实例  */
    val binding: VB
        get() = _binding!!
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * Simple name of the runtime subclass, used as the log tag.
     */
    private val TAG_NAME = this::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        mActivity = context as AppCompatActivity
    }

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
        super<BottomSheetDialogFragment>.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BottomSheetDialogFragment>.onViewCreated(view, savedInstanceState)
        initViewData()
        initViewObservable()
    }

    override fun setInitialSavedState(savedState: Fragment.SavedState?) {
        try {
            // Any exception from applying the saved state is swallowed without logging.
            super.setInitialSavedState(savedState)
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            // Does nothing when not added, e.g. a repeated dismiss or one before show; exceptions
            // are logged, not rethrown.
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
}
