/*
 * Connects a game room fragment to the manager of one of three games, chosen by gameId 1, 5 or 6,
 * and reacts to that game's process events. Construction subscribes to the view model's LiveData
 * streams. initGameManager then reuses the manager kept in AvRoomDataManager or creates one.
 * handleGameEvent turns SudProcessEvent states into background switches, result dialogs, kick
 * notices and token loads. The fragment, the manager and the room data singleton are the shared
 * state; releaseGame(true) drops the first two, after which the null-safe calls on fragment do
 * nothing.
 */
package com.dorlavo.star.room.game_fragment

import androidx.credentials.playservices.controllers.identityauth.beginsignin.BranchCallback
import androidx.lifecycle.Observer
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import com.cq.game.provider.api.SudGameViewModel
import com.cq.game.sud.R
import com.cq.game.sud.carrom.CarromManager
import com.cq.game.sud.carrom.dialog.CarromResultDialogFragment
import com.cq.game.sud.core.AbsSudManager
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.ludo.LudoManager
import com.cq.game.sud.ludo.dialog.LudoGameResultDialogFragment
import com.cq.game.sud.uno.UnoManager
import com.cq.game.sud.uno.dialog.UnoGameResultDialogFragment
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers

/**
 * fragment is a nullable var so releaseGame can detach it; gameId picks the background, the
 * manager type and the result dialog.
 */
