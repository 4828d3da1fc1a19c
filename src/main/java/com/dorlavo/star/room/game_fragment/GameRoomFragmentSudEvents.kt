/*
 * Routes each Sud game event that reaches the room fragment to the right place: the shared sud
 * manager, the game view model, a dialog or the delegates. Process events handle the game
 * lifecycle: they keep the fragment's gameId and the sudManager stored in the AvRoomDataManager
 * singleton in step, and they release the game delegate when the game is replaced or removed.
 * Operation events turn user actions into view-model requests, and most of those requests are
 * refused unless the delegate has a game round. Invite events show a response dialog to the
 * invited user only, and other events switch the game page on the delegate.
 */
package com.dorlavo.star.room.game_fragment

import androidx.credentials.playservices.controllers.identityauth.beginsignin.BranchCallback
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.cq.game.sud.R
import com.cq.game.sud.carrom.dialog.CarromPoolRulesDialog
import com.cq.game.sud.core.event.ISudEvent
import com.cq.game.sud.core.event.SudInviteEvent
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudOtherEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.ludo.dialog.LudoRuleDialogFragment
import com.cq.game.sud.uno.dialog.UnoRulesDialog
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.toast.MyToastUtils
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.game_fragment.invite.GameInviteResponseDialogFragment
import com.dorlavo.star.room.game_fragment.invite.RoomInviteDialogFragment
import com.dorlavo.star.room.game_fragment.sud.SudDialogUtils
import com.dorlavo.star.room.ws.att.SudSocketInviteAttachment
import kotlinx.coroutines.launch

/**
 * Declared suspend, but nothing here suspends except what the called helpers may do. Sending a
 * gift is launched as its own coroutine instead of being awaited. Every branch that lacks a
 * delegate, fragment, user or round returns silently, or after logging.
 */
