package com.lannolio.ksa.user.ui

import android.app.Application
import android.content.Intent
import com.lannolio.ksa.user.ui.adapter.UserOtherUserLifeAdapter
import androidx.appcompat.app.AppCompatActivity
import com.lannolio.lite.home.search.SearchActivity
import com.lannolio.lite.me.MeFragment
import com.lannolio.ksa.user.ui.photo.UserLifePhotosActivity
import com.lannolio.ksa.user.ui.photo.UserLifePhotosViewModel
import com.lannolio.ksa.user.ui.adapter.SelectUserTagAdapter
import com.lannolio.ksa.user.ui.dialog.SendDanmuDialogFragment
import com.lannolio.ksa.user.ui.profile.GiftWallListFragment
import com.lannolio.ksa.user.ui.profile.UserInfoProfileFragment
import com.lannolio.ksa.user.ui.profile.UserProfileGiftFragment
import com.google.android.flexbox.FlexboxLayout
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.star.gift.service.IGiftApiServices
import com.rentelix.lib.api.RetrofitClientManager
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import com.lannolio.lite.user.ui.R
import stubserver.parts.WalletPart
import com.lannolio.ksa.user.ui.profile.UserProfileFamilyFragment
import com.dorlavo.star.family.edit.CreateFamily2ViewModel
import com.lin.router.api.LinRouter
import com.lin.router.generated.KsaModule_KsaUser_UiRouterLoader
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.ksa.user.ui.adapter.TagChipAdapter
import com.lannolio.ksa.user.ui.dialog.PrivateChatMoreDialogFragment
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.UserOperationInfoBean
import com.lannolio.lite.dialog.BMCommonDialog1
import com.lannolio.lite.dialog.LoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.ksa.user.ui.dialog.UpdateUserTagDialogFragment
import com.lannolio.lite.ui.report.UserReportActivity
import com.lin.router.generated.Feature_ObrinexRouterLoader
import stubserver.parts.SocialPart
import android.view.View
import com.lannolio.lite.ui.social.SocialApiService
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import android.graphics.Rect
import android.os.Looper
import com.tencent.qcloud.tuicore.TUICore
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.module.provider.ProviderManager
import designSystem.R as DesignSystemResources
import com.lannolio.lite.module.provider.child.BaseTUIChatModuleProvider
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.provide.TUIChatModuleProvider
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.StubSession
import java.io.File

