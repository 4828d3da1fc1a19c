/*
 * Puts one medal with gears 2 and one with gears 0 into a UserProperty, sends it and a user entity
 * to MedalActivity in the launch Intent, and then checks the adapter's list, its header and the
 * title bar.
 */
package com.lannolio.ksa.user.ui.medal

import android.app.Application
import android.content.Intent
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.UserProperty
import com.mivenix.lib.core.KSAAppBasicConfig
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The medal wall lists the medals it is handed and counts the lit ones in its header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedalActivityTest {
    @Test
    fun medalWallCountsLitMedals() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The app and MMKV are set up before buildActivity, because setup() runs the activity's
        // create, start and resume at once.
        KSAAppBasicConfig.app = app
        MMKV.initialize(app)
        val property = UserProperty().apply {
            medal = mutableListOf(
                UserMedalInfo().apply { medalId = 1; gears = 2; createTime = 1_700_000_000_000 },
                UserMedalInfo().apply { medalId = 2; gears = 0 },
            )
        }
        val intent = Intent(app, MedalActivity::class.java)
            .putExtra("USER_INFO", KSAUserInfoEntity().apply { nick = "Mira" })
            .putExtra("USER_PROPERTY", property)
        val activity = Robolectric.buildActivity(MedalActivity::class.java, intent).setup().get()
        val adapter = activity.mViewBinding.rvMedals.adapter as com.lannolio.ksa.user.ui.medal.adapter.MedalListAdapter
        // Both medals are listed, so the gears-0 medal stays in the list.
        assertEquals(2, adapter.data.size)
        val subtitle = adapter.headerLayout.findViewById<android.widget.TextView>(com.lannolio.lite.user.ui.R.id.tvSubtitle)
        // Medal 1 has gears 2 and medal 2 has gears 0, so the count in the brackets is 1.
        assertTrue(subtitle.text.contains("「1」"))
        val title = activity.findViewById<android.widget.TextView>(com.lannolio.lite.user.ui.R.id.tvBmTitleBarTitle)
        // The title is compared to the resolved string resource, so the check holds in any locale.
        assertEquals(activity.getString(com.lannolio.lite.user.ui.R.string.medal), title.text.toString())
    }
}
