package com.dorlavo.star.room.music

import android.app.Application
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.player.PlayerConfigDataController
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDataBaseManage
import com.mivenix.lib.core.KSAAppBasicConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A song added to the room's play list is kept in the music database under its name; a song is known by its name and author. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomMusicDbTest {

    @Test
    fun onlineSongSavedToPlayList() {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        val song = OnlineMusicInfo().apply {
            musicName = "Evening"
            musicAuthor = "Band"
            setMusicUrl("http://127.0.0.1/evening.mp3")
            uid = 42
        }
        PlayerConfigDataController.instance.saveOnlineMusicToPlayerList(song)

        val dao = OnlineMusicDataBaseManage.getInstance()!!
        val stored = dao.findByMusicName("Evening")!!
        assertTrue(stored.isInPlayerList)
        assertEquals("http://127.0.0.1/evening.mp3", stored.getMusicUrl())
        assertEquals(42, stored.uid)
        assertNull(dao.findByMusicName("Morning"))

        // The name is the key: saving the song again replaces the row.
        PlayerConfigDataController.instance.saveOnlineMusicToPlayerList(song.apply { musicAuthor = "Other" })
        assertEquals(listOf("Other"), dao.getAll().map { it.musicAuthor })
    }

    /** A library song and its downloaded copy (same name and author, the file for its address) are one song, in a hashed set too. */
    @Test
    fun songAndItsDownloadedCopyAreOneSong() {
        val song = OnlineMusicInfo().apply { musicName = "Evening"; musicAuthor = "Band"; setMusicUrl("http://127.0.0.1/evening.mp3") }
        val copy = OnlineMusicInfo().apply { musicName = "Evening"; musicAuthor = "Band"; setMusicUrl("/music/Evening.mp3"); isInPlayerList = true }
        assertEquals(song, copy)
        assertEquals(1, setOf(song, copy).size)
    }

    /** Two entries of a song with no author are the same song whichever is asked. */
    @Test
    fun songsWithNoAuthorAreEqualEitherWay() {
        val song = OnlineMusicInfo().apply { musicName = "Evening" }
        val copy = OnlineMusicInfo().apply { musicName = "Evening" }
        assertEquals(song, copy)
        assertEquals(copy, song)
    }
}
