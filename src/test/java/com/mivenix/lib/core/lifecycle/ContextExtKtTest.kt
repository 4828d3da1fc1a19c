/*
 * Checks the liveness helpers that guard work on contexts and fragments as their lifecycle moves
 * on. `findActivity` unwraps `ContextWrapper` layers, and the alive checks turn false at the
 * lifecycle stages these tests step through.
 */
package com.mivenix.lib.core.lifecycle

import android.app.Application
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The checks late callbacks make before touching a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextExtKtTest {

    @Test
    fun activityAndWrappedContext() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // Two wrapper layers, so the unwrapping has to go past more than one.
        val wrapped = ContextWrapper(ContextWrapper(activity))

        assertSame(activity, findActivity(wrapped))
        assertTrue(wrapped.isAlive())
        assertTrue(RuntimeEnvironment.getApplication().isAlive())

        // Calling `finish()` alone already makes the context count as not alive, before the
        // activity is destroyed.
        activity.finish()
        assertFalse(isContextAlive(wrapped))
        controller.destroy()
        assertFalse(activity.isActivityAlive())
        // A null receiver gives false instead of throwing.
        assertFalse((null as android.content.Context?).isAlive())
    }

    @Test
    fun fragmentOnlyWhileAdded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // A fragment not yet added to any activity is not alive.
        assertFalse(fragment.isAlive())

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.isAlive())
        assertTrue(isFragmentAttached(fragment))
        assertTrue(fragment.isLifecycleValid())

        // Once removed, the fragment is neither alive nor has a usable view.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(fragment.isAlive())
        assertFalse(isViewAvailable(fragment))
    }
}
