/*
 * Drives the room music screens under Robolectric against a StubServer. Each test seeds songs in
 * one of two ways: as files in a TemporaryFolder that the server reads through the
 * RoomMusicPart.MUSIC_DIR system property, or as rows in the local music databases. It then builds
 * the view model or activity and waits on the main looper until rows appear. setUp connects the
 * StubSession before each test. tearDown clears the shared room info, disconnects and removes the
 * property, but it leaves the music databases as they are, so songs inserted by one test stay for
 * later ones. Tests that start playback stop the PlayerController and release the engine or the
 * room in finally blocks.
 */
package com.dorlavo.star.room.music

import android.app.Application
import android.os.Looper
import com.dorlavo.star.room.AvRoomDataManager
import com.lannolio.lite.data.RoomInfo
import android.content.Intent
import com.dorlavo.star.room.audio.activity.LocalMusicListActivity
import com.dorlavo.star.room.audio.activity.MusicListActivity
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDataBaseManage
import com.dorlavo.star.room.audio.fragment.MusicLocalFragment
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDataBaseManage
import com.rentelix.lib.rtc.agora.sdk.HexAgoraConfig
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.rentelix.lib.rtc.sdk.base.HexRtcCloudService
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import io.agora.rtc2.IRtcEngineEventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import stubserver.parts.RoomMusicPart
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import com.dorlavo.star.room.RoomFragment
import stubserver.StubServer
import stubserver.User
import stubserver.StubSession

