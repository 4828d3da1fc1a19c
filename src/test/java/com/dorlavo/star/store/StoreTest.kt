/*
 * Drives StoreActivity against a stub server acting as the signed-in user, then checks the
 * server's records and the app's WalletController. setUp connects, creates and signs in a user,
 * and gives the user info controller an entity with the same uid. Most tests seed gold or a props
 * pack before building the activity. Each test polls with waitFor until the first page's adapter
 * has loaded, taps through the buy or bag panel, and waits again for the result. tearDown
 * disconnects the session so the next test starts from a fresh stub.
 */
package com.dorlavo.star.store

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.star.user.model.CommonUserInfo
import com.tencent.qcloud.tuicore.dialog.SelectedFriendDialogFragment
import com.dorlavo.star.store.bean.GoodsUseType
import com.dorlavo.star.store.bean.StoreGoodsType
import com.dorlavo.star.store.ui.StoreActivity
import com.dorlavo.star.store.ui.StoreActivityListener
import com.dorlavo.star.store.ui.StoreTypeFragment
import com.dorlavo.star.store.ui.StoreTypeFragmentListener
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.StorePart
import stubserver.parts.WalletPart
import stubserver.StubSession
import java.time.Duration

/** The store lists a type's goods from the stand-in server, and buying one pays for it there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreTest {
    /**
     * The stub user the store acts for; tests seed and read its gold through WalletPart and its
     * pack through its extra map.
     */
    private lateinit var me: User

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val state = StubServer.get().state
        me = state.newUser()
        StubSession.signIn(me)
        // Keeps the user info controller's uid the same as the signed-in stub user's uid, so that
        // both hold the same current uid.
        KSAUserInfoController.getInstance().userInfoEntity = KSAUserInfoEntity().apply { uid = me.uid }
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    /**
     * Polls up to 100 times, each round advancing the main looper by 50 ms and then sleeping 50 ms
     * of real time for background replies, so it waits at most about 5 s of each. It returns the
     * activity even if done never holds, so a timeout fails at the asserts that follow, not here.
     */
    private fun <T : Activity> waitFor(activity: T, done: (T) -> Boolean): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done(activity)) return activity
            Thread.sleep(50)
        }
        return activity
    }

    /**
     * The page at index 0; the tests expect it to hold three head wear goods, or the single bag
     * item when the store opens in pack mode.
     */
    private fun page(activity: StoreActivity) = activity.pageFragments[0] as StoreTypeFragment

    @Test
    fun goodsListedAndBoughtWithGold() {
        // Gives the user 1200 gold. The wait also requires WalletController to report 1200, so the
        // app's balance is loaded before the purchase.
        WalletPart.change(me, 1200.0, 0.0)
        val activity = waitFor(Robolectric.buildActivity(StoreActivity::class.java).setup().get()) {
            page(it).adapter?.data?.size == 3 && WalletController.getInstance().goldNum == 1200L
        }
        val adapter = page(activity).adapter!!
        assertEquals(3, adapter.data.size)
        assertTrue(adapter.data.all { it.storeGoodsType == StoreGoodsType.HeadWear })
        assertTrue(activity.mViewBinding.tvBag.width > 0) // the bag entry shows
        // The type tabs share their row right under the balance (no band is kept for the bag panel, hidden till goods are picked).
        val tabs = activity.mViewBinding.rcyType
        assertTrue(tabs.childCount > 1 && tabs.getChildAt(1).right <= tabs.width)
        assertEquals(activity.mViewBinding.purchaseUserBalance.bottom, tabs.top)

        // Pick the first goods (500 gold a week), open the buy panel, ask, then confirm.
        StoreTypeFragmentListener(page(activity)).onItemClick(adapter, activity.mViewBinding.root, 0)
        activity.mViewBinding.purchase.performClick()
        val buy = activity.mViewBinding.goodsBuyDialogView
        buy.binding.tvGoodsPurchase.performClick()
        // The first tap only moves the panel to state 2, which asks for confirmation; after 2 s of
        // looper time the second tap confirms it, and state 3 follows once the server answers.
        assertEquals(2, buy.mCurrentState)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        buy.binding.tvGoodsPurchase.performClick()
        waitFor(activity) { buy.mCurrentState == 3 }

        assertEquals(3, buy.mCurrentState)
        // The first goods costs 500, so 1200 − 500 = 700, both on the stub server and in
        // WalletController.
        assertEquals(700.0, WalletPart.gold(me), 0.0)
        assertEquals(700L, WalletController.getInstance().goldNum)
    }

    @Test
    fun headWearPageStillListsAfterTheFarTabs() {
        val activity = waitFor(Robolectric.buildActivity(StoreActivity::class.java).setup().get()) { page(it).adapter?.data?.size == 3 }
        // mic wave, profile card, bubble, then head wear again, each by its tab
        for (tab in listOf(3, 4, 5, 0)) {
            // Tab indices 3, 4, 5 and then 0; the 500 ms idle after each switch lets that page's
            // load begin before the next tap.
            StoreActivityListener(activity).onItemClick(activity.getTitleAdapter(), activity.mViewBinding.root, tab)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // Passes only once page 0 is visible again and still holds its three goods after the far
        // tabs have loaded.
        waitFor(activity) { page(it).adapter?.data?.size == 3 && page(it).view?.isShown == true }
        assertEquals(3, page(activity).adapter?.data?.size)
        assertTrue(page(activity).view!!.isShown)
    }

    @Test
    fun purchaseBeyondTheBalanceIsRefused() {
        // 100 gold is below the 500 price. One tap leaves the panel in state 0 with the
        // insufficient balance toast, and the server balance stays at 100.
        WalletPart.change(me, 100.0, 0.0)
        val activity = waitFor(Robolectric.buildActivity(StoreActivity::class.java).setup().get()) {
            page(it).adapter?.data?.size == 3 && WalletController.getInstance().goldNum == 100L
        }
        StoreTypeFragmentListener(page(activity)).onItemClick(page(activity).adapter!!, activity.mViewBinding.root, 0)
        activity.mViewBinding.purchase.performClick()
        val buy = activity.mViewBinding.goodsBuyDialogView
        buy.binding.tvGoodsPurchase.performClick()

        assertEquals(0, buy.mCurrentState)
        assertEquals(activity.getString(designSystem.DesignSystemResources.string.text_insufficient_balance), ShadowToast.getTextOfLatestToast())
        assertEquals(100.0, WalletPart.gold(me), 0.0)
    }

    @Test
    fun bagGoodsAreWorn() {
        // One pack item with id 201 and inUse 0. The isPack extra opens the store in bag mode, so
        // the first page lists just this item.
        me.extra["propsPack"] = linkedMapOf(
            "201" to linkedMapOf<String, Any>(
                "id" to 201L, "propType" to 2, "nameEn" to "Classic 2", "amount" to 500.0,
                "duration" to StorePart.WEEK_SECONDS, "inUse" to 0
            )
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreActivity::class.java).putExtra("isPack", true)
        val activity = waitFor(Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get()) {
            page(it).adapter?.data?.size == 1
        }
        val adapter = page(activity).adapter!!
        StoreTypeFragmentListener(page(activity)).onItemClick(adapter, activity.mViewBinding.root, 0)
        activity.mViewBinding.goodsBagDialogView.binding.tvWear.performClick()
        @Suppress("UNCHECKED_CAST")
        val worn = { ((me.extra["propsPack"] as Map<String, Map<String, Any>>)["201"]!!["inUse"] as Number).toInt() }
        // Waits for both the server flag and the button's switch to the take-off text, since they
        // update separately.
        waitFor(activity) { worn() == 1 && activity.mViewBinding.goodsBagDialogView.binding.tvWear.text == activity.getString(designSystem.DesignSystemResources.string.text_take_off) }

        assertEquals(1, worn())
        assertEquals(GoodsUseType.InUse, adapter.data[0].useType)
        assertEquals(activity.getString(designSystem.DesignSystemResources.string.text_take_off), activity.mViewBinding.goodsBagDialogView.binding.tvWear.text.toString())
    }

    @Test
    fun goodsSentToAFriendArePaidByTheSender() {
        // The sender gets 1200 gold. The friend's pack is checked afterwards, so the bought goods
        // must reach the friend and not the sender.
        WalletPart.change(me, 1200.0, 0.0)
        val friend = StubServer.get().state.newUser()
        val activity = waitFor(Robolectric.buildActivity(StoreActivity::class.java).setup().get()) {
            page(it).adapter?.data?.size == 3 && WalletController.getInstance().goldNum == 1200L
        }
        StoreTypeFragmentListener(page(activity)).onItemClick(page(activity).adapter!!, activity.mViewBinding.root, 0)
        // The friend picker answers with the chosen user.
        activity.supportFragmentManager.setFragmentResult(
            SelectedFriendDialogFragment.EXTRA_KEY,
            Bundle().apply { putSerializable(SelectedFriendDialogFragment.EXTRA_DATA, CommonUserInfo().apply { uid = friend.uid }) }
        )
        val buy = activity.mViewBinding.goodsBuyDialogView
        // As in the plain purchase, the first tap asks, then 2 s later the second tap confirms for
        // the friend chosen through the fragment result.
        buy.binding.tvGoodsPurchase.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        buy.binding.tvGoodsPurchase.performClick()
        waitFor(activity) { buy.mCurrentState == 3 }

        // The sender pays 1200 − 500 = 700; item 201 lands in the friend's pack, and the sender's
        // pack stays absent.
        assertEquals(700.0, WalletPart.gold(me), 0.0)
        assertTrue((friend.extra["propsPack"] as Map<*, *>).containsKey("201"))
        assertTrue(me.extra["propsPack"] == null)
    }
}
