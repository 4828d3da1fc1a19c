/*
 * Passes an IM send completion back to the fragment as onImMessageSent inside the view lifecycle
 * scope, and drops the callback if the fragment currently has no view.
 */
package com.dorlavo.star.room.game_fragment.invite

import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.launch

class SendImMessageCallback(
    val fragment: SudGameSelectedFriendFragment,
) : (Boolean, V2TIMMessage?) -> Unit {
    override fun invoke(isVoiceInvite: Boolean, v2IMMessage: V2TIMMessage?) {
        val viewOwner = fragment.viewLifecycleOwnerLiveData.value ?: return
        viewOwner.lifecycleScope.launch {
            fragment.onImMessageSent(isVoiceInvite)
        }
    }
}
