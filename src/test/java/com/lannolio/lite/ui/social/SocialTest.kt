package com.lannolio.lite.ui.social

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.R
import com.lannolio.lite.home.contact.HomeContactViewModel
import com.lannolio.lite.ui.social.activity.ILikesListActivity
import com.lannolio.lite.ui.social.activity.ImUserBlackListActivity
import com.lannolio.lite.ui.social.activity.LikeMeListActivity
import com.lannolio.lite.ui.social.adapter.ImUserBlackAdapter
import com.lannolio.lite.ui.social.activity.NewVisitorListActivity
import com.lannolio.lite.ui.social.adapter.NewFollowListAdapter
import com.lannolio.lite.ui.social.viewmodel.FriendRequestListViewModel
import com.lannolio.lite.ui.social.viewmodel.ImUserBlackListViewModel
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.User
import stubserver.StubSession

/** The social screens' data against the stand-in server: blacklist, friend requests and their unread badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var me: User
    private lateinit var other: User
    private val social get() = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        me = server.state.newUser()
        other = server.state.newUser().apply { nick = "Other" }
        signIn(me)
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun signIn(user: User) {
        StubSession.signIn(user)
    }

    /** A user blocked from the chat settings shows on the blacklist page; unblocking takes them off. */
    @Test
    fun blockListsTheUserAndUnblockRemovesThem() {
        val target = mapOf("uid" to me.uid.toString(), "targetUid" to other.uid.toString())
        runBlocking { assertTrue(social.addBlackUser(target).isSuccess) }
        val list = ImUserBlackListViewModel()
        list.loadDataPage(1)
        StubSession.settle { list.blackIMUserBeanList.value != null }
        assertEquals(listOf("Other"), list.blackIMUserBeanList.value!!.map { it.nick })
        assertEquals(1, runBlocking { social.checkFriendRelation(other.uid.toString(), me.uid) }.data!!.inBlackList)

        runBlocking { assertTrue(social.removeBlackUser(target).isSuccess) }
        list.loadDataPage(1)
        StubSession.settle { list.blackIMUserBeanList.value!!.isEmpty() }
        assertEquals(0, list.blackIMUserBeanList.value!!.size)
    }

    /**
     * A request counts as unread until the list's first page is loaded; accepting it makes the two
     * friends (a contact on the messages tab), and a request can be answered once only.
     */
    @Test
    fun friendRequestIsCountedListedAndAccepted() = runBlocking {
        signIn(other)
        val userService = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        assertTrue(userService.sendFriendRequest(mapOf("targetUid" to "${me.uid}", "text" to "hi"))!!.isSuccess)
        signIn(me)

        FriendRequestUnreadManager.refreshUnreadCount()
        assertEquals(1, FriendRequestUnreadManager.unread.unreadCount)
        val page = FriendRequestListViewModel().loadFriendRequestList(1, 20)
        assertEquals(listOf("hi"), page.data!!.map { it.content })
        assertEquals(0, FriendRequestUnreadManager.unread.unreadCount)

        val id = mapOf<String, Any?>("id" to page.data!![0].id)
        assertTrue(social.acceptFriendRequest(id).isSuccess)
        assertFalse(social.rejectFriendRequest(id).isSuccess)
        assertEquals(3, social.checkFriendRelation(other.uid.toString(), me.uid).data!!.status)
        assertEquals(1, FriendRequestListViewModel().loadFriendRequestList(1, 20).data!![0].requestStatus)
        // the new friend is on the messages tab's contacts page
        assertEquals(listOf("Other"), HomeContactViewModel().getContactList(1, 20).data!!.map { it.nick })
    }

    /** The blacklist page (the contacts' blacklist entry) lists the blocked user. */
    @Test
    fun blacklistPageListsTheBlockedUser() {
        runBlocking { assertTrue(social.addBlackUser(mapOf("uid" to "${me.uid}", "targetUid" to "${other.uid}")).isSuccess) }
        goOnline()
        val screen = Robolectric.buildActivity(ImUserBlackListActivity::class.java).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rvList).adapter as ImUserBlackAdapter
        StubSession.settle { adapter.data.isNotEmpty() }
        assertEquals(listOf("Other"), adapter.data.map { it.nick })
    }

    /** "I follow" (the contacts' top entry): the users the signed-in user follows are listed. */
    @Test
    fun iFollowPageListsFollowedUsers() {
        runBlocking { assertTrue(social.likeUser(mapOf("likedUid" to "${other.uid}", "type" to "1")).isSuccess) }
        goOnline()
        val screen = Robolectric.buildActivity(ILikesListActivity::class.java).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rvList).adapter as NewFollowListAdapter
        StubSession.settle { adapter.data.isNotEmpty() }
        assertEquals(listOf("Other"), adapter.data.map { it.nick })
    }

    /** Who likes me: a user who followed the signed-in user is listed. */
    @Test
    fun likeMePageListsTheFan() {
        signIn(other)
        runBlocking { assertTrue(social.likeUser(mapOf("likedUid" to "${me.uid}", "type" to "1")).isSuccess) }
        signIn(me)
        goOnline()
        val screen = Robolectric.buildActivity(LikeMeListActivity::class.java).setup().get()
        StubSession.settle { screen.getAdapter().data.isNotEmpty() }
        assertEquals(listOf("Other"), screen.getAdapter().data.map { it.nick })
    }

    /** Someone who reported a visit to my profile is listed on my visitors page. */
    @Test
    fun visitorsPageListsTheVisitor() {
        signIn(other)
        val userService = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        runBlocking { userService.saveVisitor(mapOf("beVisitorUid" to "${me.uid}")).executeApiOnResultMsgSuspend() }
        signIn(me)
        goOnline()
        val screen = Robolectric.buildActivity(NewVisitorListActivity::class.java).setup().get()
        StubSession.settle { screen.getAdapter().data.isNotEmpty() }
        assertEquals(listOf("Other"), screen.getAdapter().data.map { it.nick })
    }

    /** The lists load only while the device is online. */
    private fun goOnline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
