package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential

import androidx.fragment.app.Fragment
import com.lannolio.lite.commom.utils.SystemUtils
import com.dorlavo.star.room.core.bean.UserCardFunctionBean

/**
 * Shared result callbacks, selected by [kind]. Kind 3: the user card's seat mute request succeeded,
 * so its mute item shows the new state (the opposite of [flag]), is usable again and is redrawn
 * through [next].
 */
class MicMuteResultCallback(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?,
    private val flag: Boolean,
    private val next: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (kind) {
            3 -> {
                if (!SystemUtils.checkFragmentIsSafe(owner as Fragment)) return
                val item = target as UserCardFunctionBean
                item.flag = !flag
                item.enabled = false
                next()
            }
        }
    }
}
