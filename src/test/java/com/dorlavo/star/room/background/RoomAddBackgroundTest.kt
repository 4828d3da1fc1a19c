/*
 * Drives the room background screen against the stub server: a picture is picked, cropped in the
 * editor, uploaded and bought, and older backgrounds can be put back in use. applyPicture writes a
 * 300 by 600 PNG to the cache, opens the screen for a room, waits for the editor's clip mode,
 * crops with the ok command and buys with the apply command. It answers whether the screen closed,
 * which happens on success; a refused purchase instead posts a buy result. Each test sets the
 * shared room info to the owner's room before signing in, and tearDown clears it again.
 */
package com.dorlavo.star.room.background

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomAddBackgroundActivity
import com.dorlavo.star.room.dialog.RoomBackItemFragment
import com.dorlavo.star.room.dialog.RoomBackTabDialogFragment
import androidx.appcompat.app.AppCompatActivity
import com.dorlavo.star.room.widet.editView.core.IMGMode
import com.lannolio.lite.data.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession
import stubserver.parts.WalletPart
import java.io.File

/** The room background screen: pick a picture, crop it in the editor, upload and buy it for the room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomAddBackgroundTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        // The room info lives in a singleton, so it is cleared here to keep this room out of the
        // next test.
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    /** Picks, crops and applies a picture as the screen's buttons do; answers whether the screen closed. */
    private fun applyPicture(roomId: Long): Boolean {
        val picture = File(app.cacheDir, "picked.png")
        // A plain 300 by 600 bitmap, saved losslessly as PNG, so the screen has a real image file
        // to load.
        picture.outputStream().use { Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The screen takes the room id as a string extra.
        val intent = Intent(app, RoomAddBackgroundActivity::class.java).putExtra("roomId", roomId.toString())
        val activity = Robolectric.buildActivity(RoomAddBackgroundActivity::class.java, intent).setup().get()
        activity.showBackground(picture.path)
        StubSession.settle { activity.mViewBinding.ivRoomBg.mode == IMGMode.CLIP }
        assertEquals(IMGMode.CLIP, activity.mViewBinding.ivRoomBg.mode)

        activity.viewModel.okCommand.execute()
        // After the ok command, cancelEvent carries the cropped file's path; a non-empty file
        // shows that the crop was written.
        val cropped = activity.viewModel.cancelEvent.value
        assertTrue(File(cropped!!).length() > 0)

        activity.viewModel.applyCommand.execute()
        // Waits for either outcome: the screen closing after a purchase, or a buy result posted
        // when the purchase is refused.
        StubSession.settle { activity.isFinishing || activity.viewModel.buyResult.value != null }
        return activity.isFinishing
    }

    @Test
    fun ownerBuysTheCroppedPictureAsTheRoomBackground() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Room")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        StubSession.signIn(owner)

        // Without the gold the purchase is refused and the room keeps its background.
        assertFalse(applyPicture(room.roomId))
        // No background URL means the room's background was never changed.
        assertNull(room.extra["backPicUrl"])

        // With 2500 gold the purchase goes through; the assert below expects 500 left, so this
        // purchase costs 2000.
        owner.extra["goldNum"] = 2500.0
        assertTrue(applyPicture(room.roomId))
        assertTrue((room.extra["backPicUrl"] as String).startsWith(server.baseUrl() + "storage/"))
        assertEquals(500.0, WalletPart.gold(owner), 0.0)
    }

    @Test
    fun ownerPutsAnOlderBackgroundBackInUseFromTheBackgroundDialog() {
        // 5000 gold covers two purchases at the 2000 per purchase that the first test's 2500 to
        // 500 shows.
        val owner = server.state.newUser().apply { extra["goldNum"] = 5000.0 }
        val room = server.state.openRoom(owner.uid, "Room")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        StubSession.signIn(owner)
        assertTrue(applyPicture(room.roomId))
        // Kept so it can be put back after the second purchase replaces it.
        val older = room.extra["backPicUrl"]
        assertTrue(applyPicture(room.roomId))

        // Opened as the room menu's background row opens it; the own backgrounds' page lists both after its add button.
        val dialog = openDialog()
        // Three rows are the add button and the two backgrounds; the older one sits at index 2, so
        // the newest comes first after the button.
        val own = ownPage(dialog, 3)
        // the room's and the own backgrounds' tabs can be tapped
        assertEquals(2, dialog.mViewBinding.miTheme.childCount)
        assertEquals(older, own.mAdapter.data[2].picUrl)
        // The tap selects the row, and Save then asks for it to be put in use.
        own.mViewBinding.rvTheme.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        own.mViewBinding.tvSave.performClick()
        StubSession.settle { own.mAdapter.data.getOrNull(2)?.isUse == true }
        assertEquals(older, room.extra["backPicUrl"])
        assertTrue(own.mAdapter.data[2].isUse)
    }

    private fun openDialog(): RoomBackTabDialogFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup() runs onCreate, because an AppCompatActivity needs an
            // AppCompat theme.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        return RoomBackTabDialogFragment().also { it.show(host.supportFragmentManager, "roomThemeDialog") }
    }

    /** The own backgrounds' page (tab 1) once it lists [size] rows. */
    private fun ownPage(dialog: RoomBackTabDialogFragment, size: Int): RoomBackItemFragment {
        var page: RoomBackItemFragment? = null
        StubSession.settle {
            // The pages are the dialog's child fragments; requiring the exact row count makes the
            // wait last until the page has reloaded its list.
            page = dialog.childFragmentManager.fragments.filterIsInstance<RoomBackItemFragment>()
                .firstOrNull { it.tabIndex == 1 && it.mAdapter.data.size == size }
            page != null
        }
        return page!!
    }

    @Test
    fun backgroundBoughtWhileTheDialogIsOpenShowsOnTheOwnPage() {
        val owner = server.state.newUser().apply { extra["goldNum"] = 5000.0 }
        val room = server.state.openRoom(owner.uid, "Room")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        StubSession.signIn(owner)
        val dialog = openDialog()
        // Before any purchase, the own page holds only its add button.
        ownPage(dialog, 1)

        assertTrue(applyPicture(room.roomId))
        // Without reopening the dialog, the new background appears at index 1, right after the add
        // button.
        assertEquals(room.extra["backPicUrl"], ownPage(dialog, 2).mAdapter.data[1].picUrl)
    }
}
