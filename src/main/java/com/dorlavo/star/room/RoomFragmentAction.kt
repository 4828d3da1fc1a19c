/*
 * Carries out one of several RoomFragment actions, picked by the caseIndex fixed at construction,
 * and runs that branch against the fragment's members inside with(fragment). Indices 0 to 18 each
 * have their own branch, and any other value falls to the else branch. Some branches send an
 * action string to the apartment main view model, some change views or open screens and dialogs,
 * and indices 5 to 13 build and return a new object instead of Unit. Case 1 passes keyboard
 * display on to RoomFragmentTask case 0.
 */
package com.dorlavo.star.room

import android.view.View
import android.view.animation.AnimationUtils
import com.lannolio.star.gift.GiftPanelController
import com.dorlavo.star.room.audio.activity.MusicListActivity
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.delgate.ApartemtFragmentDelegate
import com.dorlavo.star.room.delgate.RoomFaceDelegate
import com.dorlavo.star.room.delgate.RoomFunnyDelegate
import com.dorlavo.star.room.delgate.RoomGiftDelegate
import com.dorlavo.star.room.delgate.RoomMessageDelegate
import com.dorlavo.star.room.delgate.RoomMicDelegate
import com.dorlavo.star.room.rank.ui.RoomRankMainDialog

/**
 * caseIndex never changes, so every invoke on one instance runs the same branch.
 */
class RoomFragmentAction(@JvmField val fragment: RoomFragment, @JvmField val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any = with(fragment) {
        when (caseIndex) {
            0 -> {
                // Cases 0, 2 and 3 differ only in the string they assign to headerClickEvent.
                getApartmentMainViewModel().headerClickEvent.value = "room_input_send"
                Unit
            }
            1 -> {
                // With the binding not yet initialized this branch does nothing, not even the post
                // below.
                if (isViewBindingInitialized) {
                    mViewBinding.inputLayout.visibility = View.VISIBLE
                    requestInputFocus()
                    // Posting RoomFragmentTask case 0 to inputEdit delays showSoftInput until the
                    // view's queue runs, which is after the layout has been made visible and focus
                    // has been requested.
                    mViewBinding.inputEdit.post(RoomFragmentTask(this, 0))
                }
                Unit
            }
            2 -> {
                getApartmentMainViewModel().headerClickEvent.value = "room_send_image"
                Unit
            }
            3 -> {
                getApartmentMainViewModel().headerClickEvent.value = "room_send_face"
                Unit
            }
            4 -> {
                mViewBinding.messageView.scrollToLatest()
                Unit
            }
            5 -> {
                // Cases 5 through 13 return the object they construct, so a caller uses invoke as
                // a factory, and each call builds a fresh instance.
                ApartemtFragmentDelegate(this)
            }
            6 -> {
                RoomFunnyDelegate(this)
            }
            7 -> {
                RoomMicDelegate(this)
            }
            8 -> {
                RoomMessageDelegate(this)
            }
            9 -> {
                RoomFaceDelegate(this)
            }
            10 -> {
                SendFollowRoomMsgRunnable()
            }
            11 -> {
                CheckMicroPermissionRunnable()
            }
            12 -> {
                RoomGiftDelegate(this)
            }
            13 -> {
                GiftPanelController(giftPanelViewModel)
            }
            14 -> {
                updateBottomMicBtn()
                Unit
            }
            15 -> {
                // When shouldOpenMusicList is true, the list opens with argument 3 whatever
                // isMusicOff is. Otherwise a true isMusicOff shows the inline player and a false
                // one opens the list with 4.
                val isMusicOff = AvRoomDataManager.getInstance().isRoomMaster(currentUid)
                if (AvRoomDataManager.getInstance().shouldOpenMusicList()) {
                    MusicListActivity.start(context, 3)
                } else if (isMusicOff) {
                    // inflate the music player stub on first use
                    if (musicPlayerView == null) {
                        musicPlayerView = mViewBinding.vsMusicPlayer.viewStub?.inflate() as MusicPlayerRoomView?
                    }
                    // Each step uses a safe call, so nothing happens if inflation produced no
                    // view.
                    musicPlayerView?.visibility = View.VISIBLE
                    musicPlayerView?.setAnimation(AnimationUtils.loadAnimation(context, roomUI.R.anim.anim_dialog_scale_in))
                    musicPlayerView?.setMusicBoxLayoutHidden(false)
                } else {
                    MusicListActivity.start(context, 4)
                }
                Unit
            }
            16 -> {
                apartmentDelegate.showOnlineUsers()
                Unit
            }
            17 -> {
                val delegate = apartmentDelegate
                val dialog = RoomRankMainDialog.newInstance()
                // The dialog is attached to the child fragment manager of the delegate's fragment,
                // under the tag RoomRankMainDialog.
                dialog.show(delegate.fragment.childFragmentManager, "RoomRankMainDialog")
                Unit
            }
            18 -> {
                // onRoomLeft runs before the activity exit is started.
                onRoomLeft()
                exitRoomActivity()
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 18 lands here, and isInRoom is set only once the
                // binding exists.
                if (isViewBindingInitialized) {
                    isInRoom = true
                }
                Unit
            }
        }
    }
}
