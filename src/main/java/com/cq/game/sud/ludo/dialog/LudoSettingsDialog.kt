/*
 * Builds the Ludo settings dialog from an inflated layout binding and wires its three icons to
 * LudoSettingsAction with tags 0, 1 and 2. The music icon image is chosen once, from the musicOpen
 * value passed in.
 */
package com.cq.game.sud.ludo.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.cq.game.sud.R
import com.cq.game.sud.core.dialog.SudSettingsDialog
import com.cq.game.sud.databinding.LudoLayoutSettingsBinding
import com.lannolio.lite.commom.base.setOnGlobalClick

class LudoSettingsDialog(context: Context?, @JvmField val roomId: Long, @JvmField var musicOpen: Boolean) :
    SudSettingsDialog() {

    /**
     * This is initialised during construction, before the init block runs, so init can use its
     * views. createBinding hands this same instance to the base dialog.
     */
    @JvmField
    val binding: LudoLayoutSettingsBinding = LudoLayoutSettingsBinding.inflate(
        LayoutInflater.from(context),
        null,
        true
    )

    override fun createBinding(): ViewDataBinding {
        return binding
    }

    init {
        binding.ivExplain.setOnGlobalClick { LudoSettingsAction(this, 0).invoke() }
        binding.ivShare.setOnGlobalClick { LudoSettingsAction(this, 1).invoke() }

        val iconId = if (musicOpen) R.drawable.ludo_ic_volume_open else R.drawable.ludo_ic_volume_close
        binding.ivMusic.setImageResource(iconId)

        binding.ivMusic.setOnGlobalClick { LudoSettingsAction(this, 2).invoke() }
    }

}
