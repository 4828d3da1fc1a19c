/*
 * Turns an integer case index into one room-screen action that runs each time the object is
 * invoked with no arguments. Indexes 0, 1, 2, 4, 12 and 15 return a newly built helper that wraps
 * the fragment or its gift view model. The other indexes act on the fragment directly and return
 * Unit. Index 16 requests focus and then defers index 3 through runWhenSocketReady; index 3 posts
 * BallRoomPostTask 0 to raise the keyboard after the input bar is shown. Any unmatched index,
 * negatives included, clears the invited-mic dialog.
 */
package com.dorlavo.star.room.ball_fragment

import android.view.View
import android.view.animation.AnimationUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.star.gift.GiftPanelController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseRoomActivity
import com.dorlavo.star.room.audio.activity.MusicListActivity
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.onlinelist.ui.RoomOnlineUserDialogFragment
import com.dorlavo.star.room.rank.ui.RoomRankMainDialog
import roomUI.R

internal class BallRoomClickAction(val fragment: BallRoomFragment, val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            1 -> return BallRoomFunnyDelegate(fragment)
            2 -> return BallRoomMicDelegate(fragment)
            3 -> return fragment.run {
                // Before the view binding exists, index 3 does nothing and still returns Unit.
                if (isViewBindingInit) {
                    mViewBinding.inputLayout.visibility = View.VISIBLE

                    requestInputFocus()
                    // Posting to the input field's queue lets the visibility and focus changes
                    // apply before the keyboard is requested.
                    mViewBinding.inputEdit.post(BallRoomPostTask(this, 0))

                }
                Unit
            }
            4 -> return  BallRoomMessageDelegate(fragment)
            5 -> return  fragment.run {
                val joinedRoom =
                    AvRoomDataManager.getInstance().isOnMic(currentUid)
                // The music list opens with mode 3 whenever the data manager asks for it, even for
                // a user on mic. Otherwise a user on mic gets the inline player, and everyone else
                // gets the list with mode 4.
                if (AvRoomDataManager.getInstance().shouldOpenMusicList()) {
                    MusicListActivity.start(
                        context,
                        3
                    )
                } else {
                    if (joinedRoom) {
                        // The player comes from a ViewStub that is inflated once and cached in
                        // musicPlayerView, so later taps reuse the same view.
                        if (musicPlayerView == null) {
                            musicPlayerView = mViewBinding.vsMusicPlayer.viewStub
                        ?.inflate() as MusicPlayerRoomView?
                        }
                        musicPlayerView?.visibility = View.VISIBLE
                        musicPlayerView?.animation = AnimationUtils.loadAnimation(
                            context,
                            R.anim.anim_dialog_scale_in
                        )

                        musicPlayerView?.setMusicBoxLayoutHidden(false)
                    } else {
                        MusicListActivity.start(
                            context,
                            4
                        )
                    }
                }
                Unit
            }
            6 -> return fragment.run {
                val delegate = fragmentDelegate
                val dialog = RoomRankMainDialog.newInstance()
                dialog.show(delegate.fragment.childFragmentManager, "RoomRankMainDialog")
                Unit
            }
            7 -> return fragment.run {
                // Indexes 7, 8 and 9 only publish a string key on the shared view model's
                // headerClickEvent; whatever observes that value performs the send.
                getApartmentMainViewModel().headerClickEvent.value =  "room_input_send"
            }
            8 -> return fragment.run {
                getApartmentMainViewModel().headerClickEvent.value =  "room_send_image"
            }
            9 -> return fragment.run {
                getApartmentMainViewModel().headerClickEvent.value =  "room_send_face"
            }
            10 -> return fragment.run {
                mViewBinding.messageView.scrollToLastMessage()
                Unit
            }
            11 -> return fragment.run {
                val dialogFragment = RoomOnlineUserDialogFragment()
                dialogFragment.memberClickListener =
                    BallRoomActionCallback(this, 1)
                dialogFragment.show(
                    childFragmentManager,
                    "onlineUserDialog"
                )
                Unit
            }
            12 -> return BallRoomGiftDelegate(fragment)

            // Indexes 13 and 14 reload the current room only when the host activity is a
            // BaseRoomActivity; with any other activity they do nothing.
            13 -> return fragment.run {
                (requireActivity() as? BaseRoomActivity)?.loadCurrentRoom()
                Unit
            }
            14 -> return fragment.run {
                (requireActivity() as? BaseRoomActivity)?.loadCurrentRoom()
                Unit
            }
            0 -> return BallRoomFragmentDelegate(fragment)
            15 -> return GiftPanelController(fragment.giftPanelViewModel)
            16 -> return fragment.run {
                requestInputFocus()
                runWhenSocketReady { BallRoomClickAction(this, 3).invoke() }
                Unit
            }
            else -> return fragment.run {
                invitedMicDialog = null
                FragmentMangerUtils.clear("invitedMic", childFragmentManager)
                Unit
            }
        }
    }
}
