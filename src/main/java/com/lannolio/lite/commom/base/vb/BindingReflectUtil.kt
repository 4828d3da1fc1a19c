package com.lannolio.lite.commom.base.vb

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 反射工具类
 * <p>
 * 功能：
 * 通过反射动态获取 ViewBinding 类型并创建实例。
 * 适用于 Activity / Fragment 的 ViewBinding 初始化。
 */
object BindingReflectUtil {

    /**
     * 根据当前类的泛型参数，获取对应的 ViewBinding 类型。
     *
     * @param clazz 当前类
     * @param <VB>  ViewBinding 类型
     * @return ViewBinding 的 Class 对象
     * @throws IllegalArgumentException 若未找到有效的 ViewBinding 泛型参数
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> getBindingClass(clazz: Class<*>): Class<VB> {
        // Walks up the superclass chain, nearest class first, so the first ViewBinding type
        // argument found wins.
        var current: Class<*>? = clazz
        while (current != null) {
            val superClass = current.genericSuperclass
            if (superClass is ParameterizedType) {
                for (type in superClass.actualTypeArguments) {
                    // A type variable such as an unresolved VB is not a Class, so it is skipped
                    // and the search keeps climbing.
                    if (type is Class<*> && ViewBinding::class.java.isAssignableFrom(type)) {
                        return type as Class<VB>
                    }
                }
            }
            current = current.superclass
        }

        throw IllegalArgumentException(
            "在 ${clazz.canonicalName} 中未找到有效的 ViewBinding 泛型"
        )
    }

    /**
     * 通过反射调用 ViewBinding.inflate(inflater) 方法，创建绑定实例。
     *
     * @param clazz    当前类
     * @param inflater LayoutInflater
     * @param <VB>     ViewBinding 类型
     * @return 初始化后的 ViewBinding 实例
     * @throws Exception 若调用 inflate() 失败
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(clazz: Class<*>, inflater: LayoutInflater): VB {
        val bindingClass = getBindingClass<VB>(clazz)
        // Relies on the generated static inflate(LayoutInflater), so invoke takes a null receiver.
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, inflater) as VB
    }

    /**
     * 通过反射调用 ViewBinding.inflate(inflater, container, false) 方法，
     * 适用于 Fragment 场景。
     *
     * @param clazz     当前类
     * @param inflater  LayoutInflater
     * @param container 容器
     * @param <VB>      ViewBinding 类型
     * @return 初始化后的 ViewBinding 实例
     * @throws Exception 若调用 inflate() 失败
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateFragment(
        clazz: Class<*>,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        val bindingClass = getBindingClass<VB>(clazz)
        // javaPrimitiveType is needed because inflate declares a primitive boolean, not
        // java.lang.Boolean.
        val method = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // attachToParent is false because the fragment manager adds the root itself; the container
        // only supplies layout params.
        return method.invoke(null, inflater, container, false) as VB
    }
}
