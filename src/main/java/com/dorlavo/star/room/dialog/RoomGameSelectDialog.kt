/*
 * Lists three games (ids 1, 5, 6) in a full-width dialog anchored to the bottom of the screen.
 * initParam reads the current gameId and emptyTable flag from the arguments and passes the id to
 * the adapter as its selection. initViewData connects the list, item clicks, and a change button
 * that only the room owner sees. initViewObservable registers on SudEventBus under TAG, turns a
 * SudOperationEvent with state 160012 into viewModel.createGame for the current room, and observes
 * viewModel.editResult. onDestroyView removes the bus registration.
 */
package com.dorlavo.star.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.api.SudGameViewModel
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.bean.RoomGameType
import com.dorlavo.star.room.dialog.adapter.RoomGameSelectAdapter
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.DialogRoomGameSelectBinding

/** 游戏  */
class RoomGameSelectDialog : BaseBDDialogFragment<DialogRoomGameSelectBinding>(), IBaseView {
    //游戏id字段
    @JvmField var gameId: Int = 0
    var pendingCount: Int = 0
    /**
     * Defaults to true and is replaced in initParam by the "emptyTable" argument, which is also
     * true when the key is missing.
     */
    var emptyTable: Boolean = true

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    val viewModel: SudGameViewModel by viewModels()

    /**
     * Labels are resolved through ResUtils when the dialog object is constructed, not when it is
     * shown.
     */
    val gameTypes = arrayListOf<RoomGameType>(
        RoomGameType(
            1,
            SudResourceIds.drawable.ludo_ic_launcher,
            ResUtils.getString(SudResourceIds.string.sud_game_ludo)
        ),
        RoomGameType(
            5,
            SudResourceIds.drawable.carrom_ic_launcher,
            ResUtils.getString(SudResourceIds.string.sud_game_carrom)
        ),
        RoomGameType(
            6,
            SudResourceIds.drawable.uno_ic_launcher,
            ResUtils.getString(SudResourceIds.string.sud_game_uno)
        ),
    )

    /**
     * Built from gameTypes at construction; its selectedGameId is only set later, in initParam.
     */
    private val gameAdapter = RoomGameSelectAdapter(gameTypes)
    override fun getLayoutId(): Int {
        return RoomUiResources.layout.dialog_room_game_select
    }

    override fun initDialog() {
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The edited attributes are assigned back so the window applies the bottom
                // gravity, full width and animation.
                attributes = attributes?.apply {
                    windowAnimations = CommonRes.style.ErbanWindowAnimationStyle
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        setCancelable(true)
    }

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        arguments?.apply {
            // A missing key gives 0, which matches none of the ids in gameTypes.
            val gameId = getInt("gameId", 0)
            this@RoomGameSelectDialog.gameId = gameId
            this@RoomGameSelectDialog.emptyTable = getBoolean("emptyTable", true)
            gameAdapter.selectedGameId = gameId
        }
    }

    override fun initViewData() {
        setFullScreenImmersive(true, true)
        mViewBinding.lvMicro.setNavigationBarPaddingBottom()
        // isRoomOwner takes the uid as a string, so the numeric current uid is converted first.
        val mIsRoomOwner = AvRoomDataManager.getInstance()
            .isRoomOwner(KSAUserInfoController.getInstance().getCurrentUid().toString())
        //房主
        mViewBinding.llChangeBtn.visibility = if (mIsRoomOwner) View.VISIBLE else View.GONE
        mViewBinding.tvChange.setOnClick { DialogActionFunction(this, 5).invoke() }

        mViewBinding.lvMicro.apply {
            adapter = gameAdapter
            addItemDecoration(RecycleViewItemDecoration(dpToPx(10f), dpToPx(10f), 0))
        }

        // Item clicks go to action 8 of RoomDialogClickListener, with this dialog passed in.
        gameAdapter.setOnItemClickListener(RoomDialogClickListener(this, 8))
    }


    override fun initViewObservable() {
        super<IBaseView>.initViewObservable()


        // 游戏操作
        SudEventBus.getInstance().register(TAG, lifecycleScope) { event ->
            when (event) {
                is SudOperationEvent -> {
                    // Only state 160012 is handled. Other states and other event types are
                    // ignored.
                    when (event.gameState) {
                        // 游戏创建房间
                        160012 -> {
                            // The room id is read from AvRoomDataManager when the event arrives.
                            // Game id, mode, price and piece come from the event itself.
                            viewModel.createGame(
                                event.gameId,
                                event.gameMode,
                                AvRoomDataManager.getInstance().roomIdLong,
                                event.selectPayPrice,
                                event.gamePiece,
                            )

                        }

                    }
                }
            }
        }



        // The fragment itself is the lifecycle owner, so this observer stays active until the
        // fragment is destroyed, not just its view.
        viewModel.editResult.observe(
            this,
            Observer(RoomDialogActionHandler(this, 6))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is created, which is why it is called here in
        // onCreate.
        super.onCreate(savedInstanceState)
        //设置dialog的样式
        setStyle(
            STYLE_NO_TITLE,
            RoomUiResources.style.Fragment_dialog_style
        )
    }

    override fun onDestroyView() {
        // 取消监听
        SudEventBus.getInstance().unregister(TAG,)
        super.onDestroyView()
    }

    override fun scrollDismiss(): Boolean {
        return true
    }

    companion object {
    }
}
