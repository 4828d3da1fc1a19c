package com.dorlavo.star.room.gift

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlavo.star.faces.RoomFaceDialogFragment
import com.dorlavo.star.faces.fragment.FaceListFragment
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingView
import com.dorlavo.star.room.screenmsg.RoomScreenMessageAdapter
import com.dorlavo.star.room.view2.RoomMessageView
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.star.gift.adapter.GiftListAdapter
import com.lannolio.star.gift.adapter.GiftNumSelectorAdapter
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import com.lannolio.star.gift.fragment.GiftChildFragment
import com.lannolio.star.lib.resources.cache.ResSchedulingManager
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.rentelix.lib.api.RetrofitClientManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import roomUI.R
import stubserver.Room
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.parts.WalletPart

/** Gifts and game faces sent inside a voice room, from its bottom bar, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RoomGiftTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var owner: User
    private lateinit var me: User
    private lateinit var room: Room
    private var roomScreen: ActivityController<RoomActivity>? = null

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        StubSession.goOnline(app)

        owner = server.state.newUser()
        room = server.state.openRoom(owner.uid, "Gifts")
        synchronized(room) { room.members[owner.uid] = System.currentTimeMillis() }
        room.seats[1].uid = owner.uid
        me = server.state.newUser()
        StubSession.signIn(me)
    }

    @After
    fun tearDown() {
        // A room screen left started would go on taking the next test's gift events.
        StubSession.leaveRoom(roomScreen)
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }

    private fun settle(done: () -> Boolean) = StubSession.settleClock(done = done)

    /** Enters the room as the app does; answers its fragment once the seats have arrived. */
    private fun enter(): RoomFragment {
        // The main screen loads the signed-in user's profile.
        KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(me.uid)
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) {
            AvRoomDataManager.getInstance().micQueue.size() == room.seats.size && me.uid in room.memberUids() && KSAUserInfoController.getInstance().userInfo != null
        }
        val activity = roomScreen!!.get()
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
    }

    private fun messages(fragment: RoomFragment) =
        (fragment.requireView().findViewById<RoomMessageView>(R.id.message_view).mBinding.lvMessage.adapter as RoomScreenMessageAdapter).messages

    /** The bottom bar's gift button opens the panel on the seated owner; a rose sent takes its price and shows in the room. */
    @Test
    fun giftSentToTheSeatShowsInTheRoom() {
        WalletPart.change(me, 1000.0, 0.0)
        val fragment = enter()
        fragment.requireView().findViewById<View>(R.id.ivRoomSendGift).performClick()
        val panel = { fragment.childFragmentManager.findFragmentByTag("GiftPanelDialogFragment") as GiftPanelDialogFragment? }
        val list = { panel()?.dialog?.findViewById<RecyclerView>(elneRo.R.id.rvGift) }
        settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        panel()!!.sendGift(list()!!, list()!!, "")

        // The only one on the mic is every mic's receiver: the panel sends to all mics.
        val slots = fragment.mViewBinding.giftListView.activeViews
        settle { messages(fragment).any { it.attachment is MultiGiftAttachment } && slots.isNotEmpty() }
        assertEquals(990.0, WalletPart.gold(me), 0.0)
        assertEquals(5.0, WalletPart.diamonds(owner), 0.0)
        val gift = messages(fragment).single { it.attachment is MultiGiftAttachment }.attachment as MultiGiftAttachment
        assertEquals(listOf(owner.uid), gift.multiGiftRecieveInfo.targetUids)
        // The gift list under the seats took it into one of its slots.
        assertTrue(slots.isNotEmpty())
    }

    /**
     * A gift with an effect (Heart) sent from the panel reaches the room's SVGA stand-in, and the player's finish
     * reports back: the effect view goes idle (its next gift may start), the player is hidden, and a tap on a room
     * control (the face button) reaches it again.
     */
    @Test
    fun giftEffectPlaysOnTheSvgaPlayerToItsEnd() {
        WalletPart.change(me, 1000.0, 0.0)
        val fragment = enter()
        fragment.requireView().findViewById<View>(R.id.ivRoomSendGift).performClick()
        val panel = { fragment.childFragmentManager.findFragmentByTag("GiftPanelDialogFragment") as GiftPanelDialogFragment? }
        val list = { panel()?.dialog?.findViewById<RecyclerView>(elneRo.R.id.rvGift) }
        settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        // The tap on Heart selects it (the grid is not laid out here, so the tap's own handler).
        val gifts = list()!!.adapter as GiftListAdapter
        gifts.selectListener!!(1, gifts.data[1])
        panel()!!.sendGift(list()!!, list()!!, "")

        val effect = fragment.mViewBinding.giftView.mBinding!!.giftEffectView
        val player = effect.svgaImageView
        // The player gets its callback once its movie has loaded; the finish callback sets the view idle and hides it.
        settle { player.callback != null && player.visibility == View.GONE && !effect.isEffectActive }
        assertEquals(900.0, WalletPart.gold(me), 0.0)
        assertNull(player.videoItem)
        assertFalse(effect.isEffectActive)
        assertEquals(View.GONE, player.visibility)

        // A finger on the face button, as the window hands it down.
        val face = fragment.requireView().findViewById<View>(R.id.ivRoomFace)
        val at = IntArray(2).also { face.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            roomScreen!!.get().window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + face.width / 2f, at[1] + face.height / 2f, 0))
        }
        settle { fragment.childFragmentManager.findFragmentByTag("faceDynamic") != null }
        assertTrue(fragment.childFragmentManager.findFragmentByTag("faceDynamic") != null)
    }

    /** The dice on the face panel's game page is sent to the room, and its thrown face (1 to 6) shows in the messages. */
    @Test
    fun diceFaceShowsItsResult() {
        RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)!!
            .fetchResourceVersion().executeApi(ResSchedulingManager.RemoteSourceCallback(ResSchedulingManager.shared))
        val fragment = enter()
        fragment.requireView().findViewById<View>(R.id.ivRoomFace).performClick()
        settle { fragment.childFragmentManager.findFragmentByTag("faceDynamic")?.isResumed == true }
        val panel = fragment.childFragmentManager.findFragmentByTag("faceDynamic") as RoomFaceDialogFragment
        panel.mViewBinding.vpFace.currentItem = 3
        val game = panel.pageNames[3] as FaceListFragment
        settle { (game.adapter?.data?.size ?: 0) == 4 }
        game.adapter!!.onItemClickListener!!.onItemClick(game.adapter, null, 3)

        val faces = { messages(fragment).filter { (it.attachment as? FaceAttachment)?.faceReceiveInfos?.firstOrNull()?.faceId == 24 } }
        settle { faces().isNotEmpty() }
        val result = (faces().single().attachment as FaceAttachment).faceReceiveInfos!![0].resultIndexes!!
        assertEquals(1, result.size)
        assertTrue(result[0] in 1..6)
    }

    /**
     * A lucky gift (Clover, x77) sent from the panel's lucky tab draws its reward at the server, which pays it to the
     * sender and floats the win: the room's lucky banner shows the sender and the reward the server paid.
     */
    @Test
    fun luckyGiftWinShowsOnTheRoomBanner() {
        WalletPart.change(me, 5000.0, 0.0)
        me.nick = "Lucky"
        // The banner plays only in a window the system shows; Robolectric marks its windows shown on request.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        val fragment = enter()
        fragment.requireView().findViewById<View>(R.id.ivRoomSendGift).performClick()
        val panel = { fragment.childFragmentManager.findFragmentByTag("GiftPanelDialogFragment") as GiftPanelDialogFragment? }
        settle { panel()?.pagerAdapter?.giftTypes?.contains(5) == true }
        panel()!!.viewBinding.vpGift.setCurrentItem(panel()!!.pagerAdapter.giftTypes.indexOf(5), false)
        val lucky = { panel()!!.pagerAdapter.fragmentCache[5] as GiftChildFragment? }
        settle { (lucky()?.giftAdapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Clover"), lucky()!!.giftAdapter!!.data.map { it.giftName })
        panel()!!.viewBinding.llNum.performClick()
        val counts = panel()!!.popupBinding!!.rv.adapter as GiftNumSelectorAdapter
        counts.onItemClickListener!!.onItemClick(counts, null, 2) // 77
        val grid = lucky()!!.requireView().findViewById<RecyclerView>(elneRo.R.id.rvGift)
        panel()!!.sendGift(grid, grid, "")

        val banner = roomScreen!!.get().findViewById<LuckyGiftRewardFloatingView>(R.id.luckyGiftRewardFloatingView)
        settle { banner.contentDescription != null }
        // Each of the 77 draws wins with a chance of 2 in 5: a send without any win is all but impossible.
        val reward = WalletPart.gold(me).toLong() - (5000 - 77 * 50)
        assertTrue(reward > 0)
        assertEquals("Lucky won $reward coins with a lucky gift", banner.contentDescription.toString())
    }
}
