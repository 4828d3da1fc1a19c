/*
 * Deprecated fragment base that inflates a view binding with a constructor-supplied function and
 * keeps it only between onCreateView and onDestroyView. It runs the same IBaseView hook order as
 * the dialog base. onAttach stores the host activity, onCreate passes the arguments to
 * onInitParam, and onViewCreated runs the window, views, observers, data and event hooks in that
 * order.
 */
package com.lannolio.lite.commom.base.mvvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.lannolio.lite.commom.R

@Suppress("unused")
@Deprecated("半成品 请使用 BaseViewModelFragment.")
open class BaseVBFragment<V : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> V
) : Fragment(), IBaseView {

    private var _binding: V? = null
    lateinit var mActivity: AppCompatActivity
    /**
     * binding throws when no view exists, while mViewBinding returns null.
     */
    val binding get() = checkNotNull(_binding)
    val mViewBinding: V? get() = _binding

    override val defaultFragmentManager: FragmentManager get() = childFragmentManager

    override val defaultLifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    @Suppress("UNCHECKED_CAST")
    override fun <T> getParentInstance(): T? =
        parentFragment as? T
            ?: activity as? T

    override val rootView: View? get() = _binding?.root

    override val isValid: Boolean get() {
        // _binding is checked first, so viewLifecycleOwner is read only while a view exists.
        return this.isAdded && _binding != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity causes a ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater,container,false)
        _binding!!.root.apply {
            setTag(R.id.id_viewbinding, _binding)
        }
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resources are released while the binding is still set, and it is nulled afterwards.
        this.onReleaseResource()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window hook receives the host activity's window, so any change it makes affects the
        // whole activity, not just this fragment.
        activity?.window?.run(::onInitWindow)
        onInitViews(savedInstanceState)
        onInitViewObservable()
        onInitData()
        onRegisterEvent()
    }


    override fun onInitParam(parameters: Bundle?) {}

    override fun onInitViews(savedInstanceState: Bundle?) {}

    override fun onRegisterEvent() {}

    override fun onInitViewObservable() {}

    override fun onUnregisterEvent() {}

    override fun onInitData() {}

    override fun onInitWindow(window: Window) {}


}
