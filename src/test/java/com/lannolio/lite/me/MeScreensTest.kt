package com.lannolio.lite.me

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.relation.RelationViewModel
import com.lannolio.lite.relation.UserRelationActivity
import com.lannolio.lite.relation.data.RelationDataRepository
import com.lannolio.lite.relation.expose.RelationType
import com.lin.router.api.LinRouter
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.rentelix.lib.api.RetrofitClientManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.MePart
import stubserver.StubSession

/** The Me tab's screens against the stand-in server, signed in as one account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var me: User

    class LoginScreen : Activity()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        System.setProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY, StubServer.start(0))
        server = StubServer.get()
        KSAAppBasicConfig.app = app
        RetrofitClientManager.getInstance().appContext = app
        me = server.state.newUser()
        signIn(me)
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
        LinRouter.routes.remove("user/LoginActivity")
        LinRouter.routes.remove("social/UserRelationActivity")
    }

    private fun signIn(user: User) {
        val account = server.state.issueTokens(user, "robolectric", false)
        KSAUserInfoController.getInstance().setCurrentAccount(
            Gson().fromJson(Gson().toJson(account), KSAAccountInfo::class.java),
            account["access_token"].toString()
        )
    }

    /** Following someone puts them in my follow list and me in their fans list, as the lists' view model loads them. */
    @Test
    fun followListsShowTheFollowedUser() {
        val other = server.state.newUser().apply { nick = "Layla" }
        assertTrue(runBlocking { RelationDataRepository.follow(other.uid, true) }!!.apiState)

        val follows = RelationViewModel().apply { relationType = RelationType.FOLLOW }
        follows.loadData(true)
        StubSession.settle { follows.data.value != null }
        assertEquals(listOf("Layla"), follows.data.value!!.map { it.nick })
        assertEquals(2, follows.curPage)

        signIn(other)
        val fans = RelationViewModel().apply { relationType = RelationType.FANS }
        fans.loadData(true)
        StubSession.settle { fans.data.value != null }
        assertEquals(listOf(me.uid), fans.data.value!!.map { it.uid })
    }

    /** Feedback with text reaches the server; an empty text is refused before any request. */
    @Test
    fun feedbackIsSentAndEmptyTextRefused() {
        val received = server.part(MePart::class.java).feedback
        val activity = Robolectric.buildActivity(FeefbackActivity::class.java).setup().get()
        val content = activity.findViewById<EditText>(R.id.edt_content)
        activity.findViewById<EditText>(R.id.edt_contact).setText("mail@example.com")
        val submit = activity.findViewById<View>(R.id.iv_submit)

        content.setText("   ")
        submit.performClick()
        StubSession.settle { false }
        assertTrue(received.none { it["uid"] == me.uid })

        content.setText("The gift list does not load")
        submit.performClick()
        StubSession.settle { activity.isFinishing }
        assertEquals(listOf("The gift list does not load"), received.filter { it["uid"] == me.uid }.map { it["feedbackDesc"] })
        assertTrue(activity.isFinishing)
    }

    /** Logging out in the settings forgets the account and opens the login screen as a new task. */
    @Test
    fun logoutReturnsToLogin() {
        LinRouter.routes["user/LoginActivity"] = LoginScreen::class.java
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_login_out).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0L, KSAUserInfoController.getInstance().getCurrentUid())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginScreen::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** The Me tab shows the signed-in user from the server, and its entries open their screens. */
    @Test
    fun meTabShowsTheUserAndOpensItsScreens() {
        me.nick = "Samir"
        LinRouter.routes["social/UserRelationActivity"] = UserRelationActivity::class.java
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val fragment = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        StubSession.settle { view.findViewById<TextView>(R.id.tvNickname).text.toString() == "Samir" }
        assertEquals("Samir", view.findViewById<TextView>(R.id.tvNickname).text.toString())

        view.findViewById<View>(R.id.tv_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        view.findViewById<View>(R.id.rlFans).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val relation = shadowOf(host).nextStartedActivity
        assertEquals(UserRelationActivity::class.java.name, relation.component?.className)
        assertEquals(RelationType.FANS, relation.getSerializableExtra("relationType"))
    }
}
