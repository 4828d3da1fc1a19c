/*
 * Handles setting toggles for the room: it takes a type code and an on/off flag and returns Unit
 * for every type. Type 9 requests exit and 2 chooses between unlocking and setting a password.
 * Type 1 sends the charm switch to the server, 0 opens music with the same branching as
 * BallRoomClickAction index 5, and 7 clears the chat screen after a user check. Any other type is
 * ignored.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.audio.activity.MusicListActivity
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import android.view.View
import android.view.animation.AnimationUtils
import roomUI.R

internal class BallRoomDelegateCallback(val delegate: BallRoomFragmentDelegate) :
    (Int, Boolean) -> Any? {

    override fun invoke(type: Int, isOpen: Boolean): Any? {
        val fragment = delegate.fragment
        when (type) {
            9 -> {
                HxhlLog.i("BallRoomFragmentDelegat", "quit room")
                delegate.requestExitRoom()
            }
            2 -> {
                // On true, a room_un_lock request goes out on the shared dialog event; on false,
                // the password dialog opens in mode 0 on the parent fragment manager.
                if (isOpen) {
                    RoomEventObserverManager.showDialogFragmentEvent.value =
                        ShowDialogFragmentBean("room_un_lock", null)
                } else {
                    var title = ResUtils.getString(R.string.set_room_pwd)
                    RoomPwdDialogFragment.newInstance(0, title, null)
                        .show(fragment.parentFragmentManager, "roomPwd")
                }
            }
            // Charm switch: 1 turns it on, 2 turns it off
            1 ->{
                // For example, isOpen true sends charmOpen "1" and false sends "2"; the same
                // status goes to BallRoomCharmCallback for the response.
                var status = if (isOpen) 1 else 2
                val roomParams = ApiRoomController.buildRoomParams()
                // With no room params nothing is sent, and a null service or call is also skipped
                // by the safe calls.
                if (roomParams != null) {
                    roomParams["charmOpen"] = status.toString()
                    RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                        ?.updateCharmOpen(roomParams)
                        ?.executeApi(BallRoomCharmCallback(status, delegate))
                }
            }
            0 -> {
                val joinedRoom =
                    AvRoomDataManager.getInstance().isOnMic(fragment.currentUid)
                if (AvRoomDataManager.getInstance().shouldOpenMusicList()) {
                    MusicListActivity.start(
                        fragment.context,
                        3
                    )
                } else {
                    if (joinedRoom) {
                        // The ViewStub is inflated on first use, and the player is cached on the
                        // fragment for later toggles.
                        if (fragment.musicPlayerView == null) {
                            fragment.musicPlayerView = fragment.mViewBinding.vsMusicPlayer.viewStub
                                ?.inflate() as MusicPlayerRoomView?
                        }
                        fragment.musicPlayerView?.visibility = View.VISIBLE
                        fragment.musicPlayerView?.animation = AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.anim_dialog_scale_in
                        )

                        fragment.musicPlayerView?.setMusicBoxLayoutHidden(false)
                    } else {
                        MusicListActivity.start(
                            fragment.context,
                            4
                        )
                    }
                }
            }
            7 -> {
                // beforeUserAction receives delegate action 2 as a block and decides whether it
                // runs; requireActivity throws if the fragment is detached.
                UserInfoUtils.beforeUserAction(fragment.requireActivity()) { BallRoomDelegateAction(2, delegate).invoke() }
            }
        }
        return Unit
    }
}
