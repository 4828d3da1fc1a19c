/*
 * Robolectric tests that drive the room card's invite entry against a stub server, which setUp
 * connects and tearDown disconnects. Each test builds its server state first: users, friend links
 * and an open room. It then calls openInviteFromRoomCard, which stores the room info, signs the
 * owner in, shows the card, clicks its invite entry and returns the dialog it finds by tag. One
 * test invites a friend and checks both the recorded invite and the disabled row. The other
 * answers the IM send only after the dialog has been dismissed.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.RoomCardDialogFragment
import com.lannolio.lite.RoomSupportRefreshHeader
import com.lannolio.lite.data.RoomInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import roomUI.RoomUiResources
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.parts.SocialPart
import stubserver.parts.SudGamePart
import java.time.Duration

/** The owner invites a friend to the room from the room card's invite entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomInviteDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        // as App starts: the header the pull-to-refresh lists load through
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RoomSupportRefreshHeader(context) }
    }

    @After
    fun tearDown() {
        // AvRoomDataManager is a singleton, so room info left here would carry over into the next
        // test.
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    /**
     * The condition is handed to StubSession.settleClock as its done check; the tests use it to
     * wait until the condition turns true.
     */
    private fun settle(done: () -> Boolean) = StubSession.settleClock(done = done)

    /** Signs [owner] in to its room [roomId] and opens the invite dialog from the room card's invite entry. */
    private fun openInviteFromRoomCard(owner: User, roomId: Long): RoomInviteDialogFragment {
        // The room info names the owner as the room's uid and is stored before sign-in and before
        // the card is shown.
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { this.roomId = roomId; uid = owner.uid; roomType = 0 })
        StubSession.signIn(owner)
        // The theme is set before setup() because AppCompat views require a Theme.AppCompat theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val card = RoomCardDialogFragment()
        card.show(activity.supportFragmentManager, "myRoomInfoDialog")
        // Idling the main looper commits the show transaction, so the card's viewBinding exists
        // before its click.
        shadowOf(Looper.getMainLooper()).idle()
        card.viewBinding.tvRoomInvite.performClick()
        // This second idle lets the invite dialog be added before it is looked up by tag. The cast
        // fails if no fragment has that tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("SudGameInviteDialogFragment") as RoomInviteDialogFragment
    }

    @Test
    fun ownerInvitesAFriendFromTheRoomCard() {
        val owner = server.state.newUser()
        val friend = server.state.newUser().apply { nick = "Friend" }
        server.part(SocialPart::class.java).friendsOf(owner.uid).add(friend.uid)
        val room = server.state.openRoom(owner.uid, "Hall")
        val invite = openInviteFromRoomCard(owner, room.roomId)
        val tabs = invite.mViewBinding.tlRoomInvite
        // A tab with zero width could not be tapped, so every child of the tab layout must have
        // width > 0.
        assertTrue((0 until tabs.childCount).all { tabs.getChildAt(it).width > 0 }) // each tab can be tapped
        val page = invite.mFragmentList[0] as GameInviteMembersFragment
        settle { page.members.isNotEmpty() }
        assertEquals(listOf("Friend"), page.members.map { it.nick })

        // The !! throws if row 0 has not been bound yet.
        val row = page.mViewBinding.rvSudGameList.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(RoomUiResources.id.tvSudGameItemInviteBtn).performClick()
        // The invites list is taken before the wait and read after it.
        val invites = server.part(SudGamePart::class.java).invites
        settle { page.members[0].invited }
        // Exactly one invite is expected, pairing the friend's uid with the room id.
        assertEquals(listOf(friend.uid to room.roomId), invites.map { it["inviteeUid"] to it["roomId"] })
        // The row is redrawn as invited: its button can't be tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The view holder is fetched again because the redrawn row may not be the view clicked
        // earlier.
        val redrawn = page.mViewBinding.rvSudGameList.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(redrawn.findViewById<android.view.View>(RoomUiResources.id.tvSudGameItemInviteBtn).isEnabled)
    }

    /** A friend invite whose IM send ends after the invite dialog was closed is dropped, not a crash. */
    @Test
    fun friendInviteSentAfterTheDialogClosedIsDropped() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Hall")
        val invite = openInviteFromRoomCard(owner, room.roomId)
        // single() fails unless exactly one friends page is in the list.
        val friends = invite.mFragmentList.filterIsInstance<SudGameSelectedFriendFragment>().single()
        // dismissNow removes the dialog synchronously, before the callback runs.
        invite.dismissNow()
        // The IM SDK answers the send after the dialog is gone.
        SendImMessageCallback(friends).invoke(true, null)
        // A null view shows that the late callback did not bring the fragment's view back.
        assertEquals(null, friends.view)
    }
}
