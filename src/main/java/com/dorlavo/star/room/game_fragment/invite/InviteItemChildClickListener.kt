/*
 * Routes taps on the avatar and invite button of rows in three invite lists, picking the list by
 * the mode passed at construction. Each branch casts the host fragment to its own fragment type,
 * so mode and fragment must match or the cast throws ClassCastException. Avatar taps open a user
 * card through the parent fragment, but only when that parent is a RoomInviteDialogFragment.
 * Invite taps start the invite through the host fragment: an IM message or a getRoomHot call for
 * selected friends, and a view-model inviteUser call for the member lists.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cq.game.provider.api.bean.SudGameRoomMember
import com.cq.game.sud.SudResourceIds
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.star.user.model.CommonUserInfo
import com.dorlavo.star.room.AvRoomDataManager
import roomUI.RoomUiResources

// mode: 0 selected friends, 1 invite members, else room online members
class InviteItemChildClickListener(
  private val fragment: BaseVBFragment<*>,
  private val mode: Int
) : BaseQuickAdapter.OnItemChildClickListener {
  /**
   * Position indexes the adapter's data, and the safe casts below drop any row whose item is not
   * of the type the mode expects.
   */
  override fun onItemChildClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View?,
    position: Int
  ) {
    when (mode) {
      0 -> {
        val friend = adapter.data[position] as? CommonUserInfo
        friend?.let {
          val friendFragment = fragment as SudGameSelectedFriendFragment
          when (view?.id) {
            // 头像
            RoomUiResources.id.ivAvatar -> {
              // In this mode only the avatar tap passes the fast-double-click check; invite taps
              // are handled on every click.
              if (!SystemUtils.isFastDoubleClick()) {
                friendFragment.parentFragment
                  ?.let { fragment ->
                    if (fragment is RoomInviteDialogFragment) fragment else null
                  }
                  ?.showUserCard(it)
              }
            }
            // 邀请按钮
            RoomUiResources.id.tvSudGameItemInviteBtn -> {
              // The calls below pass no user, so the chosen friend is stored on the fragment
              // first.
              friendFragment.selectedFriend = friend
              // The loading dialog is shown here but not dismissed in this listener.
              friendFragment.childFragmentManager.showLoadingDialog()
              // the invite message type depends on the running game
              val gameId = AvRoomDataManager.getInstance().sudManager?.gameId
              // If sudManager is null, gameId is null and the else branch runs.
              when (gameId) {
                1 -> {
                  // Game ids 1, 5 and 6 each send a fixed message type with a second argument of
                  // 0.
                  friendFragment.sendImMessage(10106, 0)
                }

                5 -> {
                  friendFragment.sendImMessage(10109, 0)
                }

                6 -> {
                  friendFragment.sendImMessage(10110, 0)
                }

                else -> {
                  // Any other game id fetches room data by the current room id instead of sending
                  // a message.
                  friendFragment.viewModelLazy.getRoomHot(AvRoomDataManager.getInstance().roomIdLong)
                }
              }
            }
          }
        }
      }
      1 -> {
        val membersFragment = fragment as GameInviteMembersFragment
        if (!SystemUtils.isFastDoubleClick()) {
          val friend = adapter.getItem(position) as? SudGameRoomMember
          friend?.let {
            when (view!!.id) {
              RoomUiResources.id.ivAvatar -> {
                membersFragment.parentFragment
                  ?.let { fragment -> if (fragment is RoomInviteDialogFragment) fragment else null }
                  ?.showUserCard(it)
              }

              RoomUiResources.id.tvSudGameItemInviteBtn -> {
                // A missing roomInfo or roomType counts as 0, which takes the else branch.
                val roomType = AvRoomDataManager.getInstance().roomInfo
                  ?.roomType
                  ?: 0
                when (roomType) {
                  1 -> {
                    // With no sudManager this branch does nothing, so no invite and no toast
                    // follow the tap.
                    AvRoomDataManager.getInstance().sudManager?.let { manager ->
                      val onSeat = manager.userOnSeat(it.uid)
                      // A member already seated gets a toast and no request is sent.
                      if (onSeat) {
                        MyToastUtils.show(ResUtils.getString(SudResourceIds.string.sud_game_already_on_seat))
                      } else {
                        // A null gameRound becomes an empty string and a missing gameBean or
                        // gameMode becomes 0.
                        membersFragment.viewModel.inviteUser(
                          inviteeUid = it.uid,
                          roomId = manager.currentRoomId,
                          gameId = manager.gameId,
                          gameRound = manager.gameRound ?: "",
                          gameMode = manager.gameBean?.gameMode ?: 0,
                          seatNum = membersFragment.seatNum
                        )
                      }
                    }
                  }

                  else -> {
                    // Rooms other than type 1 invite with the room id from AvRoomDataManager, game
                    // id 0, empty round and mode 0.
                    membersFragment.viewModel.inviteUser(
                      inviteeUid = it.uid,
                      roomId = AvRoomDataManager.getInstance().roomIdLong,
                      gameId = 0,
                      gameRound = "",
                      gameMode = 0,
                      seatNum = membersFragment.seatNum
                    )
                  }
                }
              }
            }
          }
        }
      }
      else -> {
        if (!SystemUtils.isFastDoubleClick()) {
          val friend = adapter.getItem(position) as? SudGameRoomMember
          friend?.let {
            val onlineFragment = fragment as SudGameRoomOnlineFragment
            when (view!!.id) {
              RoomUiResources.id.ivAvatar -> {
                onlineFragment.parentFragment
                  ?.let { fragment -> if (fragment is RoomInviteDialogFragment) fragment else null }
                  ?.showUserCard(it)
              }

              RoomUiResources.id.tvSudGameItemInviteBtn -> {
                val manager = onlineFragment.sudManager
                // With no sudManager the member counts as not seated, so the invite goes ahead
                // with an empty round.
                val onSeat = manager?.userOnSeat(it.uid) ?: false
                if (onSeat) {
                  MyToastUtils.show(ResUtils.getString(SudResourceIds.string.sud_game_already_on_seat))
                } else {
                  onlineFragment.gameViewModel.inviteUser(
                    round = if (manager != null) manager.gameRound else "",
                    seatNum = onlineFragment.seatNum,
                    inviteUid = it.uid
                  )
                }
              }

            }
          }
        }
      }
    }

  }


}
