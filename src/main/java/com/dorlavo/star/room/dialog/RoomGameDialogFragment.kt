/*
 * Shows the room's games as one "big games" section in a recycler view. initViewData creates the
 * adapter and list, and a host later passes the games to updateGameList, which wraps them in a
 * single ItemInfo of type Big. Both paths then post RoomDialogActionRunnable with action 1 to the
 * root view, so it runs after the current message. The callback is cleared when the view is
 * destroyed.
 */
package com.dorlavo.star.room.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.adapter.RoomGameAdapter
import com.dorlavo.star.room.dialog.m.ItemInfo
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.FragmentRoomGameBinding

/** 房间内游戏对话框 */
class RoomGameDialogFragment : BaseBDRoomDialogFragment<FragmentRoomGameBinding>() {
    /**
     * Cleared in onDestroyView, so the dialog drops this lambda once its view is gone.
     */
    var callback: ((Any?) -> Unit)? = null

    /**
     * Stays null until initViewData runs, so an earlier updateGameList keeps the list but the safe
     * call skips the adapter update.
     */
    private var gameAdapter: RoomGameAdapter? = null
    /**
     * Holds whatever was last passed to updateGameList, including null or an empty list.
     */
    private var games: List<Any>? = null

    /**
     * A null or empty list is stored and then returns early, so the adapter keeps its old rows and
     * no runnable is posted. For example, three games become one ItemInfo holding all three, and
     * the adapter gets one row.
     */
    fun updateGameList(gameList: List<Any>?) {
        games = gameList

        if (games == null || games?.isEmpty() == true) {
            return
        }
        val datas: MutableList<ItemInfo> = mutableListOf()
        val itemInfo = ItemInfo()
        itemInfo.title = getString(RoomUiResources.string.big_games)
        itemInfo.type = RoomGameAdapter.ItemType.Big

        // The `!!` cannot fail here because the guard above already returned on null.
        itemInfo.gameList = gameList!!
        datas.add(itemInfo)
        // setNewData replaces the adapter's data, so repeated calls show only the newest list.
        gameAdapter?.setNewData(datas)
        mViewBinding.root.post(RoomDialogActionRunnable(this, 1))
    }

    override fun getLayoutId() =
        RoomUiResources.layout.fragment_room_game


    override fun initDialog() {
        dialog?.apply {
            window?.apply {
                val params = attributes
                attributes = params
                params?.dimAmount = 0f
                com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.s(0, this, -1, -2, 80)
            }
        }
    }

    override fun initParam(bundle: Bundle?) {

        arguments?.apply {
            val roomIfLock = getInt("roomIfLock", 0)
        }

    }

    override fun initViewData() {
        setFullScreenImmersive(false, false)
        mViewBinding.root.setNavigationBarPaddingBottom()
        val uid = com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.c(KSAUserInfoController)
        if (AvRoomDataManager.getInstance().isRoomOwner(uid)) {
            //房主
        } else if (AvRoomDataManager.getInstance().isRoomManager()) {
            //房管
        }
        // A LinearLayoutManager built with only a context lays the rows out vertically.
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        gameAdapter = RoomGameAdapter(
            RoomDialogClickListener(this, 7)
        )
        mViewBinding.recyclerView.adapter = gameAdapter

        // Posted here as well, so action 1 also runs for the first layout before any games arrive.
        mViewBinding.root.post(RoomDialogActionRunnable(this, 1))
    }

    override fun onDestroyView() {
        this.callback = null
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Applies the shared window animation style after the base setup has attached the window.
        dialog.window?.attributes?.windowAnimations = CommonRes.style.ErbanWindowAnimationStyle
    }

    override fun scrollDismiss(): Boolean {
        return true
    }

    companion object {
        /**
         * Every instance is created with roomIfLock set to 0.
         */
        fun newInstance(): RoomGameDialogFragment {

            return RoomGameDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("roomIfLock", 0)
                }
            }
        }
    }
}
