/*
 * Tests `LinRouter` through its shared static tables. `routes` maps a path to an Activity class,
 * and `interceptors` holds `LinInterceptorMeta` entries. Each request is navigated from a real
 * Robolectric activity, and the main looper is idled before results are read. Results come from
 * `RouteCallback` hooks and from the shadow's next started intent. Because both tables outlive a
 * single test, `@Before` adds the one route, and `@After` removes it and clears every interceptor.
 */
package com.lin.router

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.lin.router.api.LinInterceptorMeta
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteCallback
import com.lin.router.api.RouteInterceptor
import com.lin.router.api.RouteRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Runs on a plain Application with one route registered the way App's hub registers them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinRouterTest {

    /**
     * The shadow only records the started intent, so this activity is never created; its class
     * name is what the intent's component is compared with.
     */
    class TargetActivity : Activity()

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh caller with an
     * empty queue of started activities.
     */
    private val caller: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun registerRoute() {
        LinRouter.routes[ROUTE] = TargetActivity::class.java
    }

    @After
    fun tearDown() {
        LinRouter.routes.remove(ROUTE)
        LinRouter.interceptors.clear()
    }

    @Test
    fun navigateStartsTheRoutedActivityWithExtrasAndFlags() {
        var arrived: RouteRequest? = null
        // `putLong` takes the value first and the key second, the reverse of `putString`. With
        // `executed` set, the test expects the caller to be finishing once navigation is done.
        LinRouter.build(ROUTE).apply {
            context = caller
            putLong(42L, "uid")
            putString("from", "test")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            executed = true
        }.navigate(object : RouteCallback {
            override fun onArrival(request: RouteRequest) {
                arrived = request
            }
        })
        // Runs whatever `navigate` posted to the main looper before the started intent and
        // callbacks are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(TargetActivity::class.java.name, intent.component?.className)
        assertEquals(42L, intent.getLongExtra("uid", 0L))
        assertEquals("test", intent.getStringExtra("from"))
        // The flags are compared exactly, so navigation must start the activity with only the two
        // flags set here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        assertTrue(caller.isFinishing)
        assertEquals(ROUTE, arrived?.path)
    }

    @Test
    fun unknownRouteIsLostAndStartsNothing() {
        var lost: RouteRequest? = null
        // `assertSame` below requires `onLost` to receive this very request instance.
        val request = LinRouter.createRequest("nowhere/NoActivity").setContext(caller)
        request.navigate(object : RouteCallback {
            override fun onLost(request: RouteRequest) {
                lost = request
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(request, lost)
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun interceptorsPassTheChainOnAndAnInterruptStopsTheRoute() {
        val order = ArrayList<String>()
        var interrupted: String? = null
        // The expected order, first then second, matches both the order of adding and the larger
        // number going first, so this test does not tell those two rules apart.
        LinRouter.interceptors += LinInterceptorMeta(9, object : RouteInterceptor {
            override fun intercept(chain: RouteInterceptor.Chain) {
                order += "first"
                chain.proceed(chain.request)
            }
        })
        LinRouter.interceptors += LinInterceptorMeta(1, object : RouteInterceptor {
            override fun intercept(chain: RouteInterceptor.Chain) {
                order += "second"
                // The reason string reaches `onInterrupt` unchanged, and no activity is started
                // after an interrupt.
                chain.interrupt("blocked")
            }
        })
        LinRouter.createRequest(ROUTE).setContext(caller).navigate(object : RouteCallback {
            override fun onInterrupt(request: RouteRequest, reason: String) {
                interrupted = reason
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first", "second"), order)
        assertEquals("blocked", interrupted)
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    private companion object {
        /**
         * Serves both as the routes key and as the path expected on the arrived request.
         */
        const val ROUTE = "test/TargetActivity"
    }
}
