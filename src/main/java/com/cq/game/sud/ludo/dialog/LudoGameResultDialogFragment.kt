/*
 * A centered dialog that shows a finished Ludo game's results for the current user. initDialog
 * depends on the room id, result, captain flag and user id that initParam reads from the
 * arguments. It picks the user's own entry from the player list, or the first entry if the user is
 * missing. It shows a victory or failure header from that entry and hands the whole list to the
 * adapter. The close and another-round buttons both call LudoGameResultAction, with 0 and 1.
 */
package com.cq.game.sud.ludo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cq.game.provider.bean.PlayerGameResult
import com.cq.game.provider.bean.SudGameResult
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.databinding.LudoDialogGameResultBinding
import com.cq.game.sud.uno.adapter.UnoGameResultAdapter
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.utils.UIUtils

class LudoGameResultDialogFragment : BaseBDDialogFragment<LudoDialogGameResultBinding>() {

    companion object {
        private const val KEY_CURRENT_ROOM_ID = "CURRENT_ROOM_ID"
        private const val KEY_IS_ME_CAPTAIN = "IS_ME_CAPTAIN"
        private const val KEY_LUDO_GAME_RESULT = "LUDO_GAME_RESULT"
        private const val KEY_CURRENT_UID = "CURRENT_UID"
    }

    // 记录点击游戏开始的房间ID
    @JvmField
    var currentRoomId: Long = 0
    // 是否是队长
    private var isMeCaptain = false
    private var gameResult: SudGameResult? = null

    private var currentUid: Long = 0
    private var isVictory = false

    @JvmField val resultAdapter = UnoGameResultAdapter()


    override fun getLayoutId(): Int = SudResourceIds.layout.ludo_dialog_game_result

    override fun initDialog() {
        // If the dialog has no window, the method returns before any result, list or click
        // handling is set up.
        requireDialog().window?.apply {
            // 设置宽高
            setLayout(
                UIUtils.getScreenWidth() - UIUtils.dip2Px(52),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 居中显示
            setGravity(Gravity.CENTER)
        } ?: return

        // The run block executes only when no entry has the current uid. If the list is null or
        // empty, me stays null and nothing below is bound.
        var me: PlayerGameResult? = null
        gameResult?.playerGameResultList?.find { it?.uid == currentUid }?.let {
            me = it
        } ?: run {
            gameResult?.playerGameResultList?.let {
                me = it.firstOrNull()
            }
        }
        if (me == null) return
        mViewBinding.ivResultDialogRound.visibility = if (isMeCaptain) View.VISIBLE else View.GONE
        // 1 shows the victory header and 2 the failure header. Any other value leaves the header
        // unchanged and isVictory false.
        when (me!!.gameResult) {
            1 -> {
                isVictory = true
                mViewBinding.ivResultDialogHead.setImageResource(SudResourceIds.drawable.ludo_ic_victory_dialog_head)
            }

            2 -> {
                isVictory = false
                mViewBinding.ivResultDialogHead.setImageResource(SudResourceIds.drawable.ludo_ic_failure_dialog_head)
            }
        }

        // The uid and win flag are set on the adapter before its data is supplied.
        resultAdapter.currentUid = currentUid
        resultAdapter.isWin = isVictory
        mViewBinding.rvResultDialog.layoutManager = LinearLayoutManager(this.context)
        mViewBinding.rvResultDialog.adapter = resultAdapter
        resultAdapter.setOnItemChildClickListener { _, _, _ -> }
        resultAdapter.setNewData(gameResult?.playerGameResultList ?: emptyList())
        mViewBinding.ivResultDialogClose.setOnGlobalClick {
            LudoGameResultAction(this, 0).invoke()
        }
        // This button is only visible when the user is captain, as set above.
        mViewBinding.ivResultDialogRound.setOnGlobalClick {
            // The captain asks for one more round in this room.
            LudoGameResultAction(this, 1).invoke()
        }
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        currentRoomId = arguments?.getLong(KEY_CURRENT_ROOM_ID) ?: 0
        gameResult = arguments?.getSerializable(KEY_LUDO_GAME_RESULT) as? SudGameResult
        isMeCaptain = arguments?.getBoolean(KEY_IS_ME_CAPTAIN) ?: false
        currentUid = arguments?.getLong(KEY_CURRENT_UID) ?: 0
    }
}
