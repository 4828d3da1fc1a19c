/*
 * Handles a click on a row action of AddMusicListAdapter for one fixed LocalMusicInfo, choosing by
 * actionType. It either opens a rename dialog preloaded with the song name, or passes the song to
 * the adapter's initDataCallback for deletion.
 */
package com.dorlavo.star.room.audio.adapter

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import com.dorlavo.star.room.audio.dialog.MusicRenameDialogFragment
import com.dorlavo.star.room.audio.fragment.MusicLocalRenameCallback
import com.dorlavo.star.room.music.bean.LocalMusicInfo

class MusicItemClickListener (
    val adapter: AddMusicListAdapter, val musicInfo: LocalMusicInfo,
    val actionType: Int
) :
    OnClickListener {
    override fun onClick(v: View) {
        val info = musicInfo
        // 0 opens the rename dialog, any other action deletes the music
        when (actionType) {
            0 -> {
                // With no initDataCallback set, neither action does anything.
                adapter.initDataCallback?.let {
                    val fragment = it.fragment
                    val songName = info.songName
                    val dialog = MusicRenameDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("name", songName)
                    dialog.arguments = bundle
                    // The rename callback is bound to this same song and to the callback's
                    // fragment.
                    dialog.renameCallback = MusicLocalRenameCallback(fragment, info)
                    dialog.show(fragment.parentFragmentManager, "MusicRenameDialog")
                }
            }

            else -> adapter.initDataCallback?.onDelete(info)
        }
    }
}
