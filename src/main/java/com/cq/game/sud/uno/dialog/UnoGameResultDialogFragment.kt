/*
 * Centered dialog listing each player's result after a Uno game. initParam reads the room, result
 * payload, captain flag and current uid from arguments. initDialog picks the viewer's own entry,
 * or the first entry if none matches, to choose the win or lose artwork. It then passes currentUid
 * and isWin to the adapter before giving it the player list. Every button wired here closes the
 * dialog: the close and round buttons, and the add and give icons in rows.
 */
package com.cq.game.sud.uno.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cq.game.provider.bean.SudGameResult
import com.cq.game.sud.R
import com.cq.game.sud.databinding.UnoDialogGameResultBinding
import com.cq.game.sud.uno.adapter.UnoGameResultAdapter
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.utils.UIUtils

class UnoGameResultDialogFragment : BaseBDDialogFragment<UnoDialogGameResultBinding>() {
    companion object {

    }
    override fun getLayoutId(): Int = R.layout.uno_dialog_game_result

    @JvmField var roomId: Long = 0L
    private var isMeCaptain : Boolean = false
    private var gameResult: SudGameResult? = null
    /**
     * Created with the fragment and configured in initDialog.
     */
    @JvmField val resultAdapter = UnoGameResultAdapter()
    private var currentUid : Long = 0
    private var isWin: Boolean = false

    override fun initDialog() {
        val window = requireDialog().window ?: return
        // Width is the screen width minus 52dp; for example, 1080px at density 3 gives 1080 − 156
        // = 924px. Height wraps content.
        window.setLayout(UIUtils.getScreenWidth() - UIUtils.dip2Px(52), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        val resultInfo =  gameResult?.let { result ->
            result.playerGameResultList?.find { it!= null && it.uid == currentUid } ?: result.playerGameResultList?.firstOrNull()
        }
        // With no payload or no usable entry, the layout defaults stay, and no adapter or click
        // handler is attached, not even close.
        if(resultInfo == null) return
        // The round button shows only for the captain.
        mViewBinding.ivResultDialogRound.visibility = if(isMeCaptain) View.VISIBLE else View.GONE
        isWin = resultInfo.win == true
        isWin.let{
            if(it){
                mViewBinding.ivResultDialogBg.setImageResource(R.drawable.sud_bg_result_dialog_victory)
                mViewBinding.ivResultDialogHead.setImageResource(R.drawable.uno_ic_victory_dialog_head)
                mViewBinding.ivResultDialogRound.setImageResource(R.drawable.uno_btn_result_dialog_round)
            }else{
                mViewBinding.ivResultDialogBg.setImageResource(R.drawable.sud_bg_result_dialog_failure)
                mViewBinding.ivResultDialogHead.setImageResource(R.drawable.uno_ic_failure_dialog_head)
                mViewBinding.ivResultDialogRound.setImageResource(R.drawable.uno_btn_result_dialog_round_failue)
            }
        }
        resultAdapter.also { adapter ->
            adapter.currentUid = currentUid
            gameResult?.showPoints
            gameResult?.showHotValue
            // Must be set before setNewData, because convert reads isWin for every row.
            adapter.isWin = isWin
            mViewBinding.rvResultDialog.layoutManager = LinearLayoutManager(context)
            mViewBinding.rvResultDialog.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
                when(view?.id){
                    R.id.ivUnoItemResultDialogAdd ->{
                        closePage()
                    }
                    R.id.ivUnoItemResultDialogGive ->{
                        closePage()
                    }
                }
            }
            // A null player list becomes an empty one.
            adapter.setNewData(gameResult?.playerGameResultList ?: emptyList())
        }
        mViewBinding.ivResultDialogClose.setOnGlobalClick{
            dismissAllowingStateLoss()
        }
        mViewBinding.ivResultDialogRound.setOnGlobalClick{
            closePage()
        }
    }


    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        roomId = arguments?.getLong("CURRENT_ROOM_ID") ?: 0L
        gameResult = arguments?.getSerializable("UNO_GAME_RESULT") as? SudGameResult ?: null
        isMeCaptain = arguments?.getBoolean("IS_ME_CAPTAIN", false) ?: false
        currentUid = arguments?.getLong("CURRENT_UID") ?: 0L
    }

    private fun closePage(){
        dismissAllowingStateLoss()
    }

}