/** The room music screen's list (RoomMusicViewModel.loadMusics, sysMusic/getCurrentMusics) shows the library's audio files. */
@RunWith(RobolectricTestRunner::class)
class RoomMusicListTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp right after StubSession.connect, so it is only set inside a test.
     */
    private lateinit var server: StubServer

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards, so the same file
     * names can be reused across tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    /**
     * AvRoomDataManager is reached through getInstance and keeps its room info between tests, so
     * it is reset here. The music directory property is cleared so a later test that never sets it
     * does not point at a deleted folder.
     */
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
        // One audio file and one image sit in the folder; single() below fails unless the image is
        // left out of the list.
        val song = folder.newFile("Morning Song.mp3").apply { writeBytes(ByteArray(2048)) }
        folder.newFile("cover.jpg")
        System.setProperty(RoomMusicPart.MUSIC_DIR, folder.root.absolutePath)
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Music room")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        signIn(owner)

        val vm = RoomMusicViewModel()
        vm.loadMusics()
        // Polls at most 100 times, about 5 s, idling the main looper each round so posted LiveData
        // values are delivered. return@repeat only ends the current round, so after the value
        // arrives the remaining rounds still idle but skip the sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.musicListEvent.value != null) return@repeat
            Thread.sleep(50)
        }
        val music = vm.musicListEvent.value!!.single()
        assertEquals("Morning Song", music.musicName)
        // The name loses its extension, the space is percent-encoded in the URL, and the size is
        // the byte count as text: 2048 bytes gives "2048".
        assertEquals(server.baseUrl() + "storage/music/Morning%20Song.mp3", music.musicUrl)
        assertEquals("2048", music.musicSize)
    }

    /** The room music screen's row names the song's uploader beside its size. */
    @Test
    fun roomMusicRowNamesTheUploader() {
        val song = folder.newFile("Noon.mp3").apply { writeBytes(ByteArray(1024)) }
        System.setProperty(RoomMusicPart.MUSIC_DIR, folder.root.absolutePath)
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Music room")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        signIn(owner)
        val screen = Robolectric.buildActivity(com.dorlavo.star.room.music.RoomMusicActivity::class.java,
            Intent(app, com.dorlavo.star.room.music.RoomMusicActivity::class.java).putExtra("pageSource", com.dorlavo.star.room.music.constant.RoomMusicSource.NoPlay)).setup().visible().get()
        // Evaluated again on each call because the view holder exists only after the adapter gets
        // its data and lays out.
        val row = { screen.mViewBinding.rvRoomMusic.findViewHolderForAdapterPosition(0)?.itemView }
        StubSession.settleClock { row() != null }
        val author = row()!!.findViewById<android.widget.TextView>(roomUI.R.id.tv_room_music_author).text.toString()
        // The uploader is the file's owner as the filesystem reports it, and 1024 is the file's
        // byte count; the row text is passed as the message so a failure shows it.
        assertTrue(author, author.contains(java.nio.file.Files.getOwner(song.toPath()).name) && author.contains("1024"))
    }

    /** The phone-songs picker's refresh lists the stored songs, each as one row: name and artist beside its add button. */
    @Test
    fun phoneSongsPickerListsEachSongInARow() {
        // The artist is stored as a JSON array of names, and the duration is in milliseconds.
        LocalMusicDataBaseManage.getInstance()!!.insert(LocalMusicInfo().apply {
            localId = 9; songName = "Dawn"; localUri = folder.newFile("Dawn.mp3").absolutePath; artistNamesJson = "[\"Ann\"]"; duration = 61_000
        })
        val picker = Robolectric.buildActivity(LocalMusicListActivity::class.java).setup().visible().get()
        picker.mViewBinding.refreshBtn.performClick()
        val list = picker.mViewBinding.recyclerView
        StubSession.settleClock { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Returns the on-screen vertical position, in window coordinates, of the view with the
        // given id inside the first row.
        val y = { id: Int -> IntArray(2).also { row.findViewById<android.view.View>(id).getLocationInWindow(it) }[1] }
        val add = row.findViewById<android.view.View>(roomUI.R.id.add_btn)
        assertEquals("Dawn", row.findViewById<android.widget.TextView>(roomUI.R.id.music_name).text.toString())
        // Both the name's and the artist's top edges must lie above the add button's bottom edge,
        // so neither text wraps below the button's band.
        assertTrue(y(roomUI.R.id.music_name) < y(roomUI.R.id.add_btn) + add.height && y(roomUI.R.id.artist_name) < y(roomUI.R.id.add_btn) + add.height)
    }

    @Test
    fun tappingASongOfThePlayListMixesItIntoTheRoomsAudio() {
        val song = folder.newFile("Evening.mp3").apply { writeBytes(ByteArray(2048)) }
        // Inserted into the add-music database with isInPlayerList set, which is where the play
        // list tab reads its songs from.
        AddLocalMusicDataBaseManage.getInstance()!!.insert(LocalMusicInfo().apply {
            localId = 5; songName = "Evening"; localUri = song.absolutePath; isInPlayerList = true
        })
        // The room's RTC engine (the stand-in) as room entry joins it; its mixing reports reach the handler.
        val mixing = mutableListOf<Int>()
        val rtc = HexRtcSdkManager.getInstance()
        // The engine type is created first; getRtcAgoraAdapter is only dereferenced after it.
        rtc.create(HexRtcTypeEnum.agora)
        // The service answers with fixed values: no seat (-1) for any uid, no renewed token, and
        // wifi as the network type.
        rtc.getRtcAgoraAdapter()!!.create(HexAgoraConfig("test-app-id", object : HexRtcCloudService {
            override fun onAudioMixingFinished() {}
            override val mobileNetWorkType = "wifi"
            override fun checkIsOnMicWithUid(uid: String) = -1
            override fun checkGhostWheatNotify(uid: String, pos: Int) {}
            override suspend fun renewToken(type: HexRtcTypeEnum): String? = null
        }), app, object : IRtcEngineEventHandler() {
            override fun onAudioMixingStateChanged(state: Int, reason: Int) {
                mixing += state
            }
        })
        rtc.getRtcAgoraAdapter()!!.joinRoom("token", "1001", 7, true)
        try {
            // With musictype 1 the activity holds exactly one MusicLocalFragment, which single()
            // checks.
            val activity = Robolectric.buildActivity(MusicListActivity::class.java,
                Intent(app, MusicListActivity::class.java).putExtra("musictype", 1)).setup().visible().get()
            val local = activity.supportFragmentManager.fragments.filterIsInstance<MusicLocalFragment>().single()
            val list = local.mViewBinding.recyclerView
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(roomUI.R.id.container).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(song.absolutePath, PlayerController.getInstance().currentMusic!!.localUri)
            assertEquals(1, PlayerController.getInstance().playState)
            // The engine reports the mix playing (710); the empty file then ends it at once.
            assertEquals(710, mixing.first())
        } finally {
            // Playback is stopped and the engine destroyed even when an assertion fails, since
            // both are reached through getInstance and would carry over to later tests.
            PlayerController.getInstance().stop()
            rtc.destroy()
        }
    }

    /** The owner taps the room's music button: the room's player opens (not the guess game's read-only list), its list button the music list, and a tapped song mixes into the room's audio. */
    @Test
    fun ownerPlaysASongFromTheRoomsMusicButton() {
        val song = folder.newFile("Night.mp3").apply { writeBytes(ByteArray(2048)) }
        AddLocalMusicDataBaseManage.getInstance()!!.insert(LocalMusicInfo().apply {
            localId = 6; songName = "Night"; localUri = song.absolutePath; isInPlayerList = true
        })
        // Clears the room state left by earlier tests before a real entry.
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Music room")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        StubSession.goOnline(app)
        signIn(owner)
        // Entry counts as done once the owner is listed among the room's members and the local mic
        // queue has one entry per seat.
        val screen = StubSession.enterRoom(app, owner.uid, room.roomId) { owner.uid in room.memberUids() && AvRoomDataManager.getInstance().micQueue.size() == room.seats.size }
        try {
            val fragment = screen.get().supportFragmentManager.findFragmentByTag(screen.get().fragmentTag) as RoomFragment
            fragment.mViewBinding.includeTop.binding!!.flMusic.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val player = fragment.musicPlayerView!!
            Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
            player.findViewById<android.view.View>(roomUI.R.id.music_list_more).performClick()
            // Drains the started-activity queue until the music list intent appears, skipping
            // anything started earlier; first() throws if it never does.
            val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MusicListActivity::class.java.name }
            // Robolectric records started activities without launching them, so the activity is
            // built here from the captured intent.
            val activity = Robolectric.buildActivity(MusicListActivity::class.java, intent).setup().visible().get()
            activity.mViewBinding.tabLocal.performClick()
            val list = activity.supportFragmentManager.fragments.filterIsInstance<MusicLocalFragment>().single().mViewBinding.recyclerView
            shadowOf(Looper.getMainLooper()).idle()
            // The row is looked up by song name because its position depends on what earlier tests
            // inserted.
            val row = (list.adapter as com.dorlavo.star.room.audio.adapter.AddMusicListAdapter).musicList.indexOfFirst { it.songName == "Night" }
            list.scrollToPosition(row) // the list keeps the earlier test's song too
            shadowOf(Looper.getMainLooper()).idle()
            val songRow = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(roomUI.R.id.container)
            // the song's row shows and can be tapped
            assertTrue(songRow.width > 0 && songRow.height > 0)
            songRow.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(song.absolutePath, PlayerController.getInstance().currentMusic!!.localUri)
            assertEquals(1, PlayerController.getInstance().playState)
        } finally {
            PlayerController.getInstance().stop()
            // Leaves the room through StubSession even when an assertion fails, so later tests
            // start outside it.
            StubSession.leaveRoom(screen)
        }
    }

    /** A library song tapped on the music list's online tab downloads from the server and is ready; its row names author and uploader. */
    @Test
    fun librarySongDownloadsWhenTapped() {
        // Each byte holds its own index truncated to a byte, so the comparison below notices a
        // truncated or reordered download.
        val song = folder.newFile("Fairuz - Morning.mp3").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        System.setProperty(RoomMusicPart.MUSIC_DIR, folder.root.absolutePath)
        signIn(server.state.newUser())
        val activity = Robolectric.buildActivity(MusicListActivity::class.java,
            Intent(app, MusicListActivity::class.java).putExtra("musictype", 0)).setup().visible().get()
        val online = activity.supportFragmentManager.fragments.filterIsInstance<com.dorlavo.star.room.audio.fragment.MusicOnlineFragment>().single()
        val list = online.recyclerView!!
        val row = { list.findViewHolderForAdapterPosition(1)?.itemView } // under the list's header
        StubSession.settleClock { row() != null }
        val uploader = java.nio.file.Files.getOwner(song.toPath()).name
        // The two parts of the file name, split at " - ", come back in reverse order in the title.
        assertEquals("Morning - Fairuz", row()!!.findViewById<android.widget.TextView>(roomUI.R.id.title).text.toString())
        assertTrue(row()!!.findViewById<android.widget.TextView>(roomUI.R.id.nickname).text.toString().endsWith(": $uploader")) // a label, then the name
        row()!!.performClick()
        // Waits until the first entry's status reaches 1; its musicUrl then names a downloaded
        // file whose bytes must equal the source file's.
        StubSession.settleClock { online.musicList[0].status == 1 }
        assertEquals(1, online.musicList[0].status)
        assertTrue(song.readBytes().contentEquals(java.io.File(online.musicList[0].musicUrl).readBytes()))
    }
}