internal suspend fun GameRoomFragment.handleSudGameEvent(event: ISudEvent) {
    when (event) {
        is SudProcessEvent -> {
            when (event.gameState) {
                140001 -> {
                    // The fragment's gameId follows the event's gameInfo. A null gameInfo sets it
                    // to 0. The delegates still get the event either way.
                    if (gameId != event.gameInfo?.gameId) {
                        gameId = event.gameInfo?.gameId ?: 0
                    }
                    sudDelegate?.handleGameEvent(event)
                    sudViewDelegate?.onSudProcessEvent(event)
                }

                // The shared manager is rebuilt for a new game only when its gameId differs from
                // gameInfo's. A null manager also counts as different if gameInfo is present. In
                // that case the old delegate is released before the manager is cleared, so
                // initSudManager then starts from an empty slot. When the ids match,
                // initSudManager is still called with the existing manager in place.
                140008 -> {
                    val sudManager = AvRoomDataManager.getInstance().sudManager
                    // A different game replaces the current one
                    if (sudManager?.gameId != event.gameInfo?.gameId) {
                        releaseSudGameDelegate()
                        AvRoomDataManager.getInstance().setSudManager(null)
                    }
                    // The manager is initialised from event.gameId, while the comparison above
                    // used event.gameInfo?.gameId. handleCreateGameEvent runs on whichever manager
                    // is stored after this call.
                    initSudManager(event.gameId, false)
                    AvRoomDataManager.getInstance().sudManager?.handleCreateGameEvent(event.gameInfo)
                }

                140009 -> {
                    val sudManager = AvRoomDataManager.getInstance().sudManager
                    val gameId = sudManager?.gameId
                    // The availability check comes first. A game mismatch then stops the teardown:
                    // for example, a manager on game 5 and an event for game 6 returns without
                    // clearing anything. With no manager, gameId is null and the teardown still
                    // runs.
                    if (event.isUnavailable(requireContext(), gameId, AvRoomDataManager.getInstance().roomIdLong)) return
                    if (gameId != null && gameId != event.gameId) return
                    AvRoomDataManager.getInstance().setSudManager(null)
                    releaseSudGameDelegate()
                }
                else -> {
                    // Every other process state is forwarded unchanged to both the game delegate
                    // and the view delegate.
                    sudDelegate?.handleGameEvent(event)
                    sudViewDelegate?.onSudProcessEvent(event)
                }
            }
        }

        is SudOperationEvent -> {
            // Operation events need a game delegate. Without one they are dropped.
            val delegate = sudDelegate ?: return
            // This state skips the availability check and sends mode, price and pieces straight
            // from the event. The create branch below reads them from the manager's gameBean
            // instead.
            if (event.gameState == 160012) {
                delegate.getGameViewModel()?.upGame(
                    event.gameId,
                    event.gameMode,
                    AvRoomDataManager.getInstance().roomId.toLong(),
                    event.selectPayPrice,
                    event.gamePiece,
                )
            } else {
                if (event.isUnavailable(
                        delegate.fragment?.context,
                        delegate.sudManager?.gameId,
                        AvRoomDataManager.getInstance().roomIdLong
                    )
                ) {
                    return
                }
                when (event.gameState) {
                    // create game
                    160001 -> {
                        // initGameManager must run before gameBean is read. If the bean is still
                        // null afterwards, nothing is sent to the server.
                        delegate.initGameManager()
                        val gameBean = delegate.sudManager?.gameBean
                        if (gameBean == null) {
                            HxhlLog.e("SudGame-def", "RoomSudDelegate: gameBean is null, stop create game.")
                            return
                        }
                        delegate.getGameViewModel()?.upGame(
                            event.gameId,
                            gameBean.gameMode,
                            AvRoomDataManager.getInstance().roomId.toLong(),
                            gameBean.goldTiers,
                            gameBean.pieces,
                        )
                    }

                    // rules dialog per game
                    160002 -> {
                        // Only game ids 1, 5 and 6 have a rules dialog. Any other id does nothing.
                        // Each dialog is built before the fragment check, so it is simply dropped
                        // if the fragment is gone.
                        when (event.gameId) {
                            1 -> {
                                val dialog = LudoRuleDialogFragment()
                                val manager = delegate.fragment?.childFragmentManager ?: return
                                dialog.show(manager, "LudoRuleDialogFragment")
                            }

                            5 -> {
                                val dialog = CarromPoolRulesDialog()
                                val manager = delegate.fragment?.childFragmentManager ?: return
                                dialog.show(manager, dialog.TAG)
                            }

                            6 -> {
                                val dialog = UnoRulesDialog()
                                val manager = delegate.fragment?.childFragmentManager ?: return
                                dialog.show(manager, dialog.TAG)
                            }
                        }
                    }

                    // take seat
                    160004 -> {
                        // The game round identifies the running game on the server. Take seat,
                        // kick out, start, leave and add countdown all refuse to send a request
                        // without it. This one logs the state that was refused.
                        if (delegate.getGameRound().isEmpty()) {
                            HxhlLog.e(
                                "SudGame-def",
                                "RoomSudDelegate: SudOperationEvent.TAKE_SEAT -> gameRound is empty"
                            )
                            return
                        }
                        delegate.getGameViewModel()?.joinGame(
                            event.seatNum,
                            delegate.getGameRound(),
                        )
                    }

                    // kick out
                    160005 -> {
                        if (delegate.getGameRound().isEmpty()) {
                            HxhlLog.e(
                                "SudGame-def",
                                "RoomSudDelegate: SudOperationEvent.KICK_OUT -> gameRound is empty"
                            )
                            return
                        }
                        // Kicking out asks for confirmation first. The round passed to kickOut is
                        // read again when the user confirms, not when the dialog opens.
                        val user = event.user ?: return
                        DialogUtils.showBmCommonDialog1(
                            delegate.fragment?.requireContext(),
                            ResUtils.getString(R.string.carrom_pool_kick_out_tip, user.getNick),
                            ResUtils.getString(R.string.carrom_pool_kick),
                            {
                                delegate.getGameViewModel()?.kickOut(user.uid, delegate.getGameRound())
                            },
                        )
                    }

                    // start
                    160006 -> {
                        if (delegate.getGameRound().isEmpty()) {
                            HxhlLog.e(
                                "SudGame-def",
                                "RoomSudDelegate: SudOperationEvent.CLICK_START -> gameRound is empty"
                            )
                            return
                        }
                        delegate.getGameViewModel()?.startGame(delegate.getGameRound())
                    }

                    // leave
                    160007 -> {
                        if (delegate.getGameRound().isEmpty()) {
                            HxhlLog.e(
                                "SudGame-def",
                                "RoomSudDelegate: SudOperationEvent.CLICK_LEAVE -> gameRound is empty"
                            )
                            return
                        }
                        // Leaving also goes through a confirmation dialog. delegate.leaveGame runs
                        // only from its confirm button.
                        delegate.fragment?.let {
                            SudDialogUtils.showLeaveDialog(
                                it.requireActivity(),
                                event.gameId,
                                confirmBtnClickListener = { delegate.leaveGame() },
                            )
                        }
                    }

                    // add countdown
                    160008 -> {
                        if (delegate.getGameRound().isEmpty()) {
                            HxhlLog.e(
                                "SudGame-def",
                                "RoomSudDelegate: SudOperationEvent.ADD_COUNTDOWN -> gameRound is empty"
                            )
                            return
                        }
                        delegate.getGameViewModel()?.addCountdown(delegate.getGameRound())
                    }

                    // avatar click
                    160009 -> {
                        val user = event.user ?: return
                        // If the user's role has not been loaded yet and a round exists, the role
                        // is requested from the view model instead of opening the card. Otherwise
                        // the card opens with whatever otherRole holds. With no round, this can be
                        // an unloaded role.
                        if (!user.hasOtherRole && delegate.getGameRound().isNotEmpty()) {
                            delegate.getGameViewModel()?.apply {
                                getUserRole(user.uid, delegate.getGameRound())
                            }
                        } else {
                            delegate.showUserCard(user.otherRole, user.uid)
                        }
                    }

                    160010 -> {
                        val fragmentDelegate = delegate.fragment?.getFragmentDelegate()
                        if (fragmentDelegate != null) {
                            val hostFragment = fragmentDelegate.fragment
                            if (hostFragment.getApartmentMainViewModel().roomInfoLiveData.value != null) {
                                SystemUtils.checkIsSafe(hostFragment.activity)
                            }
                        }
                    }

                    // invite
                    160011 -> {
                        // Without a network connection, only a timeout toast is shown and no
                        // invite dialog opens.
                        if (NetworkUtils.isAvailable()) {
                            var seatNum = event.seatNum
                            // Seat 0 means no specific seat was chosen, so the manager's first
                            // empty seat is used. For example, event seat 0 with seat 3 free
                            // invites for seat 3. With no manager, the seat stays 0.
                            if (seatNum == 0) {
                                seatNum = delegate.sudManager?.getFirstEmptySeat() ?: 0
                            }
                            RoomInviteDialogFragment.newInstance(
                                seatIndex = seatNum
                            ).show(
                                delegate.fragment?.childFragmentManager ?: return,
                                "SudGameInviteDialogFragment"
                            )
                        } else {
                            MyToastUtils.show(ResUtils.getString(obrinex.R.string.network_timeout))
                        }
                    }

                    160013 -> {
                        // gameVisible is set before the create panel is requested.
                        delegate.gameVisible = true
                        delegate.getGameViewModel()?.apply {
                            // The create panel is loaded for the delegate's gameId, not the
                            // event's.
                            loadGameCreatePlanesInfo(delegate.gameId, AvRoomDataManager.getInstance().roomId.toLong())
                        }
                    }

                    // edit game mode or pieces
                    160014 -> {
                        // editGame is sent only when the mode or pieces actually change. For
                        // example, a bean with mode 1 and pieces 4 and an event with mode 1 and
                        // pieces 2 triggers an edit. A null gameBean also counts as a change, and
                        // the round then falls back to an empty string.
                        if (delegate.sudManager?.gameBean?.gameMode != event.gameMode ||
                            delegate.sudManager?.gameBean?.pieces != event.gamePiece
                        ) {
                            delegate.getGameViewModel()?.editGame(
                                delegate.gameId,
                                delegate.sudManager?.gameRound ?: "",
                                event.gameMode,
                                event.gamePiece,
                            )
                        }
                    }

                    // friend request
                    160017 -> {
                        val user = event.user
                        if (user == null) return

                        // The request text is filled with the current member's nick, or an empty
                        // string when there is no current member.
                        val hint = ResUtils.getString(
                            com.cq.game.provider.R.string.sud_result_dialog_friend_request_content,
                            AvRoomDataManager.getInstance().currentMember?.nick ?: ""
                        )
                        val fragment = FriendRequestFragmentDialog.newInstance(user.uid, hint, true)
                        // The dialog is created before this check. If the host fragment has gone,
                        // it is dropped without being shown.
                        fragment.show(delegate.fragment ?: return)
                    }

                    // send gift
                    160018 -> {
                        val userId = event.user?.uid ?: return

                        // sendGift runs in the fragment's lifecycleScope, so it is cancelled if
                        // that lifecycle is destroyed. The handler returns without waiting for it.
                        delegate.fragment?.lifecycleScope?.launch {
                            sendGift(userId)
                        }
                    }
                }
            }
        }

        is SudInviteEvent -> {
            val delegate = sudDelegate
            // Only invite state 120001 is handled, and only while a game delegate exists.
            if (delegate != null && event.gameState == 120001) {
                // The payload must be a SudSocketInviteAttachment, and the fragment must pass
                // SystemUtils.checkFragmentIsSafe. Otherwise the invite is ignored.
                val inviteData = event.data as? SudSocketInviteAttachment
                if (inviteData != null && SystemUtils.checkFragmentIsSafe(delegate.fragment)) {
                    // Only the invited user gets the response dialog
                    if (KSAUserInfoController.getInstance().isCurrentUser(inviteData.inviteeUid ?: 0L)) {
                        val dialogFragment = GameInviteResponseDialogFragment()
                        dialogFragment.signInRequest = BranchCallback(22, delegate, inviteData)
                        // The attachment goes into the dialog arguments under "SUD_GAME_DATA" as a
                        // Serializable. This lets the dialog read it back even after being
                        // recreated.
                        dialogFragment.arguments =
                            Bundle().apply { putSerializable("SUD_GAME_DATA", inviteData) }
                        delegate.fragment?.apply {
                            dialogFragment.show(childFragmentManager, "SudGameInviteResponseDialogFragment")
                        }
                    }
                }
            }
        }

        is SudOtherEvent -> {
            // State 150002 shows or hides the game page through the game delegate, using the flag
            // carried by the event.
            if (sudDelegate != null && event.gameState == 150002) {
                sudDelegate?.changeGamePage(event.isShowGameLayout)
            }
            val viewDelegate = sudViewDelegate
            if (viewDelegate != null && event.gameState == 150002 &&
                !event.isUnavailable(
                    viewDelegate.fragment.context,
                    AvRoomDataManager.getInstance().sudManager?.gameId,
                    AvRoomDataManager.getInstance().roomIdLong
                )
            ) {
                event.isShowGameLayout
            }
        }
    }
}
