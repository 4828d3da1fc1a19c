/*
 * Handles clicks from a room's more-menu: each event id picks one action, and the Boolean is read
 * only by the charm and lock toggles. Opening music follows FamilyRoomFragmentAction id 2. It
 * starts the music list activity when the data manager asks for it, shows the in-room player,
 * inflated on first use, for the room master, and otherwise starts the list with a different mode.
 * Other events quit with a confirmation, run the clear-screen flow after
 * UserInfoUtils.beforeUserAction, post the charm setting to the server, or open the lock or
 * password dialogs.
 */
package com.dorlavo.star.room.family_fragment

import android.view.View
import android.view.animation.AnimationUtils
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
import roomUI.R

/**
 * Maps room-menu event ids to actions. The state flag is read only by events 1 and 2.
 */
class FamilyRoomMoreMenuClickListener(
    val delegate: FamilyRoomFragmentDelegate
) : (Int, Boolean) -> Unit {
    override fun invoke(
        event: Int,
        state: Boolean
    ) {
        when (event) {
        0 -> {
            val master = AvRoomDataManager.getInstance().isRoomMaster(delegate.fragment.currentUserId)
            if (AvRoomDataManager.getInstance().shouldOpenMusicList()) {
                MusicListActivity.start(
                    delegate.fragment.context,
                    3
                )
            } else if (master) {
                // The stub is inflated once and the view is cached on the fragment. If viewStub is
                // null, the cast yields null and the let block below is skipped.
                if (delegate.fragment.musicPlayerView == null) {
                    val musicPlayerViewStub = delegate.fragment.mViewBinding.vsMusicPlayer
                    delegate.fragment.musicPlayerView =
                        musicPlayerViewStub.viewStub?.inflate() as MusicPlayerRoomView?
                }
                delegate.fragment.musicPlayerView?.let { musicPlayerView ->
                    musicPlayerView.setVisibility(View.VISIBLE)
                    musicPlayerView.setAnimation(
                        AnimationUtils.loadAnimation(
                            delegate.fragment.context,
                            R.anim.anim_dialog_scale_in
                        )
                    )
                    musicPlayerView.setMusicBoxLayoutHidden(false)
                }
            } else {
                MusicListActivity.start(
                    delegate.fragment.context,
                    4
                )
            }
        }
        9 -> {
            HxhlLog.i("GameRoomFragmentDelegat", "quit room")
            delegate.exitRoomWithConfirm()
        }
        7 -> {
            UserInfoUtils.beforeUserAction(
                delegate.fragment.requireActivity(),
                { FamilyRoomDelegateAction(3, delegate).invoke() }
            )
        }
        1 -> {
            // 1 turns the charm display on, 2 turns it off
            val charmOpen = if (state) 1 else 2
            val params = ApiRoomController.buildRoomParams()
            // When buildRoomParams returns null, no request is made. Otherwise, for example, state
            // true puts charmOpen "1" and hands the same 1, with the delegate, to
            // CharmSwitchCallback. The ?. calls skip the request if the service or the call is
            // null.
            if (params != null) {
                params.put("charmOpen", charmOpen.toString())
                RetrofitClientManager.getInstance()
                    .buildService(ApiRoomService::class.java)
                    ?.updateCharmOpen(params)
                    ?.executeApi(CharmSwitchCallback(charmOpen, delegate))
            }
        }
        2 -> {
            // A true state posts a room_un_lock request through the shared event observer. A false
            // state opens the password dialog, which is shown on the parent fragment manager
            // rather than the child one used by the other dialogs.
            if (state) {
                RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean("room_un_lock", null)
            } else {
                val dialog = RoomPwdDialogFragment.newInstance(
                    0,
                    ResUtils.getString(R.string.set_room_pwd),
                    null
                )
                dialog.show(delegate.fragment.parentFragmentManager, "roomPwd")
            }
        }
    }
    }
}
