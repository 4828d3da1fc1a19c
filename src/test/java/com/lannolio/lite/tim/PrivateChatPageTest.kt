package com.lannolio.lite.tim

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.App
import com.lannolio.lite.AppResources
import com.lannolio.lite.databinding.ItemRecentContactBinding
import com.lin.router.api.LinRouter
import com.lin.router.generated.LinRouterAppHub
import com.lannolio.lite.ui.message.MessageListFragment
import com.lannolio.lite.ui.message.NewMainMessageFragment
import com.lannolio.lite.ui.message.RecentContactsAdapter
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.ui.social.activity.UserSocialEditorActivity
import com.rentelix.lib.api.RetrofitClientManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.all
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.lite.ui.social.FriendRequestUnreadManager
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout

/** The private chat screen, opened for a user the way the app starts it, sends a text through the IM stand-in; the messages tab lists the chats (peer's nick, time) and opens one; chat settings pin one and show its states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivateChatPageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var me: String
    private lateinit var meUser: User

    @Before
    fun setUp() {
        StubSession.connect(app)
        val server = StubServer.get()
        val user = server.state.newUser()
        StubSession.signIn(user)
        me = user.uid.toString()
        meUser = user
        TimManager.init(app)
        TimManager.login(me, "")
    }

    @After
    fun tearDown() {
        TimManager.logout()
        // delivers the cleared unread count now, so no posted value outlives this test's looper
        shadowOf(Looper.getMainLooper()).idle()
        StubSession.disconnect()
    }

    @Test
    fun sendsATextToTheUser() {
        // as App starts: its TimStartTask registers the app's check on each text sent
        TimStartTask(App().also { App::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(it, app) }).initTim()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BcP2PMessageActivity.start(host, "7002")
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(BcP2PMessageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(AppResources.id.message_container) as TUIC2CChatFragment
        val views = page.requireView().all()
        // the title bar's more icon is big enough to see and tap
        assertTrue(views.filterIsInstance<TitleBarLayout>().single().rightIcon.width >= 24 * app.resources.displayMetrics.density)
        views.filterIsInstance<EditText>().first().setText("hello")
        views.filterIsInstance<Button>().first { it.text == "Send" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hello"), page.getPresenter().messages.map { it.onGetDisplayString() })
        assertEquals(null, ShadowToast.getTextOfLatestToast()) // a clean text shows no sensitive hint
        val chats = runBlocking { TimManager.fetchAllSession() }.getOrThrow()
        val chat = chats.single { it.conversationID == "c2c_7002" }
        assertEquals("hello", TUIChatConfigs.parse(chat.lastMessage).onGetDisplayString())
    }

    /** The messages tab lists the signed-in user's conversations from the IM stand-in. */
    @Test
    fun messagesTabListsTheConversation() {
        val presenter = C2CChatPresenter()
        presenter.setChatInfo(C2CChatInfo().apply { id = "7003" })
        presenter.sendMessage(ChatMessageBuilder.buildTextMessage("hi"), false, false, null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().all().filterIsInstance<RecyclerView>().single()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(20)
        }
        val shown = (list.adapter as RecentContactsAdapter).currentList.map { it.conversationID }
        assertTrue("c2c_7003" in shown)
    }

    /** Chat settings: pinning the chat pins the conversation in the IM stand-in. */
    @Test
    fun chatSettingsPinTheConversation() {
        val presenter = C2CChatPresenter()
        presenter.setChatInfo(C2CChatInfo().apply { id = "7004" })
        presenter.sendMessage(ChatMessageBuilder.buildTextMessage("hey"), false, false, null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserSocialEditorActivity.start(host, "7004", "c2c_7004", false, 1, false, "Peer")
        val settings = Robolectric.buildActivity(UserSocialEditorActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        settings.mViewBinding.swStickOnTop.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val chat = runBlocking { TimManager.fetchAllSession() }.getOrThrow().single { it.conversationID == "c2c_7004" }
        assertTrue(chat.isPinned)
    }

    /** A chat on the messages tab reads the peer's nick (the server's account) and when it was last active; tapping it opens the private chat. */
    @Test
    fun messagesTabRowShowsThePeerAndOpensTheChat() {
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        val peer = StubServer.get().state.newUser().apply { nick = "Lina" }
        val presenter = C2CChatPresenter()
        presenter.setChatInfo(C2CChatInfo().apply { id = "${peer.uid}" })
        presenter.sendMessage(ChatMessageBuilder.buildTextMessage("hi"), false, false, null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().all().filterIsInstance<RecyclerView>().single()
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.all().any { v -> (v as? TextView)?.text == "Lina" } } }
        StubSession.settle { row() != null }
        val shown = ItemRecentContactBinding.bind(row()!!)
        assertEquals(listOf("Lina", "hi", "0 min. ago"), listOf(shown.tvName, shown.tvLastMessage, shown.tvTimestamp).map { it.text.toString() })

        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shadowOf(host).nextStartedActivity
        assertEquals(BcP2PMessageActivity::class.java.name, chat.component?.className)
        assertEquals("${peer.uid}", chat.getStringExtra("account"))
    }

    /** Chat settings open with the chat's states: pinned, muted and blocked (on the server), screenshots allowed. */
    @Test
    fun chatSettingsShowTheChatsStates() {
        val peer = StubServer.get().state.newUser()
        val social = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
        runBlocking { social.addBlackUser(mapOf("uid" to me, "targetUid" to "${peer.uid}")) }
        V2TIMManager.getConversationManager().pinConversation("c2c_${peer.uid}", true, null)
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(listOf("${peer.uid}"), V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE, null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserSocialEditorActivity.start(host, "${peer.uid}", "c2c_${peer.uid}", false, 1, false, "Peer")
        val settings = Robolectric.buildActivity(UserSocialEditorActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val switches = settings.mViewBinding.run { listOf(swStickOnTop, swMute, swAddBlacklist, swRecordScreen) }
        StubSession.settle { switches.all { it.isChecked } }
        assertEquals(listOf(true, true, true, true), switches.map { it.isChecked })
    }

    /** A text another user sent shows on the messages tab: its row in the chat list, the unread count on the chat tab. */
    @Test
    fun messagesTabShowsAReceivedMessage() {
        TimManager.login("7005", "")
        val peer = C2CChatPresenter()
        peer.setChatInfo(C2CChatInfo().apply { id = me })
        peer.sendMessage(ChatMessageBuilder.buildTextMessage("are you there?"), false, false, null)
        TimManager.login(me, "")
        val asker = StubServer.get().state.newUser()
        StubSession.signIn(asker)
        runBlocking { RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java).sendFriendRequest(mapOf("targetUid" to me, "text" to "hi")) }
        StubSession.signIn(meUser)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NewMainMessageFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        runBlocking { FriendRequestUnreadManager.refreshUnreadCount() } // as the main screen asks for it
        StubSession.settle { tab.requireView().all().filterIsInstance<TextView>().any { it.text == "are you there?" } }

        val texts = tab.requireView().all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("are you there?" in texts)
        assertTrue(texts.any { it.endsWith("(1)") })
        // the friend request count sits beside "Friend request", not over it
        val badge = tab.mViewBinding.tvFriendRequestUnread
        StubSession.settleClock { badge.visibility == View.VISIBLE && badge.width > 0 }
        assertTrue(tab.mViewBinding.flFriendRequest.getChildAt(0).right <= badge.left)
    }

    /** Chat settings: the block switch puts the user on the server's blacklist; switching it off takes them off. */
    @Test
    fun chatSettingsBlockAndUnblockTheUser() {
        val peer = StubServer.get().state.newUser()
        val social = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
        fun blocked() = runBlocking { social.checkFriendRelation("${peer.uid}", me.toLong()) }.data!!.inBlackList
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserSocialEditorActivity.start(host, "${peer.uid}", "c2c_${peer.uid}", false, 1, false, "Peer")
        val settings = Robolectric.buildActivity(UserSocialEditorActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val block = settings.mViewBinding.swAddBlacklist

        block.performClick()
        StubSession.settle { settings.mViewModel.isBlackLiveEvent.value == true }
        assertEquals(1, blocked())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a later tap, past the double-tap guard
        block.performClick()
        StubSession.settle { settings.mViewModel.isBlackLiveEvent.value == false }
        assertEquals(0, blocked())
    }

    /** Chat settings: a change (allowing screenshots) tells the user it was done. */
    @Test
    fun chatSettingsChangeShowsItsToast() {
        val peer = StubServer.get().state.newUser()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserSocialEditorActivity.start(host, "${peer.uid}", "c2c_${peer.uid}", false, 1, false, "Peer")
        val settings = Robolectric.buildActivity(UserSocialEditorActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        settings.mViewBinding.swRecordScreen.performClick()
        StubSession.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(obrinex.R.string.operate_success), ShadowToast.getTextOfLatestToast())
    }

    /** The private chat page, opened for a user as the app opens it (by id alone). */
    private fun openChat(peer: String): TUIC2CChatFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BcP2PMessageActivity.start(host, peer)
        val activity = Robolectric.buildActivity(BcP2PMessageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(AppResources.id.message_container) as TUIC2CChatFragment
    }

    /** A chat opened with only the user's id is titled with the nick IM holds for them. */
    @Test
    fun chatOpenedByIdIsTitledWithTheNick() {
        val peer = StubServer.get().state.newUser().apply { nick = "Lina" }
        val page = openChat("${peer.uid}")
        assertTrue(page.requireView().all().any { (it as? TextView)?.text == "Lina" })
    }

    /** A chat with a user who has blocked the signed-in user (on the server) opens with its input bar closed. */
    @Test
    fun chatWithAUserWhoBlockedMeOpensClosed() {
        val peer = StubServer.get().state.newUser()
        StubSession.signIn(peer)
        val social = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
        runBlocking { social.addBlackUser(mapOf("uid" to "${peer.uid}", "targetUid" to me)) }
        StubSession.signIn(meUser)
        val page = openChat("${peer.uid}")
        val send = page.requireView().all().filterIsInstance<Button>().first { it.text == "Send" }
        StubSession.settle { !send.isEnabled }
        assertEquals(false, send.isEnabled)
    }

    /** The open chat shows the text the other user sends meanwhile. */
    @Test
    fun openChatShowsTheOtherUsersNewMessage() {
        val page = openChat("7006")
        TimManager.login("7006", "")
        C2CChatPresenter().apply { setChatInfo(C2CChatInfo().apply { id = me }) }
            .sendMessage(ChatMessageBuilder.buildTextMessage("still there?"), false, false, null)
        TimManager.login(me, "")
        StubSession.settle { page.requireView().all().any { (it as? TextView)?.text == "still there?" } }
        assertEquals(listOf("still there?"), page.getPresenter().messages.map { it.onGetDisplayString() })
        assertTrue(page.requireView().all().any { (it as? TextView)?.text == "still there?" })
    }
}
