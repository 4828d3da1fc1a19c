/*
 * After suspending 50 ms, sets the fragment's background animation view to the family room video
 * asset.
 */
package com.dorlavo.star.room.family_fragment

import com.mivenix.lib.core.toAssetUrl
import kotlinx.coroutines.delay

/**延迟播放bg media*/
suspend fun FamilyRoomFragment.playBgMediaAfterDelay(){
    delay(50)
    mViewBinding.bgMediaAnimView.setMedia("family_room_bg.mp4".toAssetUrl())
}
