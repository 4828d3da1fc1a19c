/*
 * Checks GiftEventManager.sendPersonalGift end to end against StubServer. setUp connects a
 * StubSession, creates a user in the server's state and signs that user in. The test then funds
 * the wallet through WalletPart and sends gifts. Each send returns a Result, and the test checks
 * both the data it carries and the balances it leaves behind. tearDown disconnects the session
 * after every test.
 */
package com.dorlavo.star.gift.core

import android.app.Application
import com.rentelix.lib.api.call.RemoteApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.WalletPart
import stubserver.StubSession

/** A gift sent in a private chat (GiftEventManager.sendPersonalGift) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftEventManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var me: User

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        me = server.state.newUser()
        StubSession.signIn(me)
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    /** Three hearts (100 gold each) leave my purse and reach the friend; a gift beyond the purse is refused. */
    @Test
    fun personalGiftTakesGoldAndIsRefusedBeyondThePurse() {
        // Gives me 1000 gold and 0 diamonds, so three gifts of id 2 at 100 gold each leave 1000 −
        // 3 × 100 = 700.
        WalletPart.change(me, 1000.0, 0.0)
        val friend = server.state.newUser()
        val sent = runBlocking { GiftEventManager.getInstance().sendPersonalGift(2, friend.uid, 3) }
        assertEquals(friend.uid, sent.getOrThrow().data!!.targetUid)
        // useGiftPurseGold is expected to be 700, the balance left after the send, not the 300
        // spent.
        assertEquals(700L, sent.getOrThrow().data!!.useGiftPurseGold)
        assertEquals(700.0, WalletPart.gold(me), 0.0)
        // The friend started with no diamonds, so the whole 150 comes from the three gifts.
        assertEquals(150.0, WalletPart.diamonds(friend), 0.0)

        // Gift id 3 costs more than the 700 gold left, so the server refuses it with
        // GOLD_NOT_ENOUGH.
        val refused = runBlocking { GiftEventManager.getInstance().sendPersonalGift(3, friend.uid, 1) }
        assertEquals(WalletPart.GOLD_NOT_ENOUGH, (refused.exceptionOrNull() as RemoteApiException).code)
        // The refused send must leave the balance at 700.
        assertEquals(700.0, WalletPart.gold(me), 0.0)
        // A target uid of 0 only has to fail; no error code is checked.
        assertTrue(runBlocking { GiftEventManager.getInstance().sendPersonalGift(2, 0, 1) }.isFailure)
    }
}
