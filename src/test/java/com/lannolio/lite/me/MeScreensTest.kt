package com.lannolio.lite.me

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.AppConfigUtil
import com.dorlavo.star.family.edit.CreateFamily2ViewModel
import com.lannolio.lite.MainViewModel
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.dialog.CommonConfirmDialog
import com.lannolio.lite.me.account.AccountDeletionActivity
import com.lannolio.lite.me.account.KSAAboutUsActivity
import com.lannolio.lite.me.country.CountryListActivity
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.relation.RelationViewModel
import com.lannolio.lite.utils.VersionUtil
import com.lannolio.lite.relation.UserRelationActivity
import com.lannolio.lite.relation.data.RelationDataRepository
import com.lannolio.lite.relation.expose.RelationType
import com.lin.router.api.LinRouter
import com.lin.router.generated.LinRouterAppHub
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.xlog.XLog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubserver.parts.CountryPart
import stubserver.parts.FileStorePart
import stubserver.parts.LevelPart
import stubserver.parts.MePart
import stubserver.parts.SocialPart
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
        // App loads the routes once per JVM: the app's own targets come back for the next class.
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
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

    /** The friends list shows the server's friends of mine, each marked as a mutual relation. */
    @Test
    fun friendsListShowsTheServersFriends() {
        val friend = server.state.newUser().apply { nick = "Rana" }
        server.part(SocialPart::class.java).friendsOf(me.uid).add(friend.uid)
        val friends = RelationViewModel().apply { relationType = RelationType.FRIEND }
        friends.loadData(true)
        StubSession.settle { friends.data.value != null }
        assertEquals(listOf("Rana"), friends.data.value!!.map { it.nick })
        assertTrue(friends.data.value!!.single().isFan)
    }

    /** A refresh of an empty fans list posts an empty list, so the screen leaves its loading state. */
    @Test
    fun emptyFansListRefreshPostsAnEmptyList() {
        val fans = RelationViewModel().apply { relationType = RelationType.FANS }
        fans.loadData(true)
        StubSession.settle { fans.data.value != null }
        assertEquals(emptyList<Any>(), fans.data.value)
    }

    /** Feedback with text reaches the server with the contact kind picked (2, phone); an empty text is refused before any request. */
    @Test
    fun feedbackIsSentAndEmptyTextRefused() {
        val received = server.part(MePart::class.java).feedback
        val activity = Robolectric.buildActivity(FeefbackActivity::class.java).setup().get()
        val content = activity.findViewById<EditText>(R.id.edt_content)
        activity.findViewById<View>(R.id.contact_details_2).performClick()
        activity.findViewById<EditText>(R.id.edt_contact).setText("500100600")
        val submit = activity.findViewById<View>(R.id.iv_submit)

        content.setText("   ")
        submit.performClick()
        StubSession.settle { false }
        assertTrue(received.none { it["uid"] == me.uid })

        val logs = java.io.File(XLog.getLogFilePath(app, KSAAppBasicConfig.isTestEnv)).apply { mkdirs() }
        java.io.File(logs, "today.log").writeText("gift list empty")
        content.setText("The gift list does not load")
        submit.performClick()
        StubSession.settle { activity.isFinishing }
        assertEquals(listOf("The gift list does not load"), received.filter { it["uid"] == me.uid }.map { it["feedbackDesc"] })
        assertEquals(2L, received.single { it["uid"] == me.uid }["contactType"])
        assertTrue(activity.isFinishing)
        // The app's log goes up with the feedback.
        val store = server.part(FileStorePart::class.java).files
        StubSession.settle { store.keys.any { "/HelpFeedbackActivity/" in it } }
        assertEquals("gift list empty", String(store.entries.single { "/HelpFeedbackActivity/" in it.key }.value))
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

    /** The Me tab shows the signed-in user from the server (counts of friends and visitors, wealth and charm levels), and its entries open their screens. */
    @Test
    fun meTabShowsTheUserAndOpensItsScreens() {
        me.nick = "Samir"
        val social = server.part(SocialPart::class.java)
        social.friendsOf(me.uid).add(server.state.newUser().uid)
        signIn(server.state.newUser())
        runBlocking {
            RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
                .saveVisitor(mapOf("beVisitorUid" to "${me.uid}")).executeApiOnResultMsgSuspend()
        }
        signIn(me)
        LevelPart.add(me, LevelPart.WEALTH, 9000)
        LevelPart.add(me, LevelPart.CHARM, 4000)
        LinRouter.routes["social/UserRelationActivity"] = UserRelationActivity::class.java
        val (host, fragment) = openMeTab()
        val view = fragment.requireView()
        StubSession.settle { view.findViewById<TextView>(R.id.tvNickname).text.toString() == "Samir" }
        assertEquals("Samir", view.findViewById<TextView>(R.id.tvNickname).text.toString())
        assertEquals("1", fragment.mViewBinding.tvUserFriends.text.toString())
        assertEquals("1", fragment.mViewBinding.tvVisitors.text.toString())
        assertEquals("3", fragment.mViewBinding.wealthCharmLevelView.tvExperLevel.text.toString())
        assertEquals("2", fragment.mViewBinding.wealthCharmLevelView.tvCharmLevel.text.toString())
        assertTrue(fragment.mViewBinding.tvMeGold.top >= fragment.mViewBinding.tvCoinsTitle.bottom) // the balance under its title

        view.findViewById<View>(R.id.tv_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        view.findViewById<View>(R.id.rlFans).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val relation = shadowOf(host).nextStartedActivity
        assertEquals(UserRelationActivity::class.java.name, relation.component?.className)
        assertEquals(RelationType.FANS, relation.getSerializableExtra("relationType"))
    }

    /** A region the server hides shows no flag on the Me tab, though the country list has it. */
    @Test
    fun hiddenRegionShowsNoFlag() {
        me.nick = "Nour"
        me.countryCode = "EG"
        val countries = server.part(CountryPart::class.java)
        countries.hiddenCountries.add("EG")
        try {
            CountryManager.fetchCountList()
            CountryManager.fetchHideCountrys()
            StubSession.settle { CountryManager.countryMap.containsKey("EG") && CountryManager.hideCountry != null }
            val fragment = openMeTab().second
            StubSession.settle { fragment.mViewBinding.tvNickname.text.toString() == "Nour" }
            assertEquals("Nour", fragment.mViewBinding.tvNickname.text.toString())
            assertEquals(View.GONE, fragment.mViewBinding.imgCountry.visibility)
        } finally {
            countries.hiddenCountries.clear()
            CountryManager.hideCountry = null
        }
    }

    /** Loading the countries again lists each country once in the country pickers. */
    @Test
    fun countryListHoldsEachCountryOnce() {
        var loads = 0
        repeat(2) { time ->
            CountryManager.fetchCountList { loads++ }
            StubSession.settle { loads == time + 1 }
        }
        val codes = CountryManager.countryList.map { it.locale }
        assertTrue(codes.isNotEmpty())
        assertEquals(codes.distinct(), codes)
    }

    /** The coin transfer entry shows only when the server's config gives its page, and opens that page. */
    @Test
    fun coinTransferEntryFollowsTheServersConfig() {
        server.state.clientConfig["coinTransferH5Url"] = "http://127.0.0.1/transfer.html"
        LinRouter.routes["webView/WebViewActivity"] = LoginScreen::class.java
        try {
            MainViewModel().initMeEnterConfig()
            StubSession.settle { AppConfigUtil.homeMeEnterConfig.value != null }
            val (host, fragment) = openMeTab()
            val transfer = fragment.mViewBinding.tvTransfer
            assertEquals(View.VISIBLE, transfer.visibility)
            transfer.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("http://127.0.0.1/transfer.html", shadowOf(host).nextStartedActivity.getStringExtra("url"))

            AppConfigUtil.updateHomeMeEnterConfig(null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, transfer.visibility)
        } finally {
            server.state.clientConfig.remove("coinTransferH5Url")
            AppConfigUtil.updateHomeMeEnterConfig(null)
            LinRouter.routes.remove("webView/WebViewActivity")
        }
    }

    /** Once the start-up config (the server's normal status, not in review) is loaded, the diamonds box shows and opens the wallet's diamond tab. */
    @Test
    fun diamondsBoxShowsOnceTheConfigIsLoaded() {
        MainViewModel().initBaseData()
        StubSession.settle { !VersionUtil.checkIsInReviewVersion() }
        val (host, fragment) = openMeTab()
        assertEquals(View.VISIBLE, fragment.mViewBinding.rlDiamonds.visibility)
        fragment.mViewBinding.rlDiamonds.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(host).nextStartedActivity.getIntExtra("extra_initial_tab_index", 0))
    }

    /** The server's config gives the revenue analysis an address on this server for a user in a family, so only then does the Me tab show the family income entry. */
    @Test
    fun familyIncomeEntryShowsFromTheServersConfig() {
        fun entryShown(): Boolean {
            AppConfigUtil.updateHomeMeEnterConfig(null)
            MainViewModel().initMeEnterConfig()
            StubSession.settle { AppConfigUtil.homeMeEnterConfig.value != null }
            val fragment = openMeTab().second
            return fragment.mViewBinding.tvFamilyRevenue.isShown
        }
        try {
            assertFalse(entryShown())
            val family = CreateFamily2ViewModel().apply { familyName = "Mine"; familyImage.value = "https://example.invalid/f.png" }
            family.createFamily("", "", "")
            StubSession.settle { family.createResult.value != null }
            assertTrue(entryShown())
        } finally {
            AppConfigUtil.updateHomeMeEnterConfig(null)
        }
    }

    /** The Me tab in a host activity, as the main screen shows it. */
    private fun openMeTab(): Pair<AppCompatActivity, MeFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val fragment = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /** Runs the main looper with its clock moving (frames, layout) until [done]. */
    private fun settleFrames(done: () -> Boolean) = repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }

    /** Account deletion from the settings of an account with a phone: agree, give a contact, confirm; the server closes the account and login opens. */
    @Test
    fun accountDeletionClosesTheAccountAndOpensLogin() {
        server.state.setPhone(me, "500100700", "966")
        LinRouter.routes["user/LoginActivity"] = LoginScreen::class.java
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_account_manage).performClick()
        val deletion = Robolectric.buildActivity(AccountDeletionActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        deletion.findViewById<View>(R.id.llSelectLayout).performClick()
        deletion.findViewById<View>(R.id.tvNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the form's area code opens the country list
        deletion.findViewById<View>(R.id.flPhoneLayout).performClick()
        val countries = Robolectric.buildActivity(CountryListActivity::class.java, shadowOf(deletion).nextStartedActivity).setup().get()
        assertTrue(countries.mViewBinding.rvCountry.adapter != null)
        deletion.findViewById<EditText>(R.id.etContactWay).setText("mail@example.com")
        deletion.findViewById<View>(R.id.tvSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        deletion.supportFragmentManager.fragments.filterIsInstance<CommonConfirmDialog>().single().binding.btnOk.performClick()
        StubSession.settle { shadowOf(deletion).peekNextStartedActivity() != null }

        assertTrue(me.isBanned("all"))
        assertEquals("mail@example.com", server.part(MePart::class.java).deletions[me.uid])
        assertEquals(0L, KSAUserInfoController.getInstance().getCurrentUid())
        assertEquals(LoginScreen::class.java.name, shadowOf(deletion).nextStartedActivity?.component?.className)
    }

    /** The about page shows the app's version, and its privacy row opens the policy in the web page. */
    @Test
    fun aboutShowsTheVersionAndOpensThePolicy() {
        val about = Robolectric.buildActivity(KSAAboutUsActivity::class.java).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.tv_versions).text.isNotBlank())
        LinRouter.routes["webView/WebViewActivity"] = LoginScreen::class.java
        about.findViewById<View>(R.id.rly_privacy_policy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(about).nextStartedActivity
        LinRouter.routes.remove("webView/WebViewActivity")
        assertTrue(web.getStringExtra("url")!!.endsWith("/front/agreement/agreementen_ksa.html"))
    }

    /** The official events page lists the server's banners; an H5 game banner opens the game dialog. */
    @Test
    fun officialEventsListTheBannersAndOpenTheGameDialog() {
        server.part(MePart::class.java).banners[12L] = mutableListOf<Map<String, Any>>(
            mapOf("bannerId" to 7, "bannerName" to "Race", "bannerPic" to "http://127.0.0.1/p.png", "skipType" to 9, "skipUri" to "http://127.0.0.1/race.html")
        )
        val events = Robolectric.buildActivity(OfficialEventActivity::class.java, Intent().putExtra("viewType", 12)).setup().get()
        val list = events.findViewById<RecyclerView>(R.id.rv_banner)
        settleFrames { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.media_banner).height > 0) // the banner shows
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.supportFragmentManager.findFragmentByTag("OfficialEventGameWebDialog") is GameWebDialogFragment)
    }

    /** The follow list screen shows the users I follow, as the server lists them. */
    @Test
    fun followListScreenShowsTheFollowedUsers() {
        val other = server.state.newUser().apply { nick = "Yara" }
        assertTrue(runBlocking { RelationDataRepository.follow(other.uid, true) }!!.apiState)
        val screen = Robolectric.buildActivity(
            UserRelationActivity::class.java, Intent().putExtra("relationType", RelationType.FOLLOW)
        ).setup().get()
        val list = screen.mViewBinding.rvRelation
        val shown = { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(com.lannolio.lite.relation.R.id.tvNickname)?.text?.toString() == "Yara" } }
        settleFrames(shown)
        assertTrue(shown())
    }
}
