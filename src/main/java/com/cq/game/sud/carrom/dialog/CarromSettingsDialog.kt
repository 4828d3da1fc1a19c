/*
 * Settings panel for carrom built on SudSettingsDialog. It inflates its own binding when
 * constructed and hands it back from createBinding. Every button tap dismisses the panel. The
 * music button also flips musicOn and swaps its icon first.
 */
package com.cq.game.sud.carrom.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.core.dialog.SudSettingsDialog
import com.cq.game.sud.databinding.CarromLayoutSettingsBinding
import com.lannolio.lite.commom.base.setOnGlobalClick

class CarromSettingsDialog(context: Context?, @JvmField val roomId: Long, @JvmField var musicOn: Boolean) : SudSettingsDialog() {

    /**
     * Declared above the init block, so Kotlin initializes it before the listeners below use it.
     */
    @JvmField val binding: CarromLayoutSettingsBinding =
        CarromLayoutSettingsBinding.inflate(LayoutInflater.from(context), null, true)

    override fun createBinding(): ViewDataBinding {
        return binding
    }

    init {
        binding.ivExplain.setOnGlobalClick {
            dismiss()
        }
        binding.ivShare.setOnGlobalClick {
            dismiss()
        }
        // The starting icon reflects the musicOn value passed to the constructor.
        binding.ivMusic.setImageResource(if (musicOn) SudResourceIds.drawable.uno_ic_music else SudResourceIds.drawable.sud_ic_music_mute)
        binding.ivMusic.setOnGlobalClick {
            // musicOn is a public field, so the flipped value is still readable on this object
            // after the dialog is dismissed.
            musicOn = !musicOn
            binding.ivMusic.setImageResource(if (musicOn) SudResourceIds.drawable.uno_ic_music else SudResourceIds.drawable.sud_ic_music_mute)
            dismiss()
        }
        binding.ivExplain.setOnGlobalClick {
            dismiss()
        }
    }
}
