/*
 * Wraps a callback and a shared object reference as a no-argument function that forwards both to a
 * controller companion helper chosen by kind.
 */
package app.credential

import androidx.credentials.playservices.controllers.CredentialProviderController
import kotlin.jvm.internal.Ref

class CredentialCallbackInvoker(
    val callback: Function1<Any?, Unit>,
    val objectRef: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Kind 0 selects b, and every other value selects a.
        return when (this.kind) {
            0 -> CredentialProviderController.Companion.b(this.callback, this.objectRef)
            else -> CredentialProviderController.Companion.a(this.callback, this.objectRef)
        }
    }
}
