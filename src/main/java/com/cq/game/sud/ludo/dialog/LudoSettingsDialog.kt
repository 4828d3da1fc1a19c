package com.cq.game.sud.ludo.dialog

import android.content.Context
import android.view.LayoutInflater
import com.cq.game.sud.R
import com.cq.game.sud.core.dialog.SudSettingsDialog
import com.cq.game.sud.databinding.LudoLayoutSettingsBinding
import com.lannolio.lite.commom.base.setOnGlobalClick

class LudoSettingsDialog(context: Context?, val roomId: Long, var musicOpen: Boolean) :
    SudSettingsDialog() {

    /**
     * With a null parent the attach flag has no effect, so the inflated root is returned on its
     * own as the dialog's content.
     */
    override val binding: LudoLayoutSettingsBinding = LudoLayoutSettingsBinding.inflate(
        LayoutInflater.from(context),
        null,
        true
    )

    init {
        binding.ivExplain.setOnGlobalClick {
            dismiss()
            // Settings close first. Nothing further opens when roomExplain lacks a rule or
            // ruleType, or when roomId has no LudoManager.
            val manager = LudoManager.getInstance(roomId)
            val rule = manager?.startGameConfig?.roomExplain?.rule
            val ruleType = manager?.startGameConfig?.roomExplain?.ruleType
            if (rule == null || ruleType == null) {
                return@setOnGlobalClick
            }
            val ruleDialog = LuDoDescribeDialog(ruleType).setMsg(rule)
            ruleDialog.show(fragmentManager)
        }

        binding.ivShare.setOnGlobalClick {
            dismiss()
            listener?.onShare()
        }

        // The starting icon is taken from musicOpen when the dialog is built.
        val iconId = if (musicOpen) R.drawable.ludo_ic_volume_open else R.drawable.ludo_ic_volume_close
        binding.ivMusic.setImageResource(iconId)

        binding.ivMusic.setOnGlobalClick {
            // The selected state flips, and the new value goes to the listener before the dialog
            // closes.
            binding.ivMusic.isSelected = binding.ivMusic.isSelected.not()
            listener?.onMusic(it.isSelected)
            dismiss()
        }

        binding.ivExplain.setOnGlobalClick {
            dismiss()
            LudoRoomManager.getInstance().gameRoot.ludoLayout.roomGameView?.restartGame()
        }
    }

}
