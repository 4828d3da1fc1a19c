package com.lannolio.star.gift

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.star.gift.adapter.GiftListAdapter
import com.lannolio.star.gift.adapter.GiftNumSelectorAdapter
import com.lannolio.star.gift.bean.GiftMemberBean
import com.lannolio.star.gift.bean.GiftMembers
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import com.lannolio.star.gift.fragment.GiftChildFragment
import elneRo.R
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
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.User
import stubserver.parts.GiftPart
import stubserver.parts.WalletPart
import stubserver.StubSession
import stubserver.pickShown

/** The gift panel against the stand-in server: it lists the catalogue and sends to the chosen seat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftPanelTest {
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

    /**
     * Opens the panel on the users [onMic], in give mode 3 (one receiver, as a tap on a seat does) unless [mode] is
     * 0 (the bottom bar's button); answers its gift grid once filled.
     */
    private fun openPanel(vararg onMic: User, mode: Int = 3, roomId: Long = 0L): Pair<() -> GiftPanelDialogFragment?, RecyclerView> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        GiftPanelController.membersState.value = GiftMembers(onMic.map { GiftMemberBean(it.uid, false, false, 0) })
        GiftPanelController(ViewModelProvider(host)[GiftPanelViewModel::class.java])
            .showGiftPanel(host.childFragmentManager, 0, mode, 0L, roomId)
        val panel = { host.childFragmentManager.findFragmentByTag("GiftPanelDialogFragment") as GiftPanelDialogFragment? }
        val list = { panel()?.dialog?.findViewById<RecyclerView>(R.id.rvGift) }
        StubSession.settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        return panel to list()!!
    }

    /** The normal tab lists the non-lucky, non-VIP gifts cheapest first; sending the first to the seat takes its price. */
    @Test
    fun panelListsGiftsAndSendsToTheSeat() {
        WalletPart.change(me, 1000.0, 0.0)
        val friend = server.state.newUser()
        val (panel, gifts) = openPanel(friend)
        val shown = (gifts.adapter as GiftListAdapter).data
        assertEquals(listOf("Rose", "Heart", "Car", "Castle"), shown.map { it.giftName })
        assertEquals(listOf(true, false, false, false), shown.map { it.selected })

        panel()!!.sendGift(gifts, gifts, "")
        StubSession.settle { WalletPart.gold(me) < 1000.0 }
        assertEquals(990.0, WalletPart.gold(me), 0.0)
        assertEquals(5.0, WalletPart.diamonds(friend), 0.0)
    }

    /** The favourite button adds the selected gift to the user's favourites at the server, which the panel then reloads. */
    @Test
    fun favoriteButtonAddsTheSelectedGift() {
        val (panel, gifts) = openPanel(server.state.newUser())
        // The tap on Heart selects it (the grid is not laid out here, so the tap's own handler).
        val adapter = gifts.adapter as GiftListAdapter
        adapter.selectListener!!(1, adapter.data[1])
        panel()!!.viewBinding.tvGiftFavorites.performClick()
        StubSession.settle { panel()!!.viewModel.isFavoriteGift(2L) }
        assertTrue(panel()!!.viewModel.isFavoriteGift(2L))
        assertFalse(panel()!!.viewModel.isFavoriteGift(1L))
    }

    /** The bag tab, shown as picked, lists the gifts the user holds with their count; one sent from it comes out of the bag, not the purse. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tab bar drawn
    fun bagTabListsHeldGiftsAndSendsFromTheBag() {
        GiftPart.bagOf(me)[2L] = 3L
        val friend = server.state.newUser()
        val (panel, _) = openPanel(friend)
        // The bag is the tab bar's last tab.
        panel()!!.viewBinding.tlGift.tabs().last().performClick()
        assertEquals(panel()!!.pagerAdapter.giftTypes.indexOf(2), panel()!!.viewBinding.vpGift.currentItem)
        assertTrue(panel()!!.viewBinding.tlGift.pickShown())
        val bag = { panel()!!.pagerAdapter.fragmentCache[2] as GiftChildFragment? }
        StubSession.settle { (bag()?.giftAdapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Heart" to 3L), bag()!!.giftAdapter!!.data.map { it.giftName to it.userGiftPurseNum })

        val grid = bag()!!.requireView().findViewById<RecyclerView>(R.id.rvGift)
        panel()!!.sendGift(grid, grid, "")
        StubSession.settle { GiftPart.bagOf(me)[2L] == 2L }
        assertEquals(2L, GiftPart.bagOf(me)[2L])
        assertEquals(0.0, WalletPart.gold(me), 0.0)
        assertEquals(50.0, WalletPart.diamonds(friend), 0.0)
    }

    /**
     * The receiver choice: everyone online in the room but the sender, then all mics with a count of 7; the server
     * takes price x count x receivers each time.
     */
    @Test
    fun onlineAndAllMicSendsPayForEveryReceiver() {
        WalletPart.change(me, 1000.0, 0.0)
        val (owner, guest, friend) = List(3) { server.state.newUser() }
        val room = server.state.openRoom(owner.uid, "Gifts")
        for (u in listOf(owner, guest, friend, me)) room.members[u.uid] = System.currentTimeMillis()
        val (panel, gifts) = openPanel(owner, friend, mode = 0, roomId = room.roomId)
        panel()!!.viewBinding.ivArrow.performClick()
        val modes = panel()!!.giveModeAdapter!!
        modes.onItemClickListener.onItemClick(modes, gifts, 1) // everyone online
        panel()!!.sendGift(gifts, gifts, "")
        StubSession.settle { WalletPart.gold(me) < 1000.0 && WalletPart.diamonds(guest) > 0.0 } // the server charges, then pays each receiver
        assertEquals(970.0, WalletPart.gold(me), 0.0)
        assertEquals(5.0, WalletPart.diamonds(guest), 0.0)

        panel()!!.viewBinding.llNum.performClick()
        val counts = panel()!!.popupBinding!!.rv.adapter as GiftNumSelectorAdapter
        counts.onItemClickListener.onItemClick(counts, gifts, 4) // 7
        modes.onItemClickListener.onItemClick(modes, gifts, 0) // all mics
        panel()!!.sendGift(gifts, gifts, "")
        StubSession.settle { WalletPart.gold(me) < 970.0 && WalletPart.diamonds(friend) > 5.0 }
        assertEquals(830.0, WalletPart.gold(me), 0.0)
        assertEquals(40.0, WalletPart.diamonds(friend), 0.0)
        assertEquals(5.0, WalletPart.diamonds(guest), 0.0)
    }

    /**
     * Sends one lucky Clover to the room's two others in the receiver choice at [choice] (0 all mics, 1 everyone
     * online); answers the panel's shown gold and the purse the server keeps, after the send and its reward.
     */
    private fun sendLuckyGift(choice: Int): Pair<String, String> {
        WalletPart.change(me, 1000.0, 0.0)
        val (owner, friend) = List(2) { server.state.newUser() }
        val room = server.state.openRoom(owner.uid, "Lucky")
        for (u in listOf(owner, friend, me)) room.members[u.uid] = System.currentTimeMillis()
        val (panel, gifts) = openPanel(owner, friend, mode = 0, roomId = room.roomId)
        panel()!!.viewBinding.vpGift.setCurrentItem(panel()!!.pagerAdapter.giftTypes.indexOf(5), false)
        val lucky = { panel()!!.pagerAdapter.fragmentCache[5] as GiftChildFragment? }
        val shown = { panel()!!.viewBinding.tvGoldNum.text.toString() }
        StubSession.settle { (lucky()?.giftAdapter?.itemCount ?: 0) > 0 && shown() == "1,000" }
        panel()!!.viewBinding.ivArrow.performClick()
        val modes = panel()!!.giveModeAdapter!!
        modes.onItemClickListener.onItemClick(modes, gifts, choice)
        val grid = lucky()!!.requireView().findViewById<RecyclerView>(R.id.rvGift)
        GiftPanelController.comboCountState.value = null
        panel()!!.sendGift(grid, grid, "")
        val purse = { panel()!!.numberFormat.format(WalletPart.gold(me)) }
        // The send's answer handled: its gift counted in the panel's combo.
        StubSession.settle { GiftPanelController.comboCountState.value?.giftId == 5L && shown() == purse() }
        return shown() to purse()
    }

    /** A lucky gift to all mics takes the gold it spent net of its reward off the shown gold, which stays the purse. */
    @Test
    fun luckyGiftToAllMicsLeavesTheShownGoldThePurse() {
        val (shown, purse) = sendLuckyGift(0)
        assertEquals(purse, shown)
    }

    /** A lucky gift to everyone online likewise leaves the shown gold the purse. */
    @Test
    fun luckyGiftToEveryoneOnlineLeavesTheShownGoldThePurse() {
        val (shown, purse) = sendLuckyGift(1)
        assertEquals(purse, shown)
    }

    /** A gift sent from the bag costs no gold: the panel's shown gold stays what the server keeps. */
    @Test
    fun bagGiftLeavesTheShownGold() {
        WalletPart.change(me, 3770.0, 0.0)
        GiftPart.bagOf(me)[4L] = 1L
        val (panel, _) = openPanel(server.state.newUser())
        panel()!!.viewBinding.tlGift.tabs().last().performClick()
        val bag = { panel()!!.pagerAdapter.fragmentCache[2] as GiftChildFragment? }
        val shown = { panel()!!.viewBinding.tvGoldNum.text.toString() }
        StubSession.settle { (bag()?.giftAdapter?.itemCount ?: 0) > 0 && shown() == "3,770" }
        val grid = bag()!!.requireView().findViewById<RecyclerView>(R.id.rvGift)
        panel()!!.sendGift(grid, grid, "")
        StubSession.settle { shown() != "3,770" } // the answer, taken off the shown gold, would change it
        assertEquals(0L, GiftPart.bagOf(me)[4L])
        assertEquals("3,770", shown())
    }

    /** The VIP page lists the VIP gifts again when its view is made anew, the page kept. */
    @Test
    fun vipPageListsItsGiftsAgainWhenItsViewIsRemade() {
        val (panel, _) = openPanel(server.state.newUser())
        panel()!!.viewBinding.vpGift.setCurrentItem(panel()!!.pagerAdapter.giftTypes.indexOf(1), false)
        val vip = { panel()!!.pagerAdapter.fragmentCache[1] as GiftChildFragment? }
        StubSession.settle { (vip()?.giftAdapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Crown"), vip()!!.giftAdapter!!.data.map { it.giftName })

        val pages = panel()!!.childFragmentManager
        pages.beginTransaction().detach(vip()!!).commitNow()
        pages.beginTransaction().attach(vip()!!).commitNow()
        StubSession.settle { (vip()?.giftAdapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Crown"), vip()!!.giftAdapter?.data?.map { it.giftName })
    }
}
