/*
 * Dispatches a two-argument call to one of several comparisons chosen by the fixed switchVar.
 * Indices 0–4 delegate string pairs to HttpSignUtils key comparisons. Index 5 compares in reverse
 * order. Any other value forwards a CancellationSignal and a callback to ResponseUtils.
 */
package app.sign

import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.ResponseUtils
import com.rentelix.lib.api.sign.HttpSignUtils

class SwitchFunction2(@JvmField val switchVar: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p: Any?, p2: Any?): Any? {
        when (switchVar) {
            0 -> {
                // Each cast throws ClassCastException if an argument is not a String.
                return HttpSignUtils.compareQueryKeys(p as String, p2 as String)
            }
            1 -> {
                return HttpSignUtils.compareMapKeys(p as String, p2 as String)
            }
            2 -> {
                return HttpSignUtils.compareGetHeaderKeys(p as String, p2 as String)
            }
            3 -> {
                return HttpSignUtils.compareHeaderKeys(p as String, p2 as String)
            }
            4 -> {
                return HttpSignUtils.compareUrlQueryKeys(p as String, p2 as String)
            }
            5 -> {
                // 降序比较
                val first = p as String
                val second = p2 as String
                // Swapping receiver and argument reverses natural order: for "a" and "b" this
                // returns a positive value, so "b" sorts first.
                return second.compareTo(first)
            }
            else -> {
                return ResponseUtils.Companion.c(p as CancellationSignal, p2 as () -> Unit)
            }
        }
    }
}
