/*
 * Checks the country picker from two sides. The first is transformData's grouping of a plain
 * country list into heading rows and country rows. The second is the full flow from the phone
 * login screen through CountrySelectActivity and back to the dialling code it shows. That flow
 * chains activities by hand: it takes the intent the login screen started and builds the picker
 * from it. It then clicks a row and feeds the picker's result back into the login screen.
 */
package com.lannolio.lite.login.country

import android.app.Application
import android.os.Looper
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryItem
import com.lannolio.lite.data.SectionHeader
import com.lannolio.lite.login.R
import com.lannolio.lite.login.phone.PhoneLoginStartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubSession

/** The country picker's list: countries sorted by name, one heading row for each first letter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryListTest {

    /**
     * This runs after both tests, though only the second one connects a session.
     */
    @After
    fun tearDown() = StubSession.disconnect()

    @Test
    fun countriesAreGroupedUnderOneHeadingPerLetterWhateverTheirCase() {
        val list = CountrySelectNewViewModel().transformData(
            listOf(
                Country(966, "Saudi Arabia", "SA", 0, ""),
                Country(20, "egypt", "EG", 0, ""),
                Country(971, "Emirates", "AE", 0, ""),
            ),
            mutableListOf()
        )
        // The lower-case egypt still falls under heading E and sorts before Emirates, so both
        // grouping and sorting ignore case.
        assertEquals(
            listOf("E", "egypt", "Emirates", "S", "Saudi Arabia"),
            list.map { (it as? SectionHeader)?.letter ?: (it as Country).name }
        )
        // Headings at positions 0 and 3 carry item type 0, and the three country rows carry 1.
        assertEquals(listOf(0, 1, 1, 0, 1), list.map(CountryItem::itemType))
    }

    /** The phone login's country row opens the picker over the server's list; the country tapped there sets the dialling code. */
    @Test
    fun countryPickedFromTheServerListSetsThePhoneCode() {
        StubSession.connect(RuntimeEnvironment.getApplication())
        val phone = Robolectric.buildActivity(PhoneLoginStartActivity::class.java).setup().get()
        phone.mViewBinding.layChooseCountry.performClick()
        // Under Robolectric the started activity is only recorded, so its intent is taken here and
        // the picker is built from it.
        val pick = shadowOf(phone).nextStartedActivity
        val picker = Robolectric.buildActivity(CountrySelectActivity::class.java, pick).setup().visible().get()
        val page = picker.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CountrySelectNewFragment
        val list = page.countryAdapter
        // the page takes the window's width; a typed search shows its clear button beside the field, apart from back
        val b = page.mViewBinding
        // Idling the main looper after typing lets the layout pass run before any widths or
        // positions are measured.
        b.searchEditText.setText("Ku")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picker.window.decorView.width, picker.findViewById<android.view.View>(R.id.fragmentContainer).width)
        assertTrue(b.searchEditText.width > picker.window.decorView.width / 2 && b.clearText.width > 0)
        val at = { v: android.view.View -> IntArray(2).also(v::getLocationInWindow).toList() }
        // The clear button must start at or past the search field's right edge and sit lower than
        // the back button, both measured in window coordinates.
        assertTrue(at(b.clearText)[0] >= at(b.searchEditText)[0] + b.searchEditText.width && at(b.clearText)[1] > at(b.ivBack)[1])
        b.clearText.performClick()
        assertEquals("", b.searchEditText.text.toString())
        // The list arrives from the server asynchronously, so the test waits until Kuwait is among
        // the adapter's items.
        StubSession.settle { list.items.any { (it as? Country)?.name == "Kuwait" } }
        val row = list.items.indexOfFirst { (it as? Country)?.name == "Kuwait" }
        val rv = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCountry)
        // The row may be off screen, so the list is scrolled to it and laid out first; otherwise
        // findViewHolderForAdapterPosition could return null.
        rv.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The picker's result code and intent are handed to the login screen explicitly, since
        // each activity here was built separately.
        shadowOf(phone).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("965", phone.mViewBinding.tvCountryCode.text.toString())
    }
}
