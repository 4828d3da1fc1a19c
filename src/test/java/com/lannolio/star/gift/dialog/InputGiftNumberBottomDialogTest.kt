/*
 * Shows the gift-count dialog in a Robolectric activity and checks its two ways out. A count typed
 * into the field is confirmed through a real touch on the Confirm view. Cancelling the dialog
 * instead hands the field's text to `callback`. Each test builds its own activity through `show`,
 * so no dialog or state carries from one test to the next.
 */
package com.lannolio.star.gift.dialog

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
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

/** The typed gift count: a leading zero is dropped, an empty field confirms nothing, a tap on Confirm sends the number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputGiftNumberBottomDialogTest {

    /**
     * The app is set and the Material theme applied before `setup()`, so both are in place when
     * the activity is created and the dialog inflates its views.
     */
    private fun show(dialog: InputGiftNumberBottomDialog): InputGiftNumberBottomDialog {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        dialog.show(controller.setup().get().supportFragmentManager, "input")
        // `show()` commits its fragment transaction through the main looper; idling it makes the
        // dialog and its views exist before the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun typedCountIsConfirmedWithoutLeadingZero() {
        var confirmed: Int? = null
        val dialog = show(InputGiftNumberBottomDialog().apply { onNumberConfirmed = { confirmed = it } })
        val field = dialog.dialog!!.findViewById<EditText>(R.id.etQuantity)

        // With the field still empty, confirming leaves `confirmed` null and the dialog open.
        dialog.confirmInput()
        assertNull(confirmed)
        assertTrue(dialog.dialog!!.isShowing)

        // The field already reads "5" right after `setText("05")`, so the leading zero is stripped
        // while typing, before Confirm is pressed.
        field.setText("05")
        assertEquals("5", field.text.toString())
        // A finger on Confirm (the strip's other views lie under it, none over it).
        val confirm = dialog.dialog!!.findViewById<android.view.View>(R.id.tvConfirm)
        // The touch point is Confirm's centre in window coordinates; for example, a view at (0,
        // 500) sized 200x100 is touched at (100, 550).
        val at = IntArray(2).also { confirm.getLocationInWindow(it) }
        val x = at[0] + confirm.width / 2f
        val y = at[1] + confirm.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sending DOWN and then UP through the decor view uses normal hit testing, so the
            // click goes to whichever view is topmost at that point.
            dialog.dialog!!.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, confirmed)
        // The check passes whether the dialog has been removed or is only no longer showing.
        assertFalse(dialog.isAdded && dialog.dialog?.isShowing == true)
    }

    /** The count strip closing by itself (as a tap outside it cancels it) hands its callback the typed count. */
    @Test
    fun closingTheDialogReportsToItsCallback() {
        var closed: String? = null
        val dialog = show(InputGiftNumberBottomDialog().apply { callback = { closed = it } })
        dialog.dialog!!.findViewById<EditText>(R.id.etQuantity).setText("12")

        // `cancel()` rather than `dismiss()` takes the same path as a tap outside the dialog; the
        // callback receives the raw text "12" as a String.
        dialog.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12", closed)
    }
}
