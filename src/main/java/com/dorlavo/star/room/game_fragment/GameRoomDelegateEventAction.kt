/*
 * Dispatches room menu events by code, and reads the checked flag only for codes 1 and 2. Code 1
 * sends a charm update request, code 2 shows a dialog or posts a dialog event, and code 0 repeats
 * the music-box flow of GameRoomActionInvoker case 7. Code 9 asks the delegate to leave the room.
 * Code 7 runs GameRoomConfirmCallback case 3, which falls through to its clear-screen branch,
 * behind UserInfoUtils.beforeUserAction. Any other code is ignored.
 */
package com.dorlavo.star.room.game_fragment

import android.view.View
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
import android.view.animation.AnimationUtils
import roomUI.R
import roomUI.databinding.FragmentApartmentGameBinding

/**
 * Handles room menu events: 0 music box, 1 charm switch, 2 room password, 7 access authority, 9 quit room.
 */
class GameRoomDelegateEventAction(
    val delegate: GameRoomFragmentDelegate,
) : (Int, Boolean) -> Unit {
    override fun invoke(eventCode: Int, checked: Boolean) {
        val fragment = delegate.fragment
        when (eventCode) {
            1 -> {
                // Maps the switch state to the API value. Checked sends charmOpen "1" and
                // unchecked sends "2".
                val charmIsOpen: Int = if (checked) 1 else 2
                // Any of these three steps can yield null, and a null ends the handler quietly
                // without sending a request.
                val dataSignParam = ApiRoomController.buildRoomParams() ?: return

                dataSignParam.put("charmOpen", charmIsOpen.toString())
                val service = RetrofitClientManager.getInstance()
                    .buildService(ApiRoomService::class.java) ?: return
                val observable = service.updateCharmOpen(dataSignParam) ?: return
                // The callback is given the value that was sent, together with the delegate.
                observable.executeApi(
                    GameRoomFragmentDelegateUpdateCharmCallback(
                        charmIsOpen,
                        delegate
                    )
                )
            }
            2 -> {
                // Checked posts a room_un_lock event for whoever observes showDialogEvent.
                // Unchecked opens the password dialog directly, built with 0, the set_room_pwd
                // title and null.
                if (checked) {
                    RoomEventObserverManager.showDialogEvent.value = ShowDialogFragmentBean("room_un_lock", null)
                } else {
                    val title = ResUtils.getString(R.string.set_room_pwd)
                    val mRoomPwdDialogFragment = RoomPwdDialogFragment.newInstance(0, title, null)
                    // This dialog goes on the parent fragment manager, while the other dialogs in
                    // these files use the child manager.
                    mRoomPwdDialogFragment.show(fragment.parentFragmentManager, "roomPwd")
                }
            }
            0 -> {
                // Same order as the invoker: the owner check comes first, so an owner on mic still
                // opens the list with 3.
                val boolean = AvRoomDataManager.get().isOnMic(fragment.userId)
                if (AvRoomDataManager.get().isRoomOwner()) {
                    MusicListActivity.start(fragment.context, 3)
                } else if (boolean) {
                    if (fragment.musicPlayerView == null) {
                        fragment.musicPlayerView = fragment.mViewBinding.vsMusicPlayer.viewStub?.inflate() as MusicPlayerRoomView?
                    }
                    fragment.musicPlayerView?.visibility = View.VISIBLE
                    fragment.musicPlayerView?.setAnimation(
                        AnimationUtils.loadAnimation(fragment.context,
                            R.anim.anim_dialog_scale_in))
                    fragment.musicPlayerView?.setMusicBoxLayoutHidden(false)
                } else {
                    MusicListActivity.start(fragment.context, 4)
                }

            }
            9 -> {
                HxhlLog.i("GameRoomFragmentDelegat", "quit room")
                delegate.requestExitRoom()

            }
            7 -> {
                // The confirm callback runs only if beforeUserAction calls the lambda. With caseId
                // 3 it takes GameRoomConfirmCallback's fallback, the clear-screen flow with its
                // tip dialog.
                UserInfoUtils.beforeUserAction(fragment.requireActivity()) { GameRoomConfirmCallback(3, delegate).invoke() }

            }
        }

    }
}