/** The profile page's data and the life photos against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var me: User
    private lateinit var other: User

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        me = server.state.newUser()
        other = server.state.newUser().apply { nick = "Other" }
        StubSession.signIn(me)
        // the chat module's provider, as App registers it at its start
        ProviderManager.register(BaseTUIChatModuleProvider::class.java, TUIChatModuleProvider())
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    /** Another user's profile loads; following them counts one fan, and unfollowing takes it off. */
    @Test
    fun profileLoadsAndFollowChangesTheFans() {
        val model = UserInfoViewModel().apply { targetUid = other.uid }
        model.loadUserInfo(other.uid)
        StubSession.settle { model.userInfoLiveData.value != null }
        assertEquals("Other", model.userInfoLiveData.value!!.nick)

        model.followUser(1, other.uid)
        StubSession.settle { model.propertyLiveData.value == true }
        model.loadUserInfo(other.uid)
        StubSession.settle { model.userInfoLiveData.value?.fansNum == 1L }
        assertEquals(1L, model.userInfoLiveData.value!!.fansNum)
        model.getFollowState()
        StubSession.settle { model.propertyLiveData.value == true }
        assertEquals(true, model.propertyLiveData.value)

        model.followUser(2, other.uid)
        StubSession.settle { model.propertyLiveData.value == false }
        model.loadUserInfo(other.uid)
        StubSession.settle { model.userInfoLiveData.value?.fansNum == 0L }
        assertEquals(0L, model.userInfoLiveData.value!!.fansNum)
    }

    /** The profile page opens on another user with the stand-in server's data. */
    @Test
    fun profilePageShowsTheUser() {
        other.gender = 2 // a woman
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { activity.mViewBinding.tvTitleNick.text.toString() == "Other" }
        assertEquals("Other", activity.mViewBinding.tvTitleNick.text.toString())
        assertTrue(activity.findViewById<View>(R.id.flLike).width > 0) // the follow button shows
        // beside the name and ID, not over the gender icon
        assertFalse(Rect.intersects(activity.findViewById<View>(R.id.flLike).inWindow(), activity.findViewById<View>(R.id.ivGender).inWindow()))
        // the bottom bar's copy of it, which the code never binds, shows nothing to tap
        assertEquals(0, activity.mViewBinding.flLike.width)
        // the wealth numbers, filled only for a man, stay in the fans row: a woman's page has no empty row for them
        assertEquals(activity.findViewById<View>(R.id.llFans).inWindow().top, activity.findViewById<View>(R.id.llMaleWealth).inWindow().top)
        // each count has its label under it
        assertEquals(listOf(R.string.text_user_fans, R.string.text_user_following_short, R.string.visitors).map(app::getString),
            listOf(R.id.llFans, R.id.llLikes, R.id.llVisitor).map { (activity.findViewById<android.view.ViewGroup>(it).getChildAt(1) as TextView).text.toString() })
        // the visit is logged for the visited user's visitors list
        StubSession.settle { me.uid in server.part(SocialPart::class.java).visitorsOf(other.uid) }
        assertEquals(setOf(me.uid), server.part(SocialPart::class.java).visitorsOf(other.uid))
    }

    private fun View.inWindow() = IntArray(2).let { getLocationInWindow(it); Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** The page the router started from [host]; answers it once it shows a nick. */
    private fun startedProfile(host: android.app.Activity): UserInfoActivity {
        shadowOf(Looper.getMainLooper()).idle() // the router starts the page from the main looper
        val started = shadowOf(host).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, started.component!!.className)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, started).setup().get()
        StubSession.settle { profile.mViewBinding.tvTitleNick.text.isNotEmpty() }
        return profile
    }

    /** The Me tab's avatar opens the signed-in user's own profile. */
    @Test
    fun meTabAvatarOpensTheOwnProfile() {
        me.nick = "Myself"
        me.gender = 1 // a man's head shows the wealth and charm
        KsaModule_KsaUser_UiRouterLoader().loadInto(LinRouter.routes)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val tab = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than 500 ms are dropped
        tab.mViewBinding.imgAvatar.performClick()
        val profile = startedProfile(host)
        assertEquals("Myself", profile.mViewBinding.tvTitleNick.text.toString())
        // wealth, charm and family wealth each show a mark of its own colour before the number
        val marks = listOf(R.id.flWealth, R.id.flCharm, R.id.flFamilyWealth).map { profile.findViewById<android.view.ViewGroup>(it).getChildAt(0) }
        assertTrue(marks.all { it is android.widget.ImageView && it.width > 0 })
        assertEquals(3, marks.map { ((it as android.widget.ImageView).drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor }.toSet().size)
    }

    /** A user found by the home search opens their profile. */
    @Test
    fun searchResultOpensTheUsersProfile() {
        KsaModule_KsaUser_UiRouterLoader().loadInto(LinRouter.routes)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.mViewBinding.etSearch.setText("Other")
        search.mViewBinding.tvSearch.performClick()
        val list = search.mViewBinding.lvSearch
        StubSession.settle {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Other", startedProfile(search).mViewBinding.tvTitleNick.text.toString())
    }

    /** The like button on another user's profile follows them; the reloaded head counts one fan. */
    @Test
    fun likeButtonFollowsTheUser() {
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.findViewById<TextView>(R.id.tvFans)?.text?.toString() == "0" }
        profile.findViewById<View>(R.id.flLike).performClick()
        StubSession.settle { profile.findViewById<TextView>(R.id.tvFans).text.toString() == "1" }
        assertEquals("1", profile.findViewById<TextView>(R.id.tvFans).text.toString())
    }

    /** The own page's medal row keeps its medals when a pull-down reloads the head (the account's own reload is mirrored without them). */
    @Test
    fun ownMedalRowStaysAfterAPullDown() {
        me.extra["medal"] = (1L..5L).map { mapOf("medalId" to it, "gears" to 1) }
        KSAUserInfoController.getInstance().removeUserObserver("UserInfoActivity") // held by pages earlier tests left open
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", me.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        val medals = { profile.findViewById<RecyclerView>(R.id.rvMedals)?.adapter?.itemCount }
        StubSession.settle { medals() == 5 }
        UserInfoRefreshListener(profile).onRefresh(profile.mViewBinding.srlRefresh)
        StubSession.settle { false } // the reload and its mirror arrive
        assertEquals(5, medals())
    }

    /** Add friend on another user's profile sends them the typed friend request. */
    @Test
    fun addFriendSendsARequest() {
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.friendStatusLiveData.value == false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        profile.mViewBinding.clAddFriend.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dialog = profile.supportFragmentManager.fragments.filterIsInstance<FriendRequestFragmentDialog>().single()
        dialog.mViewBinding.requestText.setText("Hi there")
        val send = dialog.mViewBinding.tvSave // a worded button on the dialog's panel
        assertTrue(send.text.isNotBlank() && send.width > 0 && send.bottom <= dialog.mViewBinding.root.height)
        assertNotNull(dialog.mViewBinding.root.background)
        send.performClick()
        StubSession.settle { !dialog.isAdded }
        StubSession.signIn(other)
        val social = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)!!
        val requests = runBlocking { social.loadFriendRequestList(mapOf("pageNum" to 1, "pageSize" to 20)) }.data!!
        assertEquals("Hi there", requests.single().content)
    }

    /** Opens [other]'s profile and its more menu. */
    private fun openMoreMenu(): PrivateChatMoreDialogFragment {
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.userInfoLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // clicks within a second of the last are dropped
        profile.mViewBinding.ivEdit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return profile.supportFragmentManager.findFragmentByTag("PrivateChatMoreDialogFragment") as PrivateChatMoreDialogFragment
    }

    /** Block in another user's more menu, once confirmed, puts them on my blacklist and closes the menu. */
    @Test
    fun moreMenuBlockBlacklistsTheUser() {
        val menu = openMoreMenu()
        menu.binding.tvBlock.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(obrinex.R.id.tvConfirm).performClick()
        StubSession.settle { !menu.isAdded }
        assertEquals(setOf(other.uid), server.part(SocialPart::class.java).blacklistOf(me.uid))
        assertTrue("menu closed", !menu.isAdded)
    }

    /** The more menu's report on another user's profile opens the report screen for that user. */
    @Test
    fun moreMenuReportOpensTheReportScreen() {
        Feature_ObrinexRouterLoader().loadInto(LinRouter.routes)
        val menu = openMoreMenu()
        assertNotNull(menu.binding.root.background) // the menu's words lie on a panel
        assertTrue(menu.binding.tvCancel.text.isNotBlank())
        menu.binding.tvReport.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val report = shadowOf(app).nextStartedActivity
        assertEquals(UserReportActivity::class.java.name, report.component!!.className)
        assertEquals(other.uid, report.getLongExtra("uid", 0))
    }

    /** Unban in a banned user's more menu asks an admin to confirm lifting the ban, and reports no one. */
    @Test
    fun moreMenuUnbanAsksToLiftTheBan() {
        Feature_ObrinexRouterLoader().loadInto(LinRouter.routes)
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.userInfoLiveData.value != null }
        // the stand-in server has no admins and bans: the ban and my admin role are given here
        profile.viewModel.userInfoLiveData.value!!.userOperationInfo = UserOperationInfoBean(2, 1, 1, System.currentTimeMillis() + 600_000)
        KSAUserInfoController.getInstance().userInfoEntity = KSAUserInfoEntity().apply { uid = me.uid; adminRole = 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        profile.mViewBinding.ivEdit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val menu = profile.supportFragmentManager.findFragmentByTag("PrivateChatMoreDialogFragment") as PrivateChatMoreDialogFragment
        menu.binding.unBanThisUser.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(DesignSystemResources.string.text_user_confirm_cancel_ban), (ShadowDialog.getLatestDialog() as? BMCommonDialog1)?.content)
        assertNull(shadowOf(app).nextStartedActivity)
        KSAUserInfoController.getInstance().userInfoEntity = null
    }

    /** The loading dialog the more menu shows while a block is sent plays its loading animation. */
    @Test
    fun moreMenuLoadingPlaysItsAnimation() {
        val menu = openMoreMenu()
        menu.childFragmentManager.showLoadingDialog()
        val loading = { menu.childFragmentManager.findFragmentByTag(LoadingDialog.TAG)?.takeIf { it.view != null } as LoadingDialog? }
        StubSession.settle { loading()?.let { it.binding.svgaLoading.isAnimating } == true }
        assertEquals(View.VISIBLE, loading()!!.binding.svgaLoading.visibility)
        assertTrue(loading()!!.binding.svgaLoading.isAnimating)
    }

    /** The own profile's tag area offers the tags to pick; the one picked is saved to the profile. */
    @Test
    fun pickedTagIsSaved() {
        server.state.baseInfo["socialTagList"] = listOf(mapOf("id" to 1, "nameEn" to "Hobbies", "children" to listOf(mapOf("id" to 11, "nameEn" to "Music"))))
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", me.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.userInfoLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        profile.supportFragmentManager.fragments.filterIsInstance<UserInfoProfileFragment>().single().mViewBinding.tipBg.performClick()
        StubSession.settle { profile.supportFragmentManager.findFragmentByTag("UpdateUserTagDialogFragment") != null }
        val dialog = profile.supportFragmentManager.findFragmentByTag("UpdateUserTagDialogFragment") as UpdateUserTagDialogFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val row = dialog.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView
        val chips = row.findViewById<RecyclerView>(R.id.rv_tags_flexbox).adapter as TagChipAdapter
        chips.onItemClickListener!!.onItemClick(chips, row, 0)
        dialog.binding.tvConfig.performClick()
        StubSession.settle { me.extra["socialTagList"] != null }
        assertEquals(listOf(11L), (me.extra["socialTagList"] as List<*>).map { ((it as Map<*, *>)["id"] as Number).toLong() })
    }

    /** Message opens the one-to-one chat with the user's id and nick, and only once they are a friend. */
    @Test
    fun messageOpensTheChatOnlyForAFriend() {
        TUICore.init(app)
        TUICore.registerPage("TUIC2CChatActivity", "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity")
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { activity.viewModel.userInfoLiveData.value != null }
        activity.viewModel.friendStatusLiveData.value = false
        activity.mViewBinding.clMessage.performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        activity.viewModel.friendStatusLiveData.value = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.mViewBinding.clMessage.performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(other.uid.toString(), chat.getStringExtra("chatId"))
        assertEquals("Other", chat.getStringExtra("chatName"))
    }

    /** Once my friend request is accepted, the user's profile offers Message and barrage instead of Add friend (the friendship reached IM). */
    @Test
    fun acceptedFriendShowsMessageAndBarrage() {
        TimManager.init(app)
        TimManager.login("${me.uid}", "")
        StubSession.signIn(other)
        val userService = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        runBlocking { userService.sendFriendRequest(mapOf("targetUid" to "${me.uid}", "text" to "hi")) }
        StubSession.signIn(me)
        val social = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)!!
        runBlocking { social.acceptFriendRequest(mapOf("id" to social.loadFriendRequestList(mapOf("pageNum" to 1, "pageSize" to 20)).data!![0].id)) }
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.friendStatusLiveData.value != null }
        val buttons = profile.mViewBinding.run { listOf(clMessage, clDanmu, clAddFriend) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), buttons.map { it.visibility })
        TimManager.logout()
    }

    /** A user I blocked: their profile's more menu offers to lift the block, and their messages to me fail (the blacklist reached IM). */
    @Test
    fun blockedUserIsOfferedUnblockAndCannotMessageMe() {
        val social = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)!!
        runBlocking { social.addBlackUser(mapOf("uid" to "${me.uid}", "targetUid" to "${other.uid}")) }
        TimManager.init(app)
        TimManager.login("${me.uid}", "")
        val menu = openMoreMenu()
        val unblock = app.getString(DesignSystemResources.string.text_user_cancel_blacklist)
        StubSession.settle { menu.binding.tvBlock.text == unblock }
        assertEquals(unblock, menu.binding.tvBlock.text.toString())

        TimManager.login("${other.uid}", "")
        var failed = false
        C2CChatPresenter().apply { setChatInfo(C2CChatInfo().apply { id = "${me.uid}" }) }
            .sendMessage(ChatMessageBuilder.buildTextMessage("hi"), false, false, object : IUIKitCallback<TUIMessageBean>() {
                override fun onError(errCode: Int, errMsg: String?, data: TUIMessageBean?) {
                    failed = true
                }
            })
        assertTrue(failed)
        TimManager.logout()
    }

    /** A life photo is uploaded into the file store, passes the check, and is listed for its owner. */
    @Test
    fun lifePhotoIsUploadedAndListed() {
        val photo = File(app.cacheDir, "life.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val earlier = server.part(stubserver.parts.FileStorePart::class.java).files.keys.toSet() // other classes' uploads
        val model = UserLifePhotosViewModel().apply { userId = me.uid }
        model.updateLifePhoto(photo.absolutePath, false)
        StubSession.settle { model.mLoading.value == false }
        model.getOtherUserLifePhoto()
        StubSession.settle { !model.otherPhotosLiveData.value.isNullOrEmpty() }
        val listed = model.otherPhotosLiveData.value!!
        assertEquals(1, listed.size)
        val stored = server.part(stubserver.parts.FileStorePart::class.java).files.filterKeys { it != stubserver.parts.GiftPart.EFFECT && it !in earlier }
        assertEquals(3, stored.values.single().size)
        assertEquals(listed[0].photoUrl.substringAfter("storage/"), stored.keys.single())
    }

    /** The profile's life photo title opens the user's photos page, which lists what they uploaded. */
    @Test
    fun lifePhotoTitleOpensTheUsersPhotos() {
        StubSession.signIn(other)
        val upload = UserLifePhotosViewModel().apply { userId = other.uid }
        upload.updateLifePhoto(File(app.cacheDir, "other.jpg").apply { writeBytes(byteArrayOf(4)) }.absolutePath, false)
        upload.getOtherUserLifePhoto()
        StubSession.settle { !upload.otherPhotosLiveData.value.isNullOrEmpty() }
        StubSession.signIn(me)
        KsaModule_KsaUser_UiRouterLoader().loadInto(LinRouter.routes)

        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.userInfoLiveData.value != null }
        val tab = profile.supportFragmentManager.fragments.filterIsInstance<UserInfoProfileFragment>().single()
        tab.mViewBinding.photoTitle.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the router starts the page from the main looper
        val started = shadowOf(app).nextStartedActivity
        assertEquals(other.uid, started.getLongExtra("extra_user_id", 0))
        val page = Robolectric.buildActivity(UserLifePhotosActivity::class.java, started).setup().get()
        val shown = page.otherAdapter.value as UserOtherUserLifeAdapter
        StubSession.settle { shown.data.isNotEmpty() }
        assertEquals(1, shown.data.size)
    }

    /** The family tab of a member's profile shows their family from its home page. */
    @Test
    fun familyTabShowsTheUsersFamily() {
        StubSession.signIn(other)
        val create = CreateFamily2ViewModel().apply { familyName = "Cranes"; familyImage.value = "https://example.invalid/c.png" }
        create.createFamily("", "", "")
        StubSession.settle { create.createResult.value != null }
        StubSession.signIn(me)

        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        profile.mViewBinding.dtlTabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = profile.supportFragmentManager.fragments.filterIsInstance<UserProfileFamilyFragment>().single()
        StubSession.settle { tab.mViewBinding.tvFamilyName.text.toString() == "Cranes" }
        assertEquals("Cranes", tab.mViewBinding.tvFamilyName.text.toString())
    }

    /** I send [other] two roses (10 gold each) through the gift API. */
    private fun sendTwoRoses() {
        WalletPart.change(me, 20.0, 0.0)
        val gifts = RetrofitClientManager.getInstance().buildService(IGiftApiServices::class.java)!!
        runBlocking { gifts.sendGift(mapOf("giftId" to 1, "giftNum" to 2, "targetUid" to other.uid)) }
    }

    /** Opens [user]'s profile on its gift wall tab, tapped as a user does. */
    private fun giftWallTab(user: User): UserProfileGiftFragment {
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", user.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.userInfoLiveData.value != null }
        profile.mViewBinding.dtlTabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return profile.supportFragmentManager.fragments.filterIsInstance<UserProfileGiftFragment>().single()
    }

    /** The gift wall tab lists the gifts the user received, counted from the server's gift records. */
    @Test
    fun giftWallShowsTheReceivedGifts() {
        sendTwoRoses()
        val tab = giftWallTab(other)
        val received = tab.childFragmentManager.fragments.filterIsInstance<GiftWallListFragment>().first()
        received.refresh()
        StubSession.settle { received.getAdapter().data.isNotEmpty() }
        val rose = received.getAdapter().data.single()
        assertEquals("Rose", rose.giftName)
        assertEquals(2, rose.reciveCount)
    }

    /** The gift wall's sent tab on the sender's own profile lists the gifts they sent. */
    @Test
    fun giftWallSentTabShowsTheSentGifts() {
        sendTwoRoses()
        val tab = giftWallTab(me)
        tab.mViewBinding.tlGift.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sent = tab.childFragmentManager.fragments.filterIsInstance<GiftWallListFragment>().single { it.isResumed && it.arguments!!.getInt("type") == 2 }
        sent.refresh()
        StubSession.settle { sent.getAdapter().data.isNotEmpty() }
        assertEquals(listOf("Rose" to 2), sent.getAdapter().data.map { it.giftName to it.reciveCount })
    }

    /** A man's profile head shows his titles and the charm his received gifts brought. */
    @Test
    fun headShowsTitlesAndCharm() {
        sendTwoRoses()
        other.gender = 1 // a man's head shows the wealth and charm
        other.extra["rankTitleList"] = listOf(mapOf("id" to 1, "rankTitleName" to "Star", "picUrl" to "https://example.invalid/star.png"))
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.findViewById<FlexboxLayout>(R.id.flUserTitles)?.childCount == 1 }
        assertEquals(1, profile.findViewById<FlexboxLayout>(R.id.flUserTitles).childCount)
        assertEquals(NumberFormatUtils.formatPoint(20L), profile.findViewById<TextView>(R.id.tvCharmNum).text.toString())
    }

    /** The barrage button offers the preset barrages; the one picked is sent and the profile's barrages then hold it. */
    @Test
    fun pickedBarrageIsSentAndListed() {
        server.state.baseInfo["barrageDefaultList"] = listOf(mapOf("id" to 1, "barrageTextEn" to "Nice voice", "barrageTextAr" to "Nice"))
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { profile.viewModel.userInfoLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // clicks within a second of the last are dropped
        profile.mViewBinding.clDanmu.performClick()
        StubSession.settle { profile.supportFragmentManager.findFragmentByTag("SendDanmuDialogFragment") != null }
        val dialog = profile.supportFragmentManager.findFragmentByTag("SendDanmuDialogFragment") as SendDanmuDialogFragment
        val choices = dialog.binding.recycler.adapter as SelectUserTagAdapter
        choices.onItemClickListener!!.onItemClick(choices, dialog.binding.recycler, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.binding.tvConfig.performClick()
        StubSession.settle { !profile.viewModel.danmuListLiveData.value.isNullOrEmpty() }
        assertEquals("Nice voice", profile.viewModel.danmuListLiveData.value!!.single().barrageTextEn)
    }
}
