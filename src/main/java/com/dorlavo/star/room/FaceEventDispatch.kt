/*
 * Plays a face event on the seat view of the room, and only while the fragment's lifecycle is
 * STARTED or RESUMED. The event's type string picks the animation, and its actionBean is passed on
 * unchanged.
 */
package com.dorlavo.star.room

import androidx.lifecycle.Lifecycle
import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.faces.manager.FaceEventActionBean
import roomUI.databinding.FragmentApartmentBinding

internal fun RoomFragment.dispatchFaceEvent(lifecycle: Lifecycle, face: FaceEventActionBean?) {
    // Events that arrive in any other state, such as CREATED or after stop, are dropped and never
    // queued for a later resume.
    if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
        val delegate = faceDelegate
        if (face != null && face.type != null) {
            val actionBean = face.actionBean
            HxhlLog.e("RoomFragmentNotice", face.type)
            val type = face.type
            val fragment = delegate.fragment
            // Only three type strings play anything; any other non-null type is logged and then
            // ignored.
            when (type) {
                "face" -> (fragment.mViewBinding as FragmentApartmentBinding).vRoomMicro.playFaceAnimations(actionBean)
                "old" -> (fragment.mViewBinding as FragmentApartmentBinding).vRoomMicro.playDiceFaces(actionBean)
                "arabman" -> (fragment.mViewBinding as FragmentApartmentBinding).vRoomMicro.playArabmanFaces(actionBean)
            }
        }
    }
}
