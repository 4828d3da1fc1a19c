/*
 * Plays received face animations on the family room's mic view, but only while the lifecycle is
 * STARTED or RESUMED; events arriving in other states are dropped, not queued. The event's type
 * string picks face, dice or arabman playback, and the list payload is passed on even when it is
 * null.
 */
package com.dorlavo.star.room.family_fragment

import androidx.lifecycle.Lifecycle
import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.faces.manager.FaceEventActionBean
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import roomUI.databinding.FragmentApartmentFamilyBinding

fun handleFaceEvent(
    lifecycle: Lifecycle,
    fragment: FamilyRoomFragment,
    it: FaceEventActionBean?
) {
    /* 仅在界面可见时处理表情事件 */
    if (lifecycle.currentState == Lifecycle.State.STARTED
        || lifecycle.currentState == Lifecycle.State.RESUMED
    ) {
        val faceDelegate = fragment.faceDelegate
        val type = it?.type
        // Null events and events without a type are ignored.
        if (it != null && type != null) {
            val actionBean: List<FaceReceiveInfo>? = it.actionBean
            HxhlLog.e("RoomFragmentNotice", type)
            // Types other than these three are logged but not played.
            when (type) {
                "face" -> (faceDelegate.fragment.mViewBinding as FragmentApartmentFamilyBinding)
                    .vRoomMicro.playFaceAnimations(actionBean)
                "old" -> (faceDelegate.fragment.mViewBinding as FragmentApartmentFamilyBinding)
                    .vRoomMicro.playDiceFaces(actionBean)
                "arabman" -> (faceDelegate.fragment.mViewBinding as FragmentApartmentFamilyBinding)
                    .vRoomMicro.playArabmanFaces(actionBean)
            }
        }
    }
}
