package com.mivenix.lib.core.utils

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/** A task posted for a fragment through its wrapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MPFragmentRunnableTest {

    /** The wrapper runs a task the caller keeps no reference to, a garbage collection after it was made. */
    @Test
    fun taskTheCallerDoesNotKeepStillRuns() {
        val fragment = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "task").commitNow()
        var ran = false
        val wrapper = MPFragmentRunnable(fragment, Runnable { ran = true })
        val collected = WeakReference(Any())
        while (collected.get() != null) System.gc()
        wrapper.run()
        assertTrue(ran)
    }
}
