package com.dorlavo.star.room.dialog

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.lannolio.lite.data.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dorlavo.star.room.bean.MicroNumberInfoBean
import stubserver.Room
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.parts.RoomPart

/** The room's people and owner dialogs, shown as the room screen shows them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var boss: User
    private lateinit var hall: Room

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        boss = server.state.newUser().apply { nick = "Owner" }
        hall = server.state.openRoom(boss.uid, "Hall")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = hall.roomId; uid = boss.uid; title = hall.title })
    }

    @After
    fun tearDown() {
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    @Test
    fun userCardShowsTheUserAndFollows() {
        val me = server.state.newUser()
        val guest = server.state.newUser().apply { nick = "Guest" }
        synchronized(hall) { hall.members[guest.uid] = 1L; hall.members[me.uid] = 2L }
        StubSession.signIn(me)

        val card = UserCardDialogFragment.newInstance(guest.uid, 0, 0, route = "roomMic")
        card.show(host().supportFragmentManager, "userInfoDialog")
        StubSession.settle { card.userCardViewModel.userCardLiveData.value != null }
        assertEquals("Guest", card.mViewBinding.tvNick.mBinding.tvLowVipUserName.text.toString())
        assertTrue(card.mViewBinding.tvMedalTitle.width > 0 && card.mViewBinding.tvTitle.width > 0) // the rows' labels show

        card.userCardViewModel.followListener.execute()
        StubSession.settle { guest.extra["fansNum"] == 1 }
        assertEquals(1, guest.extra["fansNum"])
    }

    @Test
    fun roomCardShowsTheRoomAndAVisitorFollowsIt() {
        val admin = server.state.newUser()
        hall.admins.add(admin.uid)
        val me = server.state.newUser()
        StubSession.signIn(me)

        val card = RoomCardDialogFragment()
        card.show(host().supportFragmentManager, "myRoomInfoDialog")
        StubSession.settle { card.roomCardViewModel.roomInfo.value != null && card.roomCardViewModel.admins.value != null }
        assertEquals("Hall", card.viewBinding.tvRoomName.text.toString())
        assertEquals(listOf(admin.uid), card.adminsAdapter!!.data.map { it.uid })
        assertEquals(View.VISIBLE, card.viewBinding.llRoomFollow.visibility)
        // The card lays out what a visitor reads and taps.
        listOf(card.viewBinding.tvRoomName, card.viewBinding.tvRoomDesc, card.viewBinding.llRoomFollow, card.viewBinding.tvRoomInvite)
            .forEach { assertTrue("$it has no size", it.width > 0 && it.height > 0) }

        card.viewBinding.llRoomFollow.performClick()
        StubSession.settle { card.roomCardViewModel.isRoomFollowed.value == true }
        assertTrue(server.part(RoomPart::class.java).followedRooms[me.uid]!!.contains(hall.roomId))
    }

    @Test
    fun ownerSetsTheRoomPasswordAndAGuestCannot() {
        fun confirm(password: String): RoomPwdDialogFragment {
            val dialog = RoomPwdDialogFragment.newInstance(0, "Set password", null)
            dialog.show(host().supportFragmentManager, "roomPwd")
            dialog.mViewBinding.etContent.setText(password)
            dialog.mViewBinding.tvConfirm.performClick()
            return dialog
        }
        // A guest's save is refused: the server's message shows and nothing is stored.
        // Toasts shown before (a late one from an earlier test) are forgotten first.
        StubSession.signIn(server.state.newUser())
        ShadowToast.reset()
        val refused = confirm("1111")
        StubSession.settle { refused.viewModel.pwdUpdateResult.value == false }
        assertEquals(false, refused.viewModel.pwdUpdateResult.value)
        assertTrue(ShadowToast.showedToast("only the room's owner or admins change its settings"))
        assertEquals(null, hall.extra[RoomPart.PASSWORD])
        assertFalse(AvRoomDataManager.getInstance().roomInfo.isHasRoomPassword)

        StubSession.signIn(boss)
        confirm("2468")
        StubSession.settle { AvRoomDataManager.getInstance().roomInfo.isHasRoomPassword }
        assertEquals("2468", hall.extra[RoomPart.PASSWORD])
        assertEquals("2468", AvRoomDataManager.getInstance().roomInfo.roomPwd)
    }

    @Test
    fun ownerChangesTheNumberOfSeats() {
        StubSession.signIn(boss)
        val dialog = RoomMicroNumberDialogFragment()
        dialog.show(host().supportFragmentManager, "RoomMicroNumberDialogFragment")
        StubSession.settle { dialog.mAdapter.data.isNotEmpty() }
        val ten = dialog.mAdapter.data.indexOfFirst { (it as MicroNumberInfoBean).number == 10 }
        dialog.mViewBinding.lvMicro.findViewHolderForAdapterPosition(ten)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(obrinex.R.id.tvConfirm).performClick()
        StubSession.settle { hall.seats.size == 10 }
        assertEquals(10, hall.seats.size)
    }
}
