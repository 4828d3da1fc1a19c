package com.lannolio.lite.login.country

import android.app.Application
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryItem
import com.lannolio.lite.data.SectionHeader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The country picker's list: countries sorted by name, one heading row for each first letter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryListTest {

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
        assertEquals(
            listOf("E", "egypt", "Emirates", "S", "Saudi Arabia"),
            list.map { (it as? SectionHeader)?.letter ?: (it as Country).name }
        )
        assertEquals(listOf(0, 1, 1, 0, 1), list.map(CountryItem::itemType))
    }
}
