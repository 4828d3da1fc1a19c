/*
 * Tests that run the VIP centre, its privilege switches and the Me tab entries against the stub
 * server, each as a freshly created user. setUp connects StubSession to the application, makes a
 * new user in the server's state and signs it in, and tearDown disconnects again. Tests poll with
 * waitFor until the screen has loaded, then assert. Tests that follow a started screen first load
 * the router's routes, and privileges finds the visible list to tap inside the window.
 */
package com.dorlavo.star.vip

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dorlavo.star.vip.ui.activity.VipMainActivity
import com.dorlavo.star.vip.ui.activity.VipPrivilegeActivity
import com.dorlavo.star.vip.ui.dialog.VipSpecialPrivilegeDialogFragment
import com.lannolio.lite.revenue.charge.WalletActivity
import com.lin.router.api.LinRouter
import androidx.appcompat.app.AppCompatActivity
import com.dorlavo.star.level.ui.LevelActivity
import com.dorlavo.star.store.ui.StoreActivity
import com.lannolio.lite.me.MeFragment
import com.lin.router.generated.LinRouterAppHub
import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.VipPart
import stubserver.parts.WalletPart
import stubserver.StubSession

/** The VIP centre and the privilege switches, as the stand-in server answers them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipTest {
    /**
     * Created anew for each test. Tests change its wallet or extra map before opening a screen,
     * and read extra back afterwards to see what the server stored.
     */
    private lateinit var me: User

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val state = StubServer.get().state
        me = state.newUser()
        StubSession.signIn(me)
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    /**
     * Runs queued main-looper work and checks done up to 100 times, sleeping 50 ms between checks,
     * so it waits about 5 s at most. It returns the activity even if done never held, which leaves
     * the caller's asserts to report the failure.
     */
    private fun <T : Activity> waitFor(activity: T, done: (T) -> Boolean): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(activity)) return activity
            // The sleep gives work off the main thread time to post its results before the next
            // idle.
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun vipCentreOpensOnTheLevelBought() {
        // The balance is set before VipPart.buy. The asserts then expect VIP level 2 on tab
        // position 1, so the level is one more than the position.
        WalletPart.change(me, 50000.0, 0.0)
        VipPart.buy(me, me, 2, 1)
        val activity = waitFor(Robolectric.buildActivity(VipMainActivity::class.java).setup().get()) {
            it.introductions.size == VipPart.LEVELS && it.currentPosition == 1
        }
        assertEquals(VipPart.LEVELS, activity.introductions.size)
        assertEquals(1, activity.currentPosition)
        assertEquals(2, activity.viewModel.uiState.value.currentVipLevel)
        // A width above zero shows the fifth tab was laid out.
        assertTrue(activity.mViewBinding.tvVipTab5.width > 0) // the level tabs can be tapped
        // An outfit's picture lies above its name, not under it.
        val outfit = privileges(activity.window.decorView, com.dorneren.ksa.vip.ui.R.id.rvVipOutfit)!!.getChildAt(0)
        // rvVipOutfit is searched like the privilege list, and its first item is checked.
        val picture = outfit.findViewById<View>(com.dorneren.ksa.vip.ui.R.id.ivVipOutfitBg)
        assertTrue(picture.height > 0 && picture.bottom <= outfit.findViewById<View>(com.dorneren.ksa.vip.ui.R.id.tvVipOutfitName).top)
    }

    @Test
    fun privilegeSwitchesShowTheSavedSetting() {
        // The asserts expect both switches checked: cloakingPower 1 checks online-invisible, while
        // followPower 0 checks anti-tracking, so that switch reads its saved value the other way
        // round.
        me.extra["cloakingPower"] = 1
        me.extra["followPower"] = 0
        val activity = waitFor(Robolectric.buildActivity(VipPrivilegeActivity::class.java).setup().get()) {
            // The page counts as loaded once the view model holds a uid and is no longer loading.
            it.viewModel.uiState.value.uid.isNotEmpty() && !it.viewModel.uiState.value.loading
        }
        assertTrue(activity.mViewBinding.onlineInvisibleSwitch.isChecked)
        assertTrue(activity.mViewBinding.antiTrackingSwitch.isChecked)
    }

    /** The VIP centre's switch button opens the privileges; a tap on online-invisible is saved at the server (user/update). */
    @Test
    fun privilegeSwitchTapIsSaved() {
        // Router state outlives a single test, so routes are loaded only when nothing has
        // initialised it yet.
        if (!LinRouter.isInitialized) LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        val vip = Robolectric.buildActivity(VipMainActivity::class.java).setup().get()
        (vip.mViewBinding.titleBar.findViewById<ViewGroup>(obrinex.CommonRes.id.llBmTitleBarRightBtn)).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the queue, and building the page from it keeps
        // its extras.
        val opened = shadowOf(vip).nextStartedActivity
        assertEquals(VipPrivilegeActivity::class.java.name, opened.component?.className)
        val activity = waitFor(Robolectric.buildActivity(VipPrivilegeActivity::class.java, opened).setup().get()) {
            it.viewModel.uiState.value.uid.isNotEmpty() && !it.viewModel.uiState.value.loading
        }
        val switch = activity.mViewBinding.onlineInvisibleSwitch
        // A real down and up pair goes through the switch's own touch handling instead of calling
        // setChecked.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        }
        // The wait ends only once the server holds cloakingPower 1 and the page is idle, so the
        // save has completed.
        waitFor(activity) { me.extra["cloakingPower"] == 1 && !it.viewModel.uiState.value.loading }
        assertEquals(1, me.extra["cloakingPower"])
        assertTrue(switch.isChecked)
    }

    /** A tap on a privilege of the level page opens the special-privilege pages on that privilege (vip/vipPrivilegeItemList). */
    @Test
    fun privilegeTapOpensItsDetailPage() {
        val activity = waitFor(Robolectric.buildActivity(VipMainActivity::class.java).setup().get()) {
            // The elvis binds tighter than the comparison, so a missing list counts as 0 children
            // and the wait goes on until a third privilege exists.
            privileges(it.window.decorView)?.childCount ?: 0 > 2
        }
        privileges(activity.window.decorView)!!.getChildAt(2).performClick()
        val tag = "VipSpecialPrivilegeDialogFragment"
        waitFor(activity) { it.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as VipSpecialPrivilegeDialogFragment
        // The dialog should open on the tapped index 2 and get the whole list of eight privileges.
        assertEquals(2, dialog.requireArguments().getInt("index"))
        assertEquals(8, (dialog.requireArguments().getSerializable("list") as List<*>).size)
    }

    /** A privilege page the user closed does not open again when the VIP centre comes back to the front. */
    @Test
    fun closedPrivilegePageStaysClosedOnReturn() {
        // The controller is kept so the lifecycle can be driven again after the dialog is
        // dismissed.
        val controller = Robolectric.buildActivity(VipMainActivity::class.java).setup()
        val activity = waitFor(controller.get()) { privileges(it.window.decorView)?.childCount ?: 0 > 2 }
        privileges(activity.window.decorView)!!.getChildAt(2).performClick()
        val tag = "VipSpecialPrivilegeDialogFragment"
        waitFor(activity) { it.supportFragmentManager.findFragmentByTag(tag) != null }
        (activity.supportFragmentManager.findFragmentByTag(tag) as VipSpecialPrivilegeDialogFragment).dismissNow()
        // Going through stop and back to resume stands for leaving the VIP centre and returning to
        // it.
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    /** The Me tab's VIP, store and level entries open their screens by their routes. */
    @Test
    fun meTabOpensVipStoreAndLevel() {
        if (!LinRouter.isInitialized) LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup creates the host, so MeFragment inflates under an
            // AppCompat theme.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val fragment = MeFragment()
        // commitNow attaches the fragment at once, so its binding can be used on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val entries = fragment.mViewBinding
        for ((entry, screen) in listOf(entries.rlVip to VipMainActivity::class.java,
                entries.tvStore to StoreActivity::class.java, entries.tvLevel to LevelActivity::class.java)) {
            entry.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Each check takes its intent off the queue, so the next entry sees only the screen
            // its own click started.
            assertEquals(screen.name, shadowOf(host).nextStartedActivity?.component?.className)
        }
    }

    /** Below the level, the purchase button tops up: it opens the wallet. */
    @Test
    fun purchaseButtonOpensTheWallet() {
        if (!LinRouter.isInitialized) LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        val activity = waitFor(Robolectric.buildActivity(VipMainActivity::class.java).setup().get()) { it.introductions.isNotEmpty() }
        activity.mViewBinding.tvPurchase.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WalletActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /**
     * Depth-first search that returns the first view with the id that is also shown, skipping
     * hidden copies. It returns null when none matches.
     */
    private fun privileges(v: View, id: Int = com.dorneren.ksa.vip.ui.R.id.rvVipPrivilege): RecyclerView? {
        if (v.id == id && v.isShown) return v as RecyclerView
        if (v is ViewGroup) for (i in 0 until v.childCount) privileges(v.getChildAt(i), id)?.let { return it }
        return null
    }
}
