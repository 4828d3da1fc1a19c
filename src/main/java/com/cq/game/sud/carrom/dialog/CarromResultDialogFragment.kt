/*
 * Shows the end-of-game carrom result in a centred dialog. initParam copies the room id, result,
 * captain flag and current uid out of the arguments bundle. initViewData then uses those fields to
 * size the window and pick one player's row. That row chooses the victory, failure or tie artwork
 * and the isWinner flag. The adapter gets that flag and lists every player's result.
 */
package com.cq.game.sud.carrom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cq.game.provider.bean.SudGameResult
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.databinding.CarromDialogGameResultBinding
import com.cq.game.sud.uno.adapter.UnoGameResultAdapter
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.utils.UIUtils

class CarromResultDialogFragment : BaseBDDialogFragment<CarromDialogGameResultBinding>() {

    companion object

    @JvmField var roomId = 0L
    /**
     * Only decides whether the round button is visible.
     */
    private var isMeCaptain = false
    private var gameResult: SudGameResult? = null
    private var currentUid: Long = 0
    /**
     * Derived from the chosen player's gameResult and handed to the adapter as isWin.
     */
    private var isWinner = false
    @JvmField val adapter = UnoGameResultAdapter()

    override fun getLayoutId(): Int {
        return SudResourceIds.layout.carrom_dialog_game_result
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // A missing bundle or key gives 0, through both the getLong default and the elvis.
        roomId = arguments?.getLong("CURRENT_ROOM_ID", 0) ?: 0
        // The as? cast yields null when the entry is absent or is not a SudGameResult. Then no
        // player is found and initViewData binds nothing past the window setup.
        gameResult = arguments?.getSerializable("CARROM_GAME_RESULT") as? SudGameResult
        isMeCaptain = arguments?.getBoolean("IS_ME_CAPTAIN", false) ?: false
        currentUid = arguments?.getLong("CURRENT_UID", 0) ?: 0
    }

    override fun initViewData() {
        // Without a window the method returns before any view is bound.
        val window = requireDialog().window ?: return
        // The width is the screen width minus dip2Px(52), so, for example, if dip2Px(52) returns
        // 156 on a 1080 px screen, the dialog is 924 px wide and its height wraps its content.
        window.setLayout(UIUtils.getScreenWidth() - UIUtils.dip2Px(52), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Show the current user's result, or the first player's if the user is not among them
        (gameResult?.playerGameResultList?.firstOrNull { it?.uid == currentUid }
                ?: gameResult?.playerGameResultList?.firstOrNull())
        ?.let { player ->
            mViewBinding.ivResultDialogRound.visibility = if (isMeCaptain) View.VISIBLE else View.GONE
            // 1 = win, 2 = failure, anything else = tie
            when (player.gameResult) {
                1 -> {
                    isWinner = true
                    mViewBinding.ivResultDialogBg.setImageResource(SudResourceIds.drawable.sud_bg_result_dialog_victory)
                    mViewBinding.ivResultDialogHead.setImageResource(SudResourceIds.drawable.carrom_ic_victory_dialog_head)
                    // Victory gets its own round-button background, while failure and tie share
                    // the failure drawable.
                    mViewBinding.ivResultDialogRound.setBackgroundResource(SudResourceIds.drawable.sud_btn_result_dialog_round)
                }
                2 -> {
                    isWinner = false
                    mViewBinding.ivResultDialogBg.setImageResource(SudResourceIds.drawable.sud_bg_result_dialog_failure)
                    mViewBinding.ivResultDialogHead.setImageResource(SudResourceIds.drawable.carrom_ic_failure_dialog_head)
                    mViewBinding.ivResultDialogRound.setBackgroundResource(SudResourceIds.drawable.sud_btn_result_dialog_round_failue)
                }
                else -> {
                    // A tie, or any code other than 1 or 2, counts as not a win.
                    isWinner = false
                    mViewBinding.ivResultDialogBg.setImageResource(SudResourceIds.drawable.sud_bg_result_dialog_tie)
                    mViewBinding.ivResultDialogHead.setImageResource(SudResourceIds.drawable.carrom_ic_tie_dialog_head)
                    mViewBinding.ivResultDialogRound.setBackgroundResource(SudResourceIds.drawable.sud_btn_result_dialog_round_failue)
                }
            }

            // currentUid and isWin are set on the adapter before setNewData, so the rows are built
            // with them.
            adapter.currentUid = currentUid
            gameResult?.showPoints
            gameResult?.showHotValue
            adapter.isWin = isWinner
            // The list shows the whole playerGameResultList, not only the player chosen above.
            mViewBinding.rvResultDialog.layoutManager = LinearLayoutManager(context)
            mViewBinding.rvResultDialog.adapter = adapter
            adapter.setOnItemChildClickListener(androidx.constraintlayout.core.state.GameResultItemClickListener(this, 16))
            // A null list becomes an empty one, so the adapter never receives null.
            adapter.setNewData(gameResult?.playerGameResultList ?: emptyList())
            // The close icon and the round button both only dismiss the dialog.
            mViewBinding.ivResultDialogClose.setOnGlobalClick {
                dismiss()
            }
            mViewBinding.ivResultDialogRound.setOnGlobalClick {
                dismiss()
            }
        }
    }
}
