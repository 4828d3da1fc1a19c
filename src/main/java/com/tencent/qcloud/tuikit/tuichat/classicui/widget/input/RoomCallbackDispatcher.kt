/*
 * Acts as one two-argument callback whose behaviour is fixed by the callbackId given at
 * construction, so a single class can stand in for several different callbacks. Id 0 hands a
 * nullable Int and a list of strings to InputView.onListResult. Id 1 treats the receiver as an
 * ApartemtFragmentDelegate and branches on the first argument as an action code, with the second
 * argument as a Boolean switch. Every other id passes two strings to
 * RoomActivityViewModel.onStringPair. The receiver must match the id, or the cast fails.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input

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
import com.dorlavo.star.room.delgate.ApartemtFragmentDelegate
import com.dorlavo.star.room.delgate.DelegateCallbackDispatcher
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import com.dorlavo.star.room.room_activity.RoomActivityViewModel
import roomUI.R
import roomUI.databinding.FragmentApartmentBinding

/**
 * 按回调编号分发 InputView、房间代理与 RoomActivityViewModel 的双参数回调。
 */
class RoomCallbackDispatcher(
    val receiver: Any,
    val callbackId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callbackId) {
            0 -> InputView.onListResult(receiver as InputView, p1 as Int?, p2 as List<String?>?)
            1 -> {
                // Both arguments are cast to non-null types here, so a null for either fails the
                // cast before any branch runs.
                val shownMsgType = p1 as Int
                val musicPlaying = p2 as Boolean
                val delegate = receiver as ApartemtFragmentDelegate
                // Action codes not listed below, such as 3, do nothing and still return Unit.
                when (shownMsgType) {
                    0 -> {
                        val canShowPlayer = AvRoomDataManager.getInstance()
                            .canShowMusicPlayer(delegate.fragment.currentUserId)
                        // Opening the music list wins over the player: if shouldOpenMusicList is
                        // true, MusicListActivity starts with 3 even when the player could be
                        // shown. If neither check passes, it starts with 4.
                        val openMusicList = AvRoomDataManager.getInstance().shouldOpenMusicList()
                        val fragment = delegate.fragment

                        if (openMusicList) {
                            MusicListActivity.start(fragment.context, 3)
                        }
                        else if (canShowPlayer) {
                            // The view stub can be inflated only once, so the inflated player is
                            // cached on the fragment and later calls reuse it.
                            if (fragment.musicPlayerView == null) {
                                fragment.musicPlayerView = (fragment.mViewBinding as FragmentApartmentBinding)
                                    .vsMusicPlayer
                                    .viewStub
                                    ?.inflate() as MusicPlayerRoomView?
                            }

                            fragment.musicPlayerView?.visibility = View.VISIBLE
                            // The animation is assigned rather than started with startAnimation,
                            // so it runs when the view is next drawn.
                            fragment.musicPlayerView?.animation =
                                AnimationUtils.loadAnimation(
                                    fragment.context,
                                    R.anim.anim_dialog_scale_in,
                                )

                            fragment.musicPlayerView?.setMusicBoxLayoutHidden(false)
                        }
                        else {
                            MusicListActivity.start(fragment.context, 4)
                        }
                    }

                    7 -> {
                        // The next step is not run here; it is passed to beforeUserAction as a
                        // DelegateCallbackDispatcher built with id 3 and the same delegate.
                        UserInfoUtils.beforeUserAction(
                            delegate.fragment.requireActivity(),
                            DelegateCallbackDispatcher(3, delegate),
                        )
                    }

                    2 -> {
                        // If the flag is true, a show-dialog event keyed "room_un_lock" is posted.
                        // If it is false, a RoomPwdDialogFragment is created with mode 0 and the
                        // set-password title, then shown on the parent fragment manager under the
                        // tag "roomPwd".
                        if (musicPlaying) {
                            RoomEventObserverManager.showDialogFragmentEvent.value =
                                ShowDialogFragmentBean("room_un_lock", null)
                        }
                        else {
                            val roomSetPwdDialog = RoomPwdDialogFragment.newInstance(
                                0,
                                ResUtils.getString(R.string.set_room_pwd),
                                null,
                            )
                            roomSetPwdDialog.show(
                                delegate.fragment.parentFragmentManager,
                                "roomPwd",
                            )
                        }
                    }

                    1 -> {
                        // For example, true sends charmOpen "1" and false sends charmOpen "2". The
                        // same value goes to UpdateCharmCallback so it can handle the response.
                        val charmState = if (musicPlaying) 1 else 2
                        val params = ApiRoomController.buildRoomParams()
                        // Nothing is sent if buildRoomParams returns null or buildService yields
                        // null.
                        if (params != null) {
                            params["charmOpen"] = charmState.toString()
                            RetrofitClientManager.getInstance()
                                .buildService(ApiRoomService::class.java)
                                ?.updateCharmOpen(params)
                                ?.executeApi(
                                    ApartemtFragmentDelegate.UpdateCharmCallback(
                                        charmState,
                                        delegate,
                                    ),
                                )
                        }
                    }

                    9 -> {
                        HxhlLog.i("ApartemtFragmentDelegate", "quit room")
                        delegate.tryExitRoom()
                    }
                }
                // Unit gives this branch a value, so the whole when expression can be returned as
                // Any?.
                Unit
            }
            else -> RoomActivityViewModel.onStringPair(
                receiver as RoomActivityViewModel,
                p1 as String?,
                p2 as String?,
            )
        }
    }
}
