/*
 * Fragment base that inflates its binding in onCreateView and clears it in onDestroyView, so
 * viewBinding is non-null only while the view exists.
 */
package com.lannolio.lite.commom.base.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@Deprecated(
    message = ""
)
open class BaseViewBindingFragment<V : ViewBinding>: BaseFragment(),
    ViewBindingModule<V> {

    private var _binding:V?=null

    override val viewBinding: V?
        get() = _binding

    open fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        // First type argument of the direct superclass, e.g. HomeBinding for HomeFragment :
        // BaseViewBindingFragment<HomeBinding>.
        val type = javaClass.genericSuperclass as ParameterizedType
        val tClass = type!!.actualTypeArguments[0] as Class<*>
        // Static inflate(inflater, container, false): container supplies layout params, but
        // attaching the root is left to the fragment.
        return tClass?.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.java)?.invoke(null, inflater, container, false) as V
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = initViewBinding(inflater, container)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
