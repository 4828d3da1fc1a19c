/*
 * Reports the outcome of a mute or unmute request, optionally toasting it and then passing the
 * result to the optional callback. Kind 0 is the failure branch and reports false, while any other
 * kind is the success branch and reports true.
 */
package app.mute

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.entity.ApiServiceResult
import roomUI.RoomUiResources
import java.io.Serializable

class MuteResultAction(
    val showToast: Boolean,
    val data: Serializable?,
    val callback: Function1<Boolean, Unit>?,
    val kind: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (this.kind) {
            0 -> {
                if (this.showToast) {
                    // For kind 0, data must be an ApiServiceResult or null, and a null result or
                    // message shows an empty toast.
                    val message = (this.data as ApiServiceResult<*>?)?.message
                    MyToastUtils.show(message ?: "")
                }
                this.callback?.invoke(false)
            }

            else -> {
                if (this.showToast) {
                    // Other kinds expect data to be a String: "0" shows the unmute text, and any
                    // other value, including null, shows the mute text.
                    val type = this.data as String?
                    if (type == "0") {
                        MyToastUtils.show(RoomUiResources.string.unmute_successfully)
                    } else {
                        MyToastUtils.show(RoomUiResources.string.mute_successfully)
                    }
                }
                this.callback?.invoke(true)
            }
        }
    }
}
