/*
 * A settings panel for the UNO game built on SudSettingsDialog. It inflates its layout when
 * constructed, wires the explain, share and music buttons in init, and gives the base class that
 * same binding through createBinding. The mutable musicOn field decides both the music icon and
 * whether a tap stops or starts the background music, so callers can read it back afterwards to
 * learn the final state.
 */
package com.cq.game.sud.uno.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.core.dialog.SudSettingsDialog
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.databinding.UnoLayoutSettingsBinding
import com.lannolio.lite.commom.base.setOnGlobalClick

class UnoSettingsDialog constructor(
    context: Context?,
    @JvmField val gameId: Long,
    @JvmField var musicOn: Boolean
): SudSettingsDialog() {

    @JvmField val binding: UnoLayoutSettingsBinding = UnoLayoutSettingsBinding.inflate(LayoutInflater.from(context), null, true)

    init {
        // 说明按钮
        binding.ivExplain.setOnGlobalClick {
            val dialog = UnoRulesDialog()
            if (dialog.isAdded.not()) {
                dialog.show(context)
            }
        }

        // 分享
        binding.ivShare.setOnGlobalClick {
            // A gameId of 0 means there is nothing to share, so the tap is ignored.
            if (gameId == 0L) return@setOnGlobalClick
            SudEventBus.getInstance().emit(
                SudOperationEvent.ofGameId6(
                    SudOperationEvent.GAME_SHARE,
                    gameId
                )
            )
        }

        // 静音
        // 记忆背景静音状态
        val musicIcon = if (musicOn) SudResourceIds.drawable.uno_ic_music else SudResourceIds.drawable.sud_ic_music_mute
        // The first icon comes from the musicOn value passed in, so the button shows the muted
        // state it was opened with.
        binding.ivMusic.setImageResource(musicIcon)
        binding.ivMusic.setOnGlobalClick {
            // Playback is changed before the flag flips, so the test reads the old state: with
            // musicOn true the tap stops the music, sets musicOn false and shows the mute icon.
            if (musicOn) SudGameMusicHelper.stopBgMusic() else SudGameMusicHelper.playBgMusic()
            musicOn = !musicOn
            val musicIcon = if (musicOn) SudResourceIds.drawable.uno_ic_music else SudResourceIds.drawable.sud_ic_music_mute
            binding.ivMusic.setImageResource(musicIcon)
        }

        // 说明按钮：替换上面注册的点击事件
        binding.ivExplain.setOnGlobalClick {
            val dialog = UnoRulesDialog()
            dialog.show(context)
        }

    }

    /**
     * Returns the binding inflated at construction, so the base dialog shows the views the init
     * block has already wired.
     */
    override fun createBinding(): ViewDataBinding {
        return binding
    }



}
