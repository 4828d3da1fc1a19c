package com.lannolio.lite.commom.base.old

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.R as ResourceIds
import java.lang.reflect.ParameterizedType

interface ViewBindingModule<V : ViewBinding> : IBaseViews {

    val viewBinding: V?

    /**
     * 拿这个类的type 用于反射
     */
    fun getParameterizedType():ParameterizedType?
    {
        // 取第一个带泛型参数的接口
        var clazz: Class<*>? = javaClass
        // Returns the first parameterized interface in declaration order, searching this class and
        // then its superclasses, or null when there is none.
        while (clazz != null) {
            val classList = clazz.genericInterfaces
            for (item in classList) {
                if (item is ParameterizedType)
                {
                    return item
                }
            }
            clazz = clazz.superclass
        }
        return null
    }

    override fun initLayout(inflater: LayoutInflater, container: View?): View {
        // 用反射去拿 Viewbinding 去拿 对应的 inflate() 去初始化一个 rootview
        val type = getParameterizedType()
        // Type argument 0 must be the concrete binding class. Its one-argument inflate is used, so
        // there is no parent.
        val bindingClass = type?.actualTypeArguments?.get(0) as Class<*>
        val viewBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as V
        var rootView = viewBinding.root
        // viewBinding reads this tag back, and onReleaseResource clears it.
        rootView.setTag(ResourceIds.id.id_viewbinding, viewBinding)
        return rootView
    }

    override fun onReleaseResource() {
        super.onReleaseResource()
        getRootView()?.setTag(ResourceIds.id.id_viewbinding, null)
    }

}
