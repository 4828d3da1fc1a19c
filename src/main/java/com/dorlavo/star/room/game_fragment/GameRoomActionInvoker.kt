/*
 * Runs one of the game room fragment's actions, or builds one of its helper objects, depending on
 * the case number fixed at construction. As a no-argument function, one instance can be stored as
 * a click handler or used as a lazy initializer. Cases 1 to 6 return a new delegate or controller,
 * and every other case does its UI work and returns Unit. Cases chain into each other. Case 14
 * runs case 0 once the socket is ready, and case 0 posts a GameRoomKeyboardRunnable so the
 * keyboard request comes after the input row is shown.
 */
package com.dorlavo.star.room.game_fragment

import android.view.View
import android.view.animation.AnimationUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.star.gift.GiftPanelController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.audio.activity.MusicListActivity
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.onlinelist.ui.RoomOnlineUserDialogFragment
import com.dorlavo.star.room.rank.ui.RoomRankMainDialog
import roomUI.R
import roomUI.databinding.FragmentApartmentGameBinding

/**
 * Actions and lazy factories of [GameRoomFragment], selected by [caseId].
 */
class GameRoomActionInvoker(
    val fragment: GameRoomFragment,
    val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
        0 -> {
            // If the binding is not initialized yet, this case does nothing and still returns
            // Unit.
            if (fragment.isViewBindingInit) {
                fragment.mViewBinding.inputLayout.visibility =
                    View.VISIBLE
                fragment.requestInputFocus()
                val editText = fragment.mViewBinding.inputEdit
                // Posting puts the keyboard request on the view's message queue, behind the
                // visibility change and focus request made above.
                editText.post(GameRoomKeyboardRunnable(fragment, 0))
            }
            Unit
        }

        1 -> {
            // Each call builds a fresh instance, so a caller that wants one shared delegate has to
            // keep the result.
            GameRoomFragmentDelegate(fragment)
        }

        2 -> {
            GameRoomFunnyDelegate(fragment)
        }

        3 -> {
            GameRoomMicDelegate(fragment)
        }

        4 -> {
            GameRoomMessageDelegate(fragment)
        }

        5 -> {
            GameRoomGiftDelegate(fragment)
        }

        6 -> {
            GiftPanelController(fragment.giftPanelViewModel)
        }

        7 -> {
            // The owner check is made first, so an owner who is also on mic still opens
            // MusicListActivity with 3.
            val boolean = AvRoomDataManager.get().isOnMic(fragment.userId)
            if (AvRoomDataManager.get().isRoomOwner()) {
                MusicListActivity.start(fragment.context, 3)
            } else if (boolean) {
                // The stub is inflated only while no player view is stored, and later calls reuse
                // the stored view. If viewStub or the cast result is null, the safe calls below do
                // nothing.
                if (fragment.musicPlayerView == null) {
                    fragment.musicPlayerView =
                        fragment.mViewBinding.vsMusicPlayer.viewStub?.inflate() as MusicPlayerRoomView?
                }

                fragment.musicPlayerView?.visibility = View.VISIBLE
                fragment.musicPlayerView?.setAnimation(
                    AnimationUtils.loadAnimation(
                        fragment.context,
                        R.anim.anim_dialog_scale_in
                    )
                )
                fragment.musicPlayerView?.setMusicBoxLayoutHidden(false)

            } else {

                // Users who are neither the owner nor on mic open the list with 4.
                MusicListActivity.start(fragment.context, 4)
            }
            Unit
        }

        8 -> {
            val delegate = fragment.getFragmentDelegate()
            val mRoomRankMainDialog = RoomRankMainDialog.newInstance()
            mRoomRankMainDialog.show(
                delegate.fragment.childFragmentManager,
                "RoomRankMainDialog"
            )
            Unit
        }

        9 -> {
            // Cases 9–11 only put a string key into headerClickEvent. The work happens wherever
            // headerClickEvent is observed.
            fragment.getApartmentMainViewModel().headerClickEvent.value =
                "room_input_send"
            Unit
        }

        10 -> {
            fragment.getApartmentMainViewModel().headerClickEvent.value =
                "room_send_image"
            Unit
        }

        11 -> {
            fragment.getApartmentMainViewModel().headerClickEvent.value =
                "room_send_face"
            Unit
        }

        12 -> {
            fragment.mViewBinding.messageView.scrollToLastMessage()
            Unit
        }

        13 -> {
            val dialog = RoomOnlineUserDialogFragment()
            // A member click is forwarded, with the clicked item, to ObserverAdapter case 21.
            dialog.memberClickListener = { ObserverAdapter(fragment, 21).invoke(it) }
            dialog.show(fragment.childFragmentManager, "onlineUserDialog")
            Unit
        }

        14 -> {
            fragment.requestInputFocus()
            // Focus is requested at once, but showing the input row and the keyboard (case 0)
            // waits until runWhenSocketReady runs the block.
            fragment.runWhenSocketReady {
                GameRoomActionInvoker(
                    fragment,
                    0
                ).invoke()
            }
            Unit
        }

        else -> {
            // This is the fallback for any unlisted case. It drops the fragment's reference to the
            // invite dialog, then calls FragmentMangerUtils.clear with the invitedMic tag on the
            // child fragment manager.
            fragment.invitedMicDialog = null
            FragmentMangerUtils.clear("invitedMic", fragment.childFragmentManager)
            Unit
        }
        }
    }
}
