/*
 * One listener serves several room dialogs, and the `type` fixed at construction picks both the
 * fragment subclass that `fragment` is cast to and the branch each callback takes. Adapter item
 * clicks, child clicks, game-adapter clicks and pull-to-refresh gestures all arrive here. Each
 * branch casts `fragment` directly to the dialog it expects, so pairing a type with the wrong
 * fragment throws ClassCastException at click time. Branches either stop after a toast, call view
 * models or AvRoomDataManager, or show a confirm dialog whose ComboArrowRunnable does the work
 * only on confirm.
 */
package com.dorlavo.star.room.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cq.game.provider.api.SudGameViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.bean.MicroNumberInfoBean
import com.dorlavo.star.room.bean.RoomGameType
import com.dorlavo.star.room.core.bean.RoomMoreItemBean
import com.dorlavo.star.room.dialog.adapter.RoomGameAdapter
import com.dorlavo.star.room.dialog.m.H5FunnyInfo
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import roomUI.R
import obrinex.R as commomR

class RoomDialogClickListener(val fragment: Fragment, val type: Int):BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener,
    OnRefreshListener, RoomGameAdapter.Callback
{
    // With type 6, small items are matched on srcId and sent as faces through BmFaceManager. With
    // any other type, a big item that is an ActionDialogInfo is passed to the
    // RoomGameDialogFragment callback.
    override fun onItemClick2(itemType: RoomGameAdapter.ItemType, bean: Any) {

        when (type) {

            6 -> {
                if (itemType == RoomGameAdapter.ItemType.Big) {
                    val isFunnyInfo = bean is H5FunnyInfo
                } else {
                    (bean as? RoomMoreItemBean)?.let {
                        // Each matched game sends one face and then closes the
                        // RoomFunnyDialogFragment. An unknown srcId does nothing and leaves the
                        // dialog open.
                        when (it.srcId) {

                            "one_number" -> {
                                // Unlike the other small games, this one is sent without the
                                // on-mic check (the other small games play on the sender's seat).
                                BmFaceManager.getInstance().let { bm ->
                                    bm.sendFace(
                                        bm.face23,
                                        1
                                    )
                                }
                                (fragment as RoomFunnyDialogFragment).dismissDialogFragment()
                            }

                            "dice" -> {
                                // When the sender is not on a mic seat, only a toast is shown and
                                // the dialog stays open.
                                if (!AvRoomDataManager.getInstance().isSelfOnMic()) {
                                    MyToastUtils.show(ResUtils.getString(R.string.cant_create_small_game_tips))
                                }else {

                                    // Dice sends the face24 value with that value's own
                                    // resultCount as the count.
                                    BmFaceManager.getInstance().let { bm ->
                                        bm.sendFace(
                                            bm.face24.value,
                                            bm.face24.value.resultCount
                                        )
                                    }
                                    (fragment as RoomFunnyDialogFragment).dismissDialogFragment()
                                }
                            }
                            "two_number" -> {
                                if (!AvRoomDataManager.getInstance().isSelfOnMic()) {
                                    MyToastUtils.show(ResUtils.getString(R.string.cant_create_small_game_tips))
                                }else {

                                    // two_number reuses face23 with a fixed count of 2. By
                                    // contrast, one_number sends 1 and three_number sends
                                    // face23.resultCount.
                                    BmFaceManager.getInstance().let { bm ->
                                        bm.sendFace(
                                            bm.face23,
                                            2
                                        )
                                    }
                                    (fragment as RoomFunnyDialogFragment).dismissDialogFragment()
                                }
                            }
                            "three_number" -> {
                                if (!AvRoomDataManager.getInstance().isSelfOnMic()) {
                                    MyToastUtils.show(ResUtils.getString(R.string.cant_create_small_game_tips))
                                }else {

                                    BmFaceManager.getInstance().let { bm ->
                                        bm.sendFace(
                                            bm.face23,
                                            bm.face23.resultCount
                                        )
                                    }
                                    (fragment as RoomFunnyDialogFragment).dismissDialogFragment()
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
            else -> {
                if (itemType == RoomGameAdapter.ItemType.Big) {
                    if (bean is ActionDialogInfo) {
                        (fragment as RoomGameDialogFragment).run {
                            // The dialog closes only when a callback is set. With no callback the
                            // click does nothing and the dialog stays.
                            if (callback != null) {
                                callback!!.invoke(bean)
                                dismissDialogFragment()
                            }
                        }
                    }
                } else {
                    val isMoreItem = bean is RoomMoreItemBean
                }
            }
        }
    }

    // The clicked row is read as an IMChatRoomMember, so a row of another type or a null item is
    // ignored.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val userInfo = adapter.getItem(position) as? IMChatRoomMember
        userInfo?.let {
            when (view.id) {

                R.id.ivAvatar -> {
                }

                R.id.ll_release->{
                    // Only members for whom UserInfoUtils.isOtherRole is false can be invited.
                    if (!UserInfoUtils.isOtherRole(it)) {
                        val uid = it.account
                        // A member who is already on a mic is refused with a toast, and the return
                        // leaves the whole method.
                        if (AvRoomDataManager.getInstance().isOnMic(uid)) {
                            MyToastUtils.show(R.string.tips_user_is_on_mic)
                            return
                        }
                        val isDevOrAdmin = AvRoomDataManager.getInstance().hasManagePermission(uid)
                        // For members with manage permission, the dialog's own callback runs
                        // instead of the SDK invite. If that callback is null, the click is a
                        // no-op.
                        if (isDevOrAdmin) {
                            (fragment as InvitedMemberUpMicroDialogFragment).callback?.invoke()
                        } else {
                            // The invite targets the dialog's micPosition and reports its outcome
                            // through the view model's event, cast to SingleLiveEvent<Boolean>. A
                            // null otherRole is sent as 0.
                            ApiRoomController.inviteMicroPhoneBySdk(
                                it.account.toLong(),
                                it.otherRole ?: 0,
                                (fragment as InvitedMemberUpMicroDialogFragment).micPosition,
                                (fragment as InvitedMemberUpMicroDialogFragment).viewModel.event as SingleLiveEvent<Boolean>

                            )


                        }
                    }
                }

                else -> {}
            }
        }
    }

    // Position i indexes the adapter data, and type chooses which dialog the click belongs to.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (type) {
            1 -> {
                val data: List<RoomQueueInfo>? = (fragment as MicroSeatPanelDialogFragment).queueList
                val bean = data?.getOrNull(i)
                // A seat is selected only when its entry is missing or has no member, so clicking
                // an occupied seat does nothing.
                if (bean?.member == null) {
                    (fragment as MicroSeatPanelDialogFragment)?.run {selectPosition(i)  }

                }
            }
            3 -> {
                (fragment as RoomBlackListManagerDialogFragment)?.run {
                    // The position is stored and the whole list is redrawn so that the previously
                    // selected row loses its mark.
                    selectedPosition=  i
                    HxhlLog.e("posiont=: $i ,selectype=3======>","$selectedItem")
                    adapter?.notifyDataSetChanged()
                }
            }
            4 -> {
                      // Only a row holding an IMChatRoomMember opens a card; any other item is
                      // ignored.
                      val bean = adapter.getItem(i)?.takeIf { it is IMChatRoomMember }?.let{
                            it as? IMChatRoomMember
                      }

                      bean?.let {
                                (fragment as RoomCardDialogFragment)?.run {  dismissAllowingStateLoss()  }
                          // The room card dialog is dismissed first, and the user card is shown on
                          // the parent fragment manager rather than on the dialog being closed.
                          UserCardDialogFragment.newInstance(
                              it.uid.toLong(),
                              it.memberLevel,
                              it.otherRole?:0
                          ).show(fragment.parentFragmentManager,"UserCardDialogFragment")
                      }

            }

            5 -> {
                (fragment as RoomFootBallListDialogFragment)?.run {
                    val item = matchAdapter.data.getOrNull(i)
                    // The click is ignored past the end of the list, while a switch is already
                    // running, or on the match that is already selected.
                    if (item == null || isSwitchingMatch || item.matchId == matchAdapter.selectedMatchId) {
                        return
                    }
                    // A null streamStartTime counts as 0, so such a match is always treated as
                    // already started.
                    if (System.currentTimeMillis() < (item.streamStartTime ?: 0L)) {
                        ToastUtils.showLengthLongToast(ResUtils.getString(R.string.room_live_not_started))
                        return
                    }

                    // The switch itself runs only on confirm, through ComboArrowRunnable with
                    // code 11.
                    DialogUtils.showBmCommonDialog1(
                        context,
                        ResUtils.getString(R.string.room_live_switch_confirm_tip),
                        ResUtils.getString(
                            commomR.string.confirm
                        ), ComboArrowRunnable(11, fragment as RoomFootBallListDialogFragment,item)

                    )

                }
            }

            9->{
                (fragment as RoomMicroNumberDialogFragment)?.run {

                    // A missing entry at i, or an index out of range, does nothing.
                    val bean: MicroNumberInfoBean? = mAdapter.data?.getOrNull(i) as MicroNumberInfoBean?
                    bean?.let {
                        val otherRole = AvRoomDataManager.getInstance().microNumber
                        // Confirmation is asked when the picked count differs from the room's
                        // microNumber, or always when the dialog was opened to change room type;
                        // code 12 applies the change. For example, with microNumber 8, picking 8
                        // does nothing normally but still asks when changeRoomType is true.
                        if (it?.number!=otherRole||(fragment as RoomMicroNumberDialogFragment).changeRoomType) {
                        DialogUtils.showBmCommonDialog1(context, ResUtils.getString(R.string.change_to_chat_room_tip),
                            ResUtils.getString(commomR.string.confirm), ComboArrowRunnable(12, this, it))}
                    }
                }
            }


            // Type 8 belongs to RoomGameSelectDialog, handled in initViewData8.
            8->{             initViewData8(i)

            }

            else -> {
                (fragment as UserRoleManagerDialogFragment).run {
                    // Any other type is the role manager: the selection is locked, the position
                    // stored, and the list redrawn.
                    selectionLocked = true
                    selectedPosition = i
                    adapter?.notifyDataSetChanged()
                }
            }

        }
    }

    // Picking the game already in gameId does nothing. A different game is refused with a tip
    // unless the table is empty; then a loading dialog shows, pendingCount keeps the chosen game
    // id, and the view model loads the create-plan info for that game in the current room.
    // gameTypes[position] must exist and be a RoomGameType, or this throws.
    private fun initViewData8(position: Int) {
        val dialog = fragment as RoomGameSelectDialog
        val getGameId = (dialog.gameTypes[position] as RoomGameType).gameId
        if (getGameId != dialog.gameId) {
            if (!dialog.emptyTable) {
                DialogUtils.showBmCommonDialog2(
                    dialog.requireContext(),
                    ResUtils.getString(com.cq.game.sud.R.string.ludo_cannot_play_same_type_game_tip),
                    ResUtils.getString(com.cq.game.sud.R.string.ludo_ok)
                )
            } else {
                showLoadingDialog(dialog.childFragmentManager)
                dialog.pendingCount = getGameId
                dialog.viewModel.loadGameCreatePlanesInfo(
                    getGameId,
                    AvRoomDataManager.getInstance().roomIdLong
                        .toLong()
                )
            }
        }
    }

    // Pull-to-refresh on RoomBackItemFragment reloads only the list for the tab currently shown.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (fragment as RoomBackItemFragment)?.run {

            // Tab 2 reloads the official backgrounds; every other tab the room's own.
            if (tabIndex == 2) {
                viewModel.fetchRoomBacks()
            } else {
                viewModel.fetchMyRoomBgs()
            }
        }
    }
}
