package com.lannolio.star.gift.dialog

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.mivenix.lib.core.KSAAppBasicConfig
import elneRo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The typed gift count: a leading zero is dropped, an empty field confirms nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputGiftNumberBottomDialogTest {

    @Test
    fun typedCountIsConfirmedWithoutLeadingZero() {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        var confirmed: Int? = null
        val dialog = InputGiftNumberBottomDialog().apply { onNumberConfirmed = { confirmed = it } }
        dialog.show(activity.supportFragmentManager, "input")
        shadowOf(Looper.getMainLooper()).idle()
        val field = dialog.dialog!!.findViewById<EditText>(R.id.etQuantity)

        dialog.confirmInput()
        assertNull(confirmed)
        assertTrue(dialog.dialog!!.isShowing)

        field.setText("05")
        assertEquals("5", field.text.toString())
        dialog.dialog!!.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, confirmed)
        assertFalse(dialog.isAdded && dialog.dialog?.isShowing == true)
    }
}
