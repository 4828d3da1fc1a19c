package app.provider2

import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.xlog.XLogger
import kotlin.reflect.KClass

/**
 * Looks a value up by its type, as the matching ServiceProvider kinds build it: the analytics
 * logger (kind 21) and Retrofit services (kinds 17 and 20).
 */
class TypedServiceProvider<T : Any>(private val type: Class<T>) {
    fun getService(): T = type.cast(
        if (type == XLogger::class.java) {
            XLogger.Builder().tag("ThinkingAnalyticsManager").build()
        } else {
            RetrofitClientManager.getInstance().buildService(type)
        }
    )!!
}

inline fun <reified T : Any> ServiceProvider(): TypedServiceProvider<T> = TypedServiceProvider(T::class.java)

fun <T : Any> KClass<T>.provider(): T = TypedServiceProvider(java).getService()
