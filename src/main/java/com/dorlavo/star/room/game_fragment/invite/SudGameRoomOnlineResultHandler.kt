/*
 * Applies one kind of result from SudGameRoomOnlineFragment's requests to its member list and
 * screen, with the mode passed at construction choosing a request error, loading on/off, an invite
 * result, or a loaded page. The steps follow the invite-members handler. Here, though, the invite
 * result is mode 2, a loaded page is any other mode, and the page size is fixed at 25. During a
 * running game the loaded list is filtered against the seat list. The invite branch marks a row by
 * uid in the same members list.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.view.View
import com.cq.game.provider.api.bean.SudGameRoomMember
import com.cq.game.sud.SudResourceIds
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.call.RemoteApiException

// 游戏房间内房间成员
class SudGameRoomOnlineResultHandler(
  private val fragment: SudGameRoomOnlineFragment,
  private val mode: Int
) : (Any?) -> Unit {
  // mode: 0 request error, 1 loading state, 2 invite result, else member page loaded
  override fun invoke(resultData: Any?) {
    when (mode) {
      0 -> {
        val exception = resultData as RemoteApiException
        val viewBinding = fragment.mViewBinding
        val parentFragment = fragment.parentFragment
        viewBinding.srlSudGameRefresh.finishRefresh(true)
        viewBinding.srlSudGameRefresh.finishLoadMore(true)
        // Only code 100012 closes the parent dialog, and only if the parent is a
        // RoomInviteDialogFragment.
        if (exception.code == 100012) {
          MyToastUtils.show(ResUtils.getString(SudResourceIds.string.sud_game_invite_failure_game_played))

          (parentFragment as? RoomInviteDialogFragment)
            ?.dismiss()
        } else {
          MyToastUtils.show(exception.message)
        }
      }

      1 -> {
        val bln = resultData as Boolean
        if (bln) {
          fragment.childFragmentManager.showLoadingDialog()
        } else {
          fragment.childFragmentManager.dismissLoadingDialog()
        }
      }

      2 -> {
        val pair = resultData as Pair<*, *>
        if (pair.first as Boolean) {
          MyToastUtils.show(
            ResUtils.getString(SudResourceIds.string.sud_game_invite_success)
          )
          // The uid is read as a Number, so Int and Long payloads both match.
          val uid = (pair.second as Number).toLong()
          val listIndex =
            fragment.members.indexOfFirst { it.uid == uid }
          // A uid missing from the current list leaves the list unchanged.
          if (listIndex < 0) return
          val item = fragment.members[listIndex]
          item.invited = true
          fragment.memberAdapter.notifyItemChanged(listIndex)
        }
      }

      else -> {
        val users = resultData as List<SudGameRoomMember>?
        val viewBinding = fragment.mViewBinding
        viewBinding.srlSudGameRefresh.finishRefresh(true)
        viewBinding.srlSudGameRefresh.finishLoadMore(true)
        val curPage = fragment.page
        val userList: MutableList<SudGameRoomMember> = fragment.members
        // Page 1 clears old rows; later pages append to them.
        if (curPage == 1) {
          userList.clear()
        }
        val list = users?.filterNotNull() ?: emptyList()
        // a full page means there may be more to load
        if (list.size >= 25) {
          fragment.page++
          viewBinding.srlSudGameRefresh.setEnableLoadMore(true)
        } else {
          viewBinding.srlSudGameRefresh.setEnableLoadMore(false)
        }

        userList.addAll(list)
        // while a game is running, the user and members already seated are left out
        fragment.sudManager?.let {
          if (it.gamePlaying) {
            val seatList = it.seatList ?: emptyList()
            // The filter runs after addAll, so it covers rows from earlier pages too. The page
            // counter was already raised from the unfiltered count, so 25 results keep load-more
            // on even if some are removed. Inside the lambda, it is the member, not the manager.
            userList.removeAll { InviteFragmentCallback(seatList, 2).invoke(it) as Boolean }
          }

        }
        // The adapter gets the filtered members list, so the empty view below reflects rows left
        // after filtering.
        fragment.memberAdapter.setNewData(userList)
        val isEmpty = userList.isEmpty()
        viewBinding.sudGameEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        viewBinding.rvSudGameList.visibility = if (isEmpty) View.GONE else View.VISIBLE
      }

    }
  }
}
