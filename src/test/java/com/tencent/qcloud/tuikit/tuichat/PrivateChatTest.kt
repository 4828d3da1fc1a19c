/*
 * Exercises the chat layer end to end: TimManager login and session listing, C2CChatPresenter
 * sending, opening the private chat page by name through TUICore, and the room's message dialog.
 * Both accounts are used in one process: the test logs in as the sender, sends, then logs in as
 * the peer and reads its side. setUp initialises TimManager and registers the gift card type "203"
 * before any message is built or parsed.
 */
package com.tencent.qcloud.tuikit.tuichat

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorlavo.star.room.dialog.RoomIMDialogFragment
import com.lannolio.lite.App
import com.lannolio.lite.ui.social.activity.ImUserBlackListActivity
import com.lannolio.lite.tim.TimStartTask
import org.robolectric.Robolectric
import stubserver.StubSession
import stubserver.all
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.C2cGiftBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A one-to-one chat between two accounts, through TimManager and the chat presenter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivateChatTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TimManager.init(app)
        // the gift card type, as TimStartTask registers it
        TUIChatConfigs.registerCustomMessage("203", C2cGiftBean::class.java, Any::class.java)
    }

    /**
     * sent must be true when sendMessage returns, so the callback has to run before the call
     * returns. A failure, or a success that comes later, fails the assert.
     */
    private fun send(presenter: C2CChatPresenter, message: TUIMessageBean) {
        var sent = false
        presenter.sendMessage(message, false, false, object : IUIKitCallback<TUIMessageBean>() {
            override fun onSuccess(data: TUIMessageBean?) {
                sent = true
            }
        })
        assertTrue(sent)
    }

    @Test
    fun textAndGiftCardReachBothConversationLists() {
        // Logs in with an empty signature.
        TimManager.login("5001", "")
        val presenter = C2CChatPresenter()
        presenter.setChatInfo(C2CChatInfo().apply { id = "5002" })
        send(presenter, ChatMessageBuilder.buildTextMessage("hello"))
        // f = 203 matches the type registered in setUp, so parse gives back a C2cGiftBean.
        val gift = C2cGiftBean().apply { f = 203; giftId = 7L; giftNum = 3 }
        send(presenter, ChatMessageBuilder.buildCustomMessage(Gson().toJson(gift), null, null))

        // fetchAllSession returns a Result, and getOrThrow fails the test on an error.
        val mine = runBlocking { TimManager.fetchAllSession() }.getOrThrow()
        // The conversation ID is "c2c_" plus the peer's id.
        assertEquals(listOf("c2c_5002"), mine.map { it.conversationID })
        // The last message is the gift, sent second, and its count must survive the round trip.
        val last = TUIChatConfigs.parse(mine[0].lastMessage)
        assertTrue(last is C2cGiftBean)
        assertEquals(3, (last as C2cGiftBean).giftNum)

        // The gift card shows as "receive Gift" in the presenter's list.
        presenter.refreshNewMessages()
        assertEquals(listOf("hello", "receive Gift"), presenter.messages.map { it.onGetDisplayString() })

        // Logging in as the peer, then idling the main looper, lets its side see both messages as
        // unread: 2 in the session and in unreadLiveData.
        TimManager.login("5002", "")
        shadowOf(Looper.getMainLooper()).idle()
        val theirs = runBlocking { TimManager.fetchAllSession() }.getOrThrow()
        assertEquals(listOf("c2c_5001"), theirs.map { it.conversationID })
        assertEquals(2, theirs[0].unreadCount)
        assertEquals(2, TimManager.unreadLiveData.value)
    }

    @Test
    fun privateChatPageOpensByName() {
        val bundle = Bundle()
        bundle.putString("chatId", "5003")
        // The page is started by its registered name, and Robolectric records the intent without
        // running the activity.
        TUICore.startActivity("TUIC2CChatActivity", bundle)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(
            "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity",
            started.component?.className
        )
        assertEquals("5003", started.getStringExtra("chatId"))
    }

    /** The room's message dialog shows the entries the app registers over the chats; the blacklist entry opens the blacklist page. */
    @Test
    fun roomMessageDialogBlacklistEntryOpensTheBlacklist() {
        StubSession.connect(app)
        // as App starts: its TimStartTask registers the entries
        val started = App().also { App::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(it, app) }
        TimStartTask(started).initTim()
        // AppCompatActivity needs an AppCompat theme before setup creates it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        // Idling the main looper runs the show transaction so that the dialog has a view.
        RoomIMDialogFragment().show(host.supportFragmentManager, "im")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("im") as RoomIMDialogFragment
        // all() walks the views depth first, so the first two TextViews are the friend request and
        // blacklist entries, in that order.
        val entries = dialog.requireView().all().filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf(app.getString(com.lannolio.lite.R.string.friend_request), app.getString(com.lannolio.lite.R.string.black_list)), entries.take(2))
        // Index 1 is the blacklist entry, and clicking it must start ImUserBlackListActivity.
        dialog.requireView().all().filterIsInstance<TextView>()[1].performClick()
        assertEquals(ImUserBlackListActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        StubSession.disconnect()
    }
}