class RoomSudDelegate(
    var fragment: GameRoomFragment?,
    val gameId: Int,
) {

    /**
     * Set by initGameManager to a new manager or the one already stored in AvRoomDataManager; null
     * before that and after releaseGame(true).
     */
    var sudManager: AbsSudManager? = null
    var gameVisible = false
    init {
        // The observers use viewLifecycleOwner, so the fragment's view must exist when this
        // delegate is built, and they stop receiving once that view is destroyed.
        fragment?.apply {
            // Five streams go to RoomSudCallback, each with its own index from 0 to 4; roleResult
            // alone goes to BranchCallback, which also receives the fragment.
            getSudGameViewModel().loadingState.observe(viewLifecycleOwner, Observer { RoomSudCallback(this@RoomSudDelegate, 0).invoke(it) })
            getSudGameViewModel().errorState.observe(viewLifecycleOwner, Observer { RoomSudCallback(this@RoomSudDelegate, 1).invoke(it) })
            getSudGameViewModel().editResult.observe(viewLifecycleOwner, Observer { RoomSudCallback(this@RoomSudDelegate, 2).invoke(it) })
            getSudGameViewModel().roleResult.observe(
                viewLifecycleOwner,
                Observer { BranchCallback(21, this@RoomSudDelegate, this).invoke(it) }
            )
            getSudGameViewModel().leaveResult.observe(viewLifecycleOwner, Observer { RoomSudCallback(this@RoomSudDelegate, 3).invoke(it) })
            getSudGameViewModel().planesInfo.observe(viewLifecycleOwner, Observer { RoomSudCallback(this@RoomSudDelegate, 4).invoke(it) })
        }
    }


    /**
     * Switches the room between the game page and the normal room page:
     * gift queue limit, background image and the message pull handle.
     */
    fun changeGamePage(show : Boolean) {
        try {
            if (show) {
                // An unknown id returns from the whole method here, so neither the gift queue
                // limit nor the pull handle changes; for example, gameId 3 logs an error and
                // leaves the page as it is.
                val resId = when (gameId) {
                    1 -> R.drawable.ludo_bg
                    5 -> R.drawable.carrom_bg
                    6 -> R.drawable.uno_bg
                    else -> {
                        HxhlLog.e("SudGame-def", "gamId($gameId) does not match and does not change the game background")
                        return
                    }
                }

                // The game page sets reduceGiftQueueNumber to 2; the room page sets it back to 0.
                fragment?.mViewBinding?.giftListView?.reduceGiftQueueNumber = 2

                fragment?.mViewBinding?.ivRoomBg?.let {
                    // Whatever the loader holds on this view is cleared before the local drawable
                    // is set, and the view's tag is then reset to null.
                    ResourceLoaderUtils.clear(it)
                    it.setImageResource(resId)
                    it.tag =null
                    HxhlLog.i("SudGame-def", "RoomSudDelegate: show game bg.")
                }
            } else {
                fragment?.mViewBinding?.giftListView?.reduceGiftQueueNumber = 0
                // Without room info the method returns here, so the pull handle below keeps its
                // current state and the background is not reloaded.
                val data = (AvRoomDataManager.getInstance().roomInfo) ?: return
                fragment?.getFragmentDelegate()?.let { delegate ->
                    HxhlLog.i(
                        delegate.fragment.tagLog,
                        "dealRoomBackChange backPicUrl = ${data.backPicUrl} ,svgaImageUrl = ${data.backSvgaUrl}"
                    )
                }
                // The game picture goes; the room's own picture, if it has one, takes its place.
                fragment?.mViewBinding?.ivRoomBg?.let {
                    ResourceLoaderUtils.clear(it)
                    it.setImageDrawable(null)
                    ResourceLoaderUtils.loadNormalImage(it, data.backPicUrl)
                }
                HxhlLog.i("SudGame-def", "RoomSudDelegate: show room bg.")
            }
            // The message view's pull handle is visible only on the game page.
            if (show){
                fragment?.mViewBinding?.messageView?.apply {
                    viewVisible(mBinding.ivPull)
                }
            }else{
                fragment?.mViewBinding?.messageView?.apply {

                    viewGone(mBinding.ivPull)
                }
            }

        } catch (e: Exception) {
            // Any exception from the view work is logged and swallowed, so a caller such as
            // handleGameEvent goes on with its next steps.
            HxhlLog.e("SudGame-def", "changeGamePage error", e)
        }
    }

    /**
     * Closes the message view state used by the game.
     *
     * @param cleanTask whether to also dismiss all dialogs and drop the manager and fragment references
     */
    fun releaseGame(cleanTask: Boolean) {
        // This always runs, whatever cleanTask is: the listener is told the pull is off and the
        // message view is closed.
        fragment?.mViewBinding?.messageView?.apply {
            onOpen?.onPullToggled(false)
            updateOpenState(false)
        }
        if (cleanTask) {
            // Dialogs are dismissed before fragment is nulled, because dismissDialogFragments
            // reads fragment; in the reverse order it would find nothing to dismiss.
            dismissDialogFragments()
            sudManager = null
            fragment = null
            Log.d("SudGame-def", "RoomSudDelegate: destroying")
        }
    }

    /**
     * Dismisses all dialog fragments of the parent and child fragment managers
     */
    fun dismissDialogFragments() {
        fragment.let {
            // If the fragment check fails, no dialog in either manager is dismissed.
            if (!SystemUtils.checkFragmentIsSafe(it)) {
                return@let
            }
            val fragmentManager = it?.parentFragmentManager
            fragmentManager?.fragments?.forEach { fragment ->
                if (fragment is DialogFragment && fragment.isAdded) {
                    // dismissAllowingStateLoss does not throw when the fragment manager has
                    // already saved its state.
                    fragment.dismissAllowingStateLoss()
                }
            }

            // Child dialogs are covered too, since this class shows user cards and result dialogs
            // on childFragmentManager.
            val fragmentManagerNew = it?.childFragmentManager
            fragmentManagerNew?.fragments?.forEach { fragment ->
                if (fragment is DialogFragment && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    fun getGameRound(): String {
        // Returns an empty string when no manager is set.
        return sudManager?.gameRound ?:""
    }

    fun getGameViewModel(): SudGameViewModel? {
        return fragment?.getSudGameViewModel()
    }

    /** Leaves the current round through the view model, which reports it on leaveResult. */
    fun leaveGame() {
        // With no manager the round passed is an empty string.
        getGameViewModel()?.leaveGame(getGameRound())
    }

    fun initGameManager() {
        // A manager already stored in AvRoomDataManager is reused, so a new delegate for the same
        // room keeps the running game's manager.
        val existingManager = AvRoomDataManager.getInstance().sudManager
        val currentGameId = gameId
        if (existingManager == null) {
         // No manager yet: create one for this game and store it in the room data.
                sudManager = when (currentGameId) {
                    // Each manager gets the same three arguments: a user value taken from
                    // KSAUserInfoController, the room id as a Long and whether the current user
                    // owns the room.
                    1 -> LudoManager(
                        OutlinedAppHelpers.c(
                            KSAUserInfoController
                        ),
                        AvRoomDataManager.getInstance().roomIdLong.toLong(),
                        AvRoomDataManager.getInstance().isRoomOwner()
                    )

                    5 -> CarromManager(
                        OutlinedAppHelpers.c(
                            KSAUserInfoController
                        ),
                        AvRoomDataManager.getInstance().roomIdLong.toLong(),
                        AvRoomDataManager.getInstance().isRoomOwner()
                    )

                    6 -> UnoManager(
                        OutlinedAppHelpers.c(
                            KSAUserInfoController
                        ),
                        AvRoomDataManager.getInstance().roomIdLong.toLong(),
                        AvRoomDataManager.getInstance().isRoomOwner()
                    )
                    else -> {
                        HxhlLog.e("SudGame-def", "RoomSudDelegate: Unknown gameId: $currentGameId, stop subsequent operations.")
                        // For an unknown id the method returns before anything is stored or
                        // initialised, so sudManager keeps its previous value.
                        return
                    }
                }
                // Stored so that later delegates for this room find this manager and reuse it.
                AvRoomDataManager.getInstance().setSudManager(sudManager)
                HxhlLog.i("SudGame-def", "RoomSudDelegate: Creating a new AbsSudManager, gameId: $currentGameId")

        } else {
            sudManager = existingManager
            HxhlLog.i("SudGame-def", "RoomSudDelegate: Using the existing AbsSudManager, gameId: $currentGameId")
        }

        // All the above Manager need to carry out the following initialization operations:
        val lifecycleOwner = fragment?.viewLifecycleOwner
        // Without a fragment no init runs, although a newly created manager has already been
        // stored.
        if (lifecycleOwner != null) {
            sudManager?.apply {
                init(lifecycleOwner)
                if (existingManager != null) {
                    // bindEventListener is called only for a reused manager, binding it to this
                    // fragment's view lifecycle.
                    bindEventListener(lifecycleOwner)
                }
                if (gameViewMinimize) {
                    // A manager whose game view is minimized recovers the room through
                    // handleRecoverRoom.
                    handleRecoverRoom()
                }
            }
        }
    }

    fun showUserCard(role: Int, uid: Long) {
        if (!SystemUtils.checkFragmentIsSafe(fragment)) {
            return
        }
        // uid 0 shows nothing.
        if (uid != 0L) {
            // When offline, a network error toast is shown and no card opens.
            if (!NetworkUtils.isAvailable()) {
                MyToastUtils.show(ResUtils.getString(R.string.carrom_pool_network_error))
                return
            }
            // The seat list decides the role: if uid 42 is seated with otherRole 3, the card gets
            // 3 and the role argument is ignored; an unseated uid uses role.
            val user = sudManager?.seatList?.find { it.uid == uid }
            if(user == null){
                val userCard = UserCardDialogFragment.newInstance(uid, 0, role)
                fragment?.childFragmentManager?.let { fra ->
                    userCard.show(fra, "userInfoDialog")
                }
                return
            }
            val userCard = UserCardDialogFragment.newInstance(uid, 0, user.otherRole)
            fragment?.childFragmentManager?.let { fra ->
                userCard.show(fra, "userInfoDialog")
            }
        }
   }

    fun handleGameEvent(event: SudProcessEvent) {
        // Events that fail the check against context, the manager's gameId and the room id are
        // dropped before any state branch.
        if(event.isUnavailable(fragment?.context,sudManager?.gameId,AvRoomDataManager.getInstance().roomIdLong)){
            return
        }
        // States with no branch here are ignored.
        when (event.gameState) {
              140001 -> {
                // True only when a manager exists and its game view is not minimized; a null
                // manager gives false and restores the room page.
                val showGameView = sudManager?.gameViewMinimize == false
                changeGamePage(showGameView)
                // Open dialogs from both fragment managers are closed after the page switch.
                dismissDialogFragments()
                HxhlLog.i("SudGame-def", "RoomSudDelegate: Received the notification of the game creation success. ${if (showGameView) "Display game screen and related restrictions." else "The game is minimized and does not display the game screen and related restrictions."}")
              }

              140003 -> {
                // This branch can only switch to the game page, never back, and only when the game
                // is playing and neither the room nor the game view is minimized.
                if (sudManager?.gamePlaying == true){
                    val roomMinimize = sudManager?.roomMinimize == false
                    if (roomMinimize) {
                        val showGameView = sudManager?.gameViewMinimize == false
                        if (showGameView) {
                            changeGamePage(true)
                        }
                    }
                }
              }

        140004 -> {
          // Passing false keeps the manager and fragment, so later events are still handled; only
          // the message view's pull state is closed.
          releaseGame(false)
          HxhlLog.i("SudGame-def", "RoomSudDelegate: Receive the game end notification and release the AbsSudManager.")
        }

              140005 -> {
                  val result = event.gameResult
                  if (result != null) {
                      // Each game shows its own result dialog with the room id, a user value and
                      // the captain flag; only the result's key and the dialog tag differ. Ids
                      // with no case show nothing.
                      when (gameId) {
                          5-> {
                              // 0 when no manager is set.
                              val currRoomId = sudManager?.currentRoomId ?:0L
                              val currUid = OutlinedAppHelpers.c(KSAUserInfoController)
                              val meCaptain = sudManager?.isMeCaptain == true
                              val dialog = CarromResultDialogFragment()
                              val bundle = Bundle().apply {
                                  putLong("CURRENT_ROOM_ID", currRoomId)
                                  putLong("CURRENT_UID", currUid)
                                  putBoolean("IS_ME_CAPTAIN", meCaptain)
                                  putSerializable("CARROM_GAME_RESULT", result)
                              }
                              dialog.arguments = bundle
                              fragment?.childFragmentManager?.let {
                                  dialog.show(it, "CarromResultDialogFragm")
                              }
                          }
                          6-> {
                              val currRoomId = sudManager?.currentRoomId?:0L
                              val currUid = OutlinedAppHelpers.c(KSAUserInfoController)
                              val meCaptain = sudManager?.isMeCaptain == true
                              val dialog = UnoGameResultDialogFragment()
                              val bundle = Bundle().apply {
                                  putLong("CURRENT_ROOM_ID", currRoomId)
                                  putLong("CURRENT_UID", currUid)
                                  putBoolean("IS_ME_CAPTAIN", meCaptain)
                                  putSerializable("UNO_GAME_RESULT", result)
                              }
                              dialog.arguments = bundle
                              fragment?.childFragmentManager?.let {
                                  dialog.show(it, "UnoGameResultDialogFragment")
                              }

                          }
                          1-> {
                              val currRoomId = sudManager?.currentRoomId?:0L
                              val currUid = OutlinedAppHelpers.c(KSAUserInfoController)
                              val meCaptain = sudManager?.isMeCaptain == true
                              val ludoGameResultDialog = LudoGameResultDialogFragment()
                              val arguments = Bundle().apply {
                                  putLong("CURRENT_ROOM_ID", currRoomId)
                                  putLong("CURRENT_UID", currUid)
                                  putBoolean("IS_ME_CAPTAIN", meCaptain)
                                  putSerializable("LUDO_GAME_RESULT", result)
                              }
                              ludoGameResultDialog.arguments = arguments
                              fragment?.childFragmentManager?.let {
                                  ludoGameResultDialog.show(
                                      it,
                                      "LudoGameResultDialogFra"
                                  )
                              }
                          }
                      }
                  }
                  // Runs even when gameResult is null or no dialog matched.
                  releaseGame(false)
                  HxhlLog.i("SudGame-def", "RoomSudDelegate: Receive the game end notification (has results) and release the AbsSudManager.")
              }



              140006 -> {
                  // A missing kickOut or userId is checked as uid 0.
                  val isMe = KSAUserInfoController.getInstance().isCurrentUser(event.kickOut?.userId?:0L)
                  if (isMe) {
                      DialogUtils.showBmCommonDialog2(
                          fragment?.requireContext(),
                          ResUtils.getString(R.string.carrom_pool_kicked),
                          ResUtils.getString(R.string.ludo_ok)
                      )
                  }
              }

              140007 -> {
                  val isCaptain = sudManager?.isMeCaptain == true
                  if (isCaptain) {
                      fragment.let {
                          if (!SystemUtils.checkFragmentIsSafe(it)) {
                              return@let
                          }
                      }
                  } else {
                      // Non-captains get a toast and then follow the same steps as the captain.
                      MyToastUtils.show(R.string.carrom_pool_captain_start_game)
                  }
                  // Reached by captain and non-captain alike: a token is loaded for this gameId
                  // and open dialogs are closed.
                  val viewModel = getGameViewModel()
                  viewModel?.loadToken(gameId)
                  dismissDialogFragments()
              }
        }
    }


}
