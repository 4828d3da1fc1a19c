package com.dorlavo.star.room.screenmsg

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.screenmsg.v.RoomNoticeMsgView
import com.dorlavo.star.room.ws.att.ImOperationMemberBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubSession

/** The room's notice rows: a tap on a name opens that user's card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomNoticeMsgViewTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    /** I declined Bob's invitation to a mic: the notice names Bob, and a tap on his name opens his card, not mine. */
    @Test
    fun declinedInviteNameOpensTheOtherUsersCard() {
        val server = StubSession.connect(app)
        val me = server.state.newUser()
        StubSession.signIn(me)
        val row = RoomNoticeMsgView(app)
        row.setOperationData(ImOperationMemberBean().apply { uid1 = me.uid; nick1 = "Me"; uid2 = 9L; nick2 = "Bob" }, "userRejectInvite")
        val text = row.mBinding.tvContent.text as Spanned
        val at = text.indexOf("Bob")
        text.getSpans(at, at + 3, ClickableSpan::class.java).single().onClick(row.mBinding.tvContent)
        assertEquals(9L, RoomEventObserverManager.showDialogFragmentEvent.value?.bean?.userId)
    }
}
