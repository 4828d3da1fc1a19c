/*
 * Activity base that lazily reads its binding from the root view tag set by
 * ViewBindingModule.initLayout.
 */
package com.lannolio.lite.commom.base.old

import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.R as ResourceIds
import java.lang.reflect.ParameterizedType

@Deprecated(message = "")
open class BaseViewBindingActivity<V: ViewBinding> : BaseActivity() ,
    ViewBindingModule<V> {

    // 取 initLayout 时挂在根视图 tag 上的 binding
    override val viewBinding: V by lazy {
        getRootView().getTag(ResourceIds.id.id_viewbinding) as V
    }

    override fun getParameterizedType(): ParameterizedType? {
        // For Foo : BaseViewBindingActivity<FooBinding>, this yields the type whose first
        // argument, FooBinding, initLayout inflates.
        return javaClass.genericSuperclass as ParameterizedType?
    }
}
