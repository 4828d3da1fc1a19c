/*
 * Base for data-binding fragments. onCreateView inflates getLayoutId() into binding, and
 * onViewCreated then calls initView followed by initObserver, so both can use binding. Lifecycle
 * callbacks are logged under TAG, which is the subclass's simple name.
 */
package com.lannolio.lite.commom.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.lannolio.lite.commom.utils.HxhlLog

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    val TAG: String = javaClass.simpleName
    abstract fun getLayoutId(): Int
    /**
     * Set in onCreateView and not cleared in onDestroyView, so after the view is destroyed it
     * still refers to the last inflated layout.
     */
    lateinit var binding: T

    abstract fun initView()
    abstract fun initObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HxhlLog.i(TAG,"onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, getLayoutId(), parent, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        HxhlLog.i(TAG,"onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        HxhlLog.i(TAG,"onPause")
    }

    override fun onResume() {
        super.onResume()
        HxhlLog.i(TAG,"onResume")
    }

    override fun onStop() {
        super.onStop()
        HxhlLog.i(TAG,"onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HxhlLog.i(TAG,"onViewCreated")
        // initView runs before initObserver, so observers can rely on views already being
        // configured.
        initView()
        initObserver()
    }
}
