/*
 * Applies one kind of result from GameInviteMembersFragment's requests to its list and screen, and
 * the mode passed at construction decides the kind: a request error, loading on/off, a loaded page
 * of members, or an invite result. resultData is cast to the type that mode expects, so a wrong
 * payload throws. The page branch and the invite branch share the fragment's members list. The
 * invite branch finds rows in that list by uid.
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

//邀请房间成员
class InviteMembersResultHandler(
  private val fragment: GameInviteMembersFragment,
  private val mode: Int
) : (Any?) -> Unit {
  // mode: 0 request error, 1 loading state, 2 member page loaded, else invite result
  override fun invoke(resultData: Any?) {
    when (mode) {
      0 -> {
        val exception = resultData as RemoteApiException
        val viewBinding = fragment.mViewBinding
        val parentFragment = fragment.parentFragment
        // Both are finished so the indicator stops whether a refresh or a load-more made the
        // request.
        viewBinding.srlSudGameRefresh.finishRefresh(true)
        viewBinding.srlSudGameRefresh.finishLoadMore(true)
        // Only code 100012 shows this message and closes the parent dialog, and it closes only if
        // the parent is a RoomInviteDialogFragment.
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
        val users = resultData as List<SudGameRoomMember>?
        val viewBinding = fragment.mViewBinding
        viewBinding.srlSudGameRefresh.finishRefresh(true)
        viewBinding.srlSudGameRefresh.finishLoadMore(true)
        val curPage = fragment.pageNum
        val userList: MutableList<SudGameRoomMember> = fragment.members
        // Page 1 means a fresh load, so old rows are cleared; later pages append.
        if (curPage == 1) {
          userList.clear()
        }
        val list = users?.filterNotNull() ?: emptyList()
        // a full page means there may be more to load
        if (list.size >= fragment.pageSize) {
          fragment.pageNum++
          viewBinding.srlSudGameRefresh.setEnableLoadMore(true)
        } else {
          viewBinding.srlSudGameRefresh.setEnableLoadMore(false)
        }

        userList.addAll(list)
        // The adapter gets the fragment's own members list, the same list the invite branch
        // searches.
        fragment.adapter.setNewData(userList)
        val isEmpty = userList.isEmpty()
        viewBinding.sudGameEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        viewBinding.rvSudGameList.visibility = if (isEmpty) View.GONE else View.VISIBLE
      }

      else -> {
        val pair = resultData as Pair<*, *>
        // The first value is a success flag; a false pair changes nothing.
        if (pair.first as Boolean) {
          MyToastUtils.show(
            ResUtils.getString(SudResourceIds.string.sud_game_invite_success)
          )
          // The uid is read as a Number, so either an Int or a Long payload works.
          val uid = (pair.second as Number).toLong()
          val listIndex =
            fragment.members.indexOfFirst { it.uid == uid }
          // A uid no longer in the list is ignored.
          if (listIndex < 0) return
          val item = fragment.members[listIndex]
          item.invited = true
          fragment.adapter.notifyItemChanged(listIndex)
        }
      }
    }
  }
}
