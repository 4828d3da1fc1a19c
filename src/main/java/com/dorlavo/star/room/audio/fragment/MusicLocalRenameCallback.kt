/*
 * Renames a local music entry through PlayerController on the IO dispatcher, launched in the
 * fragment's view lifecycle scope so the call is cancelled if the view goes first.
 */
package com.dorlavo.star.room.audio.fragment

import androidx.lifecycle.lifecycleScope
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.player.PlayerController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicLocalRenameCallback(
    private val fragment: MusicLocalFragment,
    private val musicInfo: LocalMusicInfo
) : (String) -> Unit {
    override fun invoke(newName: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            PlayerController.getInstance().renameLocalMusic(musicInfo, newName)
        }
    }
}
