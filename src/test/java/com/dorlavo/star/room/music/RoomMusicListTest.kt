package com.dorlavo.star.room.music

import android.app.Application
import android.os.Looper
import com.dorlavo.star.room.AvRoomDataManager
import com.lannolio.lite.data.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import stubserver.parts.RoomMusicPart
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.StubSession

/** The room music screen's list (RoomMusicViewModel.loadMusics, sysMusic/getCurrentMusics) shows the library's audio files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomMusicListTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
        System.clearProperty(RoomMusicPart.MUSIC_DIR)
    }

    private fun signIn(user: User) {
        StubSession.signIn(user)
    }

    @Test
    fun listsTheLocalMusicFiles() {
        val song = folder.newFile("Morning Song.mp3").apply { writeBytes(ByteArray(2048)) }
        folder.newFile("cover.jpg")
        System.setProperty(RoomMusicPart.MUSIC_DIR, folder.root.absolutePath)
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Music room")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        signIn(owner)

        val vm = RoomMusicViewModel()
        vm.loadMusics()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.musicListEvent.value != null) return@repeat
            Thread.sleep(50)
        }
        val music = vm.musicListEvent.value!!.single()
        assertEquals("Morning Song", music.musicName)
        assertEquals(song.absolutePath, music.musicUrl)
        assertEquals("2048", music.musicSize)
    }
}
