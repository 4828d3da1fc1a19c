/*
 * Dispatches an integer id either to a UI action on the family room fragment or to a factory that
 * builds one of its helper objects, such as a delegate or the gift panel controller, and returns
 * that object instead of Unit. Several ids only publish a string on the view model's
 * headerClickEvent and leave the handling to its observers. Id 14 focuses input and defers id 8
 * until the socket is ready. Id 8 then shows the input bar and posts FamilyRoomInputRunnable id 0,
 * which raises the keyboard on a later pass of the message queue.
 */
package com.dorlavo.star.room.family_fragment

import android.view.View
import android.view.animation.AnimationUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.star.gift.GiftPanelController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.audio.activity.MusicListActivity
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.rank.ui.RoomRankMainDialog
import roomUI.R

class FamilyRoomFragmentAction(
    val fragment: FamilyRoomFragment,
    val actionId: Int
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (actionId) {
    // Factory ids build a new instance on each call, so callers keep the result rather than
    // invoking again.
    9 -> FamilyRoomFragmentDelegate(fragment)
    14 -> {
        fragment.requestInputFocus()
        // Show the input bar once the fragment is ready
        fragment.runWhenSocketReady { FamilyRoomFragmentAction(fragment, 8).invoke() }
        Unit
    }
    4 -> {
        fragment.getApartmentMainViewModel().headerClickEvent.value = "room_input_send"
        Unit
    }
    5 -> {
        fragment.getApartmentMainViewModel().headerClickEvent.value = "room_send_image"
        Unit
    }
    6 -> {
        fragment.getApartmentMainViewModel().headerClickEvent.value = "room_send_face"
        Unit
    }
    7 -> {
        fragment.mViewBinding.messageView.scrollToLatest()
        Unit
    }
    2 -> {
        val master = AvRoomDataManager.getInstance().isRoomMaster(fragment.currentUserId)
        if (AvRoomDataManager.getInstance().shouldOpenMusicList()) {
            MusicListActivity.start(fragment.context, 3)
        } else if (master) {
            // The player is inflated from its ViewStub only on first use and cached on the
            // fragment, so later calls just show it again.
            if (fragment.musicPlayerView == null) {
                val musicPlayerViewStub = fragment.mViewBinding.vsMusicPlayer
                fragment.musicPlayerView = musicPlayerViewStub.viewStub?.inflate() as MusicPlayerRoomView?
            }
            fragment.musicPlayerView?.let { musicPlayerView ->
                musicPlayerView.setVisibility(View.VISIBLE)
                musicPlayerView.setAnimation(
                    AnimationUtils.loadAnimation(
                        fragment.context,
                        R.anim.anim_dialog_scale_in
                    )
                )
                musicPlayerView.setMusicBoxLayoutHidden(false)
            }
        } else {
            MusicListActivity.start(fragment.context, 4)
        }
        Unit
    }
    3 -> {
        val delegate = fragment.getFragmentDelegate()
        val dialog = RoomRankMainDialog.newInstance()
        dialog.show(delegate.fragment.childFragmentManager, "RoomRankMainDialog")
        Unit
    }
    0 -> GiftPanelController(fragment.giftPanelViewModel)
    12 -> FamilyRoomMessageDelegate(fragment)
    11 -> FamilyRoomMicDelegate(fragment)
    1 -> FamilyRoomFaceDelegate(fragment)
    13 -> FamilyRoomGiftDelegate(fragment)
    10 -> FamilyRoomFunnyDelegate(fragment)
    8 -> {
        // This covers a deferred call that arrives before the binding exists, in which case
        // nothing is shown.
        if (fragment.isViewBindingInit) {
            fragment.mViewBinding.inputLayout.visibility = View.VISIBLE
            fragment.requestInputFocus()
            fragment.mViewBinding.inputEdit.post(FamilyRoomInputRunnable(fragment, 0))
        }
        Unit
    }
    else -> {
        // Any unmatched id drops the cached invited-mic dialog and clears fragments under the
        // "invitedMic" tag.
        fragment.invitedMicDialog = null
        FragmentMangerUtils.clear(
            "invitedMic",
            fragment.childFragmentManager
        )
        Unit
    }
}
}
