package com.dorlavo.star.room.screenmsg

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.bean.ChatQuoteReplyBean
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.dialog.RoomImageRuleCheckDialog
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.lannolio.lite.pictureselector.ImageDoubleConfirmDialog
import com.dorlavo.star.room.ws.att.ImageMsgAttachment
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.Room
import stubserver.SocketHub
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.parts.FileStorePart
import stubserver.parts.RoomPart

/** The room's public chat beyond plain text: an @mention picked from a user's card, a quoted reply, a picture. */
@RunWith(RobolectricTestRunner::class)
class RoomChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var owner: User
    private lateinit var me: User
    private lateinit var bob: User
    private lateinit var room: Room
    private var roomScreen: ActivityController<RoomActivity>? = null

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        owner = server.state.newUser().apply { nick = "Owner" }
        me = server.state.newUser().apply { nick = "Me" }
        bob = server.state.newUser().apply { nick = "Bob" }
        room = server.state.openRoom(owner.uid, "Chat")
        // Bob is inside, on seat 2.
        synchronized(room) { room.members[bob.uid] = System.currentTimeMillis(); room.seats[2].uid = bob.uid }
        StubSession.signIn(me)
        // Room taps go ahead only while the device has a network.
        StubSession.goOnline(app)
    }

    @After
    fun tearDown() {
        StubSession.leaveRoom(roomScreen)
    }

    private fun settle(done: () -> Boolean) = StubSession.settleClock(done = done)

    private fun enter(): RoomFragment {
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { me.uid in room.memberUids() && AvRoomDataManager.getInstance().getRoomQueueInfo(2)?.member != null }
        val activity = roomScreen!!.get()
        // Sending waits until the server has said whether the user may speak (asked on entry).
        settle { SocketHandleMsgManager.getInstance().flag != null }
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
    }

    private fun <T : DialogFragment> dialog(fragment: RoomFragment, tag: String): T {
        settle { fragment.childFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        @Suppress("UNCHECKED_CAST")
        return (fragment.childFragmentManager.findFragmentByTag(tag) as T).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun RecyclerView.lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun messages(fragment: RoomFragment) =
        (fragment.mViewBinding.messageView.mBinding.lvMessage.adapter as RoomScreenMessageAdapter).messages

    /** The @ on a seated user's card puts "@nick" in the input; the text sent carries the mention, which the room shows. */
    @Test
    fun guestMentionsASeatedUserFromItsCard() {
        val fragment = enter()
        fragment.getMicDelegate().microItemClickListener.onItemClick(2)
        val card = dialog<UserCardDialogFragment>(fragment, "userInfoDialog")
        // A guest's card on another user: the user functions (add friend, chat, @, gift).
        val functions = card.mViewBinding.lvUserFunction
        settle { (functions.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (functions.adapter as BaseQuickAdapter<Any, *>).data
        functions.lay()
        Thread.sleep(500)
        functions.findViewHolderForAdapterPosition(items.indexOfFirst { (it as UserCardFunctionBean).position == 2 })!!.itemView.performClick()

        val input = fragment.mViewBinding.inputEdit
        settle { input.text.toString().startsWith("@Bob") }
        assertEquals(View.VISIBLE, fragment.mViewBinding.inputLayout.visibility)
        input.text!!.append("see you")
        Thread.sleep(500)
        fragment.mViewBinding.inputSend.performClick()
        settle { messages(fragment).any { it.content?.contains("see you") == true } }
        val sent = messages(fragment).single { it.content?.contains("see you") == true }
        // The mention names Bob as the message's addressee.
        assertEquals("Bob", sent.sender)
        assertEquals(bob.uid, sent.timestamp)
        assertTrue(sent.content!!.startsWith("@Bob"))
    }

    /** A member's line handed to the room as a quote (as the list's swipe does) is answered: the reply shows with the quoted nick and text. */
    @Test
    fun guestRepliesQuotingAnotherMembersLine() {
        val fragment = enter()
        server.socket().toRoom(room, SocketHub.push("sendTextReport", room.roomId, mapOf("room_id" to room.roomId,
            "content" to "Hi all", "member" to bob.member(Room.ROLE_MEMBER, server.state))), 0)
        settle { messages(fragment).any { it.content == "Hi all" } }
        fragment.mViewBinding.messageView.onQuoteMessage!!(messages(fragment).single { it.content == "Hi all" })
        settle { fragment.mViewBinding.quoteInputView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.mViewBinding.inputLayout.visibility)

        fragment.mViewBinding.inputEdit.setText("Agreed")
        Thread.sleep(500)
        fragment.mViewBinding.inputSend.performClick()
        settle { messages(fragment).any { it.route == "ChatQuoteReply" } }
        val reply = messages(fragment).single { it.route == "ChatQuoteReply" }.extra as ChatQuoteReplyBean
        assertEquals("@Bob Agreed", reply.content)
        assertEquals("Bob" to "Hi all", reply.userNick to reply.quoteText)
        assertEquals(me.uid.toString(), reply.member?.account)
        assertEquals(View.GONE, fragment.mViewBinding.quoteInputView.visibility)
    }

    /** In a family room a quote opens the reply input and its keyboard, and sends nothing by itself: a reply typed at once stays in the input. */
    @Test
    fun familyRoomQuoteWaitsForTheTypedReply() {
        room.extra[RoomPart.TYPE] = 2
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { me.uid in room.memberUids() }
        settle { SocketHandleMsgManager.getInstance().flag != null }
        val activity = roomScreen!!.get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as FamilyRoomFragment
        val messages = (fragment.mViewBinding.messageView.mBinding.lvMessage.adapter as RoomScreenMessageAdapter).messages
        server.socket().toRoom(room, SocketHub.push("sendTextReport", room.roomId, mapOf("room_id" to room.roomId,
            "content" to "Hi all", "member" to bob.member(Room.ROLE_MEMBER, server.state))), 0)
        settle { messages.any { it.content == "Hi all" } }
        fragment.mViewBinding.messageView.onQuoteMessage!!(messages.single { it.content == "Hi all" })
        fragment.mViewBinding.inputEdit.setText("Agreed")
        StubSession.settleClock(tries = 10) { fragment.mViewBinding.inputEdit.text.isNullOrEmpty() }
        assertEquals("Agreed", fragment.mViewBinding.inputEdit.text.toString())
        assertTrue(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
    }

    /** The input's picture button, past the picture rules, picks a photo: the room shows it, and it goes up to the server, which hands it to the others inside. */
    @Test
    fun guestSendsAPictureToThePublicChat() {
        val photo = java.io.File(app.cacheDir, "pick.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        val fragment = enter()
        fragment.mViewBinding.bottomView.mBinding!!.tvRoomScreen.performClick()
        settle { fragment.mViewBinding.inputLayout.visibility == View.VISIBLE }
        Thread.sleep(500)
        fragment.mViewBinding.ivInputImage.performClick()
        settle { ShadowDialog.getLatestDialog() is RoomImageRuleCheckDialog }
        Thread.sleep(500)
        ShadowDialog.getLatestDialog().findViewById<View>(roomUI.R.id.btn_ok).performClick()

        // The system photo picker answers the photo; the room asks once more before sending it.
        val activity = roomScreen!!.get()
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle { ShadowDialog.getLatestDialog() is ImageDoubleConfirmDialog }
        Thread.sleep(500)
        ShadowDialog.getLatestDialog().findViewById<View>(obrinex.R.id.tvConfirm).performClick()

        val image = { messages(fragment).mapNotNull { (it.attachment as? ImageMsgAttachment)?.imageMessage }.firstOrNull() }
        settle { image() != null }
        assertEquals(40 to 30, image()!!.width to image()!!.high)
        // Shown in the list, its view uploads it.
        val list = fragment.mViewBinding.messageView.mBinding.lvMessage
        list.scrollToPosition(messages(fragment).size - 1)
        list.lay()
        val stored = { server.part(FileStorePart::class.java).files.keys.filter { it.startsWith("room/${room.roomId}/") } }
        settle { stored().isNotEmpty() && image()!!.status == 0 }
        assertEquals(1, stored().size)
        assertEquals(0, image()!!.status)
    }
}
