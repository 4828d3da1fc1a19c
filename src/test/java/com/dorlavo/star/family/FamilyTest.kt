/*
 * Runs Robolectric tests of the family features against StubServer: each test makes users in the
 * server's state, signs them in through StubSession, then drives view models or real activities
 * and checks both the screens and the server's records, such as a user's extra fields or the
 * WalletPart and RelationPart data. setUp connects the session before each test and tearDown
 * disconnects it. The server's state carries over between tests in a run, so tests find their own
 * family by id or by name instead of by list position. settle is the shared wait: it moves main
 * looper time forward and gives background work real time until a condition holds. The helpers
 * createFamily, familyWithMember and sendRoses build the usual starting state, and signIn decides
 * which user every following request is made as.
 */
package com.dorlavo.star.family

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import com.lannolio.lite.data.FamilyListItemBean
import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.google.gson.Gson
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.dorlavo.star.family.detail.FamilyDetailNewActivity
import com.dorlavo.star.family.detail.FamilyDetailViewModel
import com.dorlavo.star.family.detail.dialog.FamilyDetailMoreDialogFragment
import com.dorlavo.star.family.detail.dialog.FamilyInviteJoinTypeDialogFragment
import com.dorlavo.star.family.home.SearchFamilyActivity
import com.dorlavo.star.family.manger.FamilyAllMemberListActivity
import com.dorlavo.star.family.rank.FamilyRankActivity
import com.dorlavo.star.family.rank.FamilyRankFragment
import com.dorlavo.star.family.edit.CreateFamily2Activity
import com.dorlavo.star.family.edit.CreateFamilyActivity
import com.dorlavo.star.family.edit.DisbandTheFamilyActivity
import com.dorlavo.star.family.manger.AppointRoleMemberListActivity
import com.dorlavo.star.family.manger.AppointedRoleActivity
import com.dorlavo.star.family.manger.RoleEditActivity
import com.dorlavo.star.family.revenue.FamilyMemberSalaryActivity
import com.dorlavo.star.family.revenue.FamilyMemberSalaryBean
import com.dorlavo.star.family.revenue.FamilyRevenueAnalysisActivity
import com.dorlavo.star.family.revenue.FamilyRevenueExchangeGoldActivity
import com.dorlavo.star.family.review.FamilyInvitationFreeActivity
import com.lannolio.lite.data.FamilyInviteUserFreeBean
import com.lannolio.star.gift.service.IGiftApiServices
import com.rentelix.lib.api.RetrofitClientManager
import stubserver.parts.WalletPart
import com.dorlavo.star.family.edit.CreateFamily2ViewModel
import com.dorlavo.star.family.edit.EditorFamilyDescriptionActivity
import com.dorlavo.star.family.home.FamilyHallListActivity
import com.dorlavo.star.family.life_photo.FamilyLifeAlbumActivity
import com.dorlavo.star.family.life_photo.LifePhotoReleaseActivity
import com.dorlavo.star.family.review.ReviewFreeViewModel
import com.dorlavo.star.family.warehouse.FamilyWarehouseActivity
import com.dorlavo.star.family.warehouse.FamilyWarehouseMemberDialogFragment
import kotlinx.coroutines.runBlocking
import com.dorlavo.star.family.detail.FamilyDetailHomeFragment
import com.dorlavo.star.family.detail.dialog.FamilyInviteShareDialogFragment
import com.tencent.imsdk.v2.V2TIMManager
import stubserver.parts.RelationPart
import stubserver.parts.SocialPart
import com.dorlavo.star.family.detail.FamilyDetailMemberFragment
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.mivenix.lib.core.kv.KSAMMKVController
import com.dorlavo.star.family.detail.FamilyDetailRankFragment
import com.dorlavo.star.family.detail.rank.FamilyAllContributeRankFragment
import com.lannolio.lite.RoomSupportRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.appcompat.app.AppCompatActivity
import com.lannolio.lite.me.MeFragment
import com.lin.router.api.LinRouter
import com.lin.router.generated.LinRouterAppHub
import com.dorlavo.star.family.detail.FamilyMedalFragment
import com.lannolio.lite.user.ui.databinding.ItemUserProfileMedalBinding
import com.dorlavo.star.room.RoomActivity
import com.lannolio.ksa.user.ui.medal.MedalInfoActivity
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import stubserver.parts.FamilyPart
import stubserver.parts.MedalPart
import stubserver.parts.RoomPart
import com.lin.router.generated.KsaModule_Family_UiRouterLoader
import com.dorlavo.star.family.review.FamilyReviewFreeActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.User
import stubserver.StubSession
import stubserver.all

/** Families against the stand-in server: creating one, the hall listing it, and a second user joining. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyTest {
    /**
     * The Robolectric application; it is the context for every Intent, system service and string
     * lookup in the tests.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp only after the session has connected; tests add users, friendships, medals
     * and rooms through its state and its parts.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The session is connected first, and only then is the server instance read into server.
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        // JUnit runs this after each test, including a failed one, so the next test starts with a
        // fresh connect.
        StubSession.disconnect()
    }

    private fun signIn(user: User) {
        // Requests after this call are made as this user until the next signIn, which is why tests
        // switch users several times within one flow.
        StubSession.signIn(user)
    }

    private fun settle(done: () -> Boolean) {
        // At most 100 rounds of 50 ms each, so the wait ends after about 5 s of looper time and
        // about 5 s of real sleep. It returns without failing when done never turns true, so the
        // caller's following assertion is what reports a timeout.
        repeat(100) {
            // time moves on too, so delayed work (the list's auto refresh) runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked only after idling, so even a condition that is already true
            // costs one 50 ms step.
            if (done()) return
            // Real time, unlike idleFor: it gives work on other threads, such as requests to the
            // server, time to finish before the next round.
            Thread.sleep(50)
        }
    }

    /** Lists load only while the device is online. */
    private fun online() {
        // The shadowed ConnectivityManager decides what the screens see as the current network.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are keyed by cm.activeNetwork, so they are attached to whichever
        // network the shadow reports as active.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun createFamily(name: String): Long {
        // A view model created on its own, with no screen; it creates the family as whichever user
        // is signed in at that moment.
        val model = CreateFamily2ViewModel()
        model.familyName = name
        // Both the name and an image are set before createFamily; createScreenNeedsAName shows
        // that with only the image set, no family is made through the screen.
        model.familyImage.value = "https://example.invalid/$name.png"
        model.createFamily("", "", "")
        // createResult stays null until the server answers, so a non-null value means the request
        // has finished.
        settle { model.createResult.value != null }
        // The result is read through Number because only its numeric value matters here, and it
        // becomes the family id for every later call. If the wait ran out, the null cast throws at
        // this point.
        return (model.createResult.value as Number).toLong()
    }

    /** [member] applies to [owner]'s new family and the owner accepts; the owner stays signed in. */
    private fun familyWithMember(owner: User, member: User): Long {
        signIn(owner)
        // The family is named from the owner's uid, so a uid of 42 gives "Family of 42". The rank,
        // disband and group chat tests rebuild this exact name.
        val id = createFamily("Family of ${owner.uid}")
        signIn(member)
        // A view model for the new family, built while the member is signed in, so the application
        // comes from the member.
        val detail = FamilyDetailViewModel().apply { familyId = id }
        detail.joinFamily()
        // applySubmitted turns true once the server has taken the application.
        settle { detail.applySubmitted.value == true }
        // The owner signs back in, because only the owner reviews the application.
        signIn(owner)
        val review = ReviewFreeViewModel().apply { familyId = id }
        // Reads the first page of applicants synchronously, with arguments 1 and 20. single()
        // needs exactly one applicant, which a fresh family with one application has, and it
        // throws otherwise; its applyId is then agreed with 1 as the second argument.
        review.agreeUserJoinFamily(runBlocking { review.getReviewFreeUser(1, 20) }.data!!.single().applyId!!, 1)
        // joinAuditResult is set once the server has answered the agree call; the member is in the
        // family after this.
        settle { review.joinAuditResult.value != null }
        return id
    }

    private fun confirmDialog() {
        // Runs the pending main looper work, so the dialog that the previous click asked for
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog is the most recently shown dialog. Clicking its tvConfirm button is what
        // actually sends the action the dialog guards.
        ShadowDialog.getLatestDialog().findViewById<TextView>(obrinex.R.id.tvConfirm).performClick()
    }

    /** The create step sends family/create; the hall then lists the new family. */
    @Test
    fun createdFamilyShowsInTheHall() {
        signIn(server.state.newUser())
        // Creates the family as that new user and keeps its id to find it later among all the
        // listed families.
        val id = createFamily("Falcons")

        // Called before the hall is built, so the hall's first load already runs online.
        online()
        val hall = Robolectric.buildActivity(FamilyHallListActivity::class.java).setup().get()
        // settle moves looper time forward, which lets the hall's delayed auto refresh fill the
        // adapter.
        settle { hall.getAdapter().data.isNotEmpty() }
        // families other tests made in this run are listed too
        val listed = hall.getAdapter().data.map { it as FamilyListItemBean }.single { it.id == id }
        // The row found by id must carry the name given at creation.
        assertEquals("Falcons", listed.familyName)
    }

    /** A second user applies from the family page, the owner passes it on the review screen, and the family then counts them as a member. */
    @Test
    fun applicationAcceptedMakesAMember() {
        val owner = server.state.newUser()
        // nick is set on the server's user record before anyone signs in as this user.
        val other = server.state.newUser().apply { nick = "Joiner" }
        signIn(owner)
        val id = createFamily("Owls")

        signIn(other)
        KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(other.uid) // as the sign-in leaves it
        // The page is built only once the controller holds the joiner's info, so it is not built
        // with the owner's.
        settle { KSAUserInfoController.getInstance().userInfoEntity?.uid == other.uid }
        val page = detailPage(id)
        // Waits until the loaded detail reports applyStatus 3, the state in which the test expects
        // the join button to apply.
        settle { page.viewModel.familyDetail.value?.applyStatus == 3 }
        // Tapping the real join row sends the application through the page's own view model.
        page.mViewBinding.llJoin.performClick()
        settle { page.viewModel.applySubmitted.value == true }
        // After the application, the join label must read the applied_to_join string.
        assertEquals(app.getString(com.dorneren.ksa.family.R.string.applied_to_join), page.mViewBinding.tvApplyJon.text.toString())

        signIn(owner)
        // The review screen reads the family from the "familyId" extra.
        val intent = Intent(app, FamilyReviewFreeActivity::class.java).putExtra("familyId", id)
        val review = Robolectric.buildActivity(FamilyReviewFreeActivity::class.java, intent).setup().get()
        settle { review.getAdapter().data.isNotEmpty() }
        // Exactly one applicant is listed, and it must be the joiner.
        assertEquals(other.uid, review.getAdapter().data.single().uid)
        // The adapter's item-child listener is called directly with a new View whose id is
        // icPassStatus, for row 0, so no row has to be laid out or clicked.
        val pass = View(review).also { it.id = com.dorneren.ksa.family.R.id.icPassStatus }
        review.getAdapter().onItemChildClickListener!!.onItemChildClick(review.getAdapter(), pass, 0)
        // The review screen's view model sets joinAuditResult once the pass has been answered.
        settle { review.getReviewViewModel().joinAuditResult.value != null }

        signIn(other)
        // Reads the family as the joiner through a fresh view model, apart from any screen.
        val detail = FamilyDetailViewModel().apply { familyId = id }
        detail.getFamilyDetail()
        // The wait ends once the joiner's identity in the family reads 1.
        settle { detail.familyDetail.value?.identity == 1 }
        // Two members: the owner and the joiner.
        assertEquals(2, detail.familyDetail.value!!.familyNum)
        // The server's record for the joiner now holds the family id under "unionId".
        assertEquals(id, (other.extra["unionId"] as Number).toLong())
    }

    /** The warehouse shows the family's gift stock by type; sending one to a member picked in its member list takes it off. */
    @Test
    fun warehouseListsStockAndSendingTakesOne() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        // familyWithMember returns with the owner signed in, so the warehouse below opens as the
        // owner.
        val id = familyWithMember(owner, member)

        val intent = Intent(app, FamilyWarehouseActivity::class.java).putExtra("familyId", id)
        val warehouse = Robolectric.buildActivity(FamilyWarehouseActivity::class.java, intent).setup().get()
        // The adapter fills once the stock has loaded from the server.
        settle { warehouse.adapter.items.isNotEmpty() }
        // The tab selected at start is "PACKAGE".
        assertEquals("PACKAGE", warehouse.selectedType)
        val rose = warehouse.adapter.items.first { it.giftName == "Rose" }
        // The Rose row starts with 10 available.
        assertEquals(10, rose.availableCount)

        // pick the rose, send, and pick the member in the picker
        warehouse.mViewBinding.rvGiftList.findViewHolderForAdapterPosition(warehouse.adapter.items.indexOf(rose))!!.itemView.performClick()
        // Send acts on the picked rose and opens the member picker.
        warehouse.mViewBinding.tvSend.performClick()
        // Runs the pending work, so the picker fragment is added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = warehouse.supportFragmentManager.findFragmentByTag("FamilyWarehouseMemberDialog") as FamilyWarehouseMemberDialogFragment
        // The picker loads the family's members itself; the wait ends when the member's row is
        // there.
        settle { picker.adapter.members.any { it.uid == member.uid } }
        val row = picker.adapter.members.indexOfFirst { it.uid == member.uid }
        // Clicking the member's row sends the rose to them.
        picker.binding.rvMemberList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // One rose sent: 10 − 1 = 9. firstOrNull keeps the wait from throwing while the list
        // reloads.
        settle { warehouse.adapter.items.firstOrNull { it.giftName == "Rose" }?.availableCount == 9 }
        assertEquals(9, warehouse.adapter.items.first { it.giftName == "Rose" }.availableCount)
    }

    /** A pretty-number card lists its eight-digit numbers as plain digits. */
    @Test
    fun prettyNumberCardListsPlainDigits() {
        // Gson reads the card from JSON, as it would from a response; the two numbers are in
        // availablePrettyNoList.
        val card = Gson().fromJson("{\"availablePrettyNoList\":[12345678,88888888]}", FamilyWarehouseCardDetailBean::class.java)
        // Each number comes back as its own eight digits, for example 12345678 → "12345678", in
        // list order.
        assertEquals(listOf("12345678", "88888888"), card.availablePrettyNoStrings())
    }

    /** A member publishes a photo from the release screen, and the family's album lists it. */
    @Test
    fun publishedPhotoShowsInTheAlbum() {
        signIn(server.state.newUser())
        // The signed-in user creates the family and so is allowed to publish in it.
        val id = createFamily("Wrens")
        val release = Robolectric.buildActivity(
            LifePhotoReleaseActivity::class.java,
            Intent(app, LifePhotoReleaseActivity::class.java).putExtra("familyId", id)
        ).setup().get()
        // filmPic is set on the view model directly, so no image has to be picked on the screen.
        release.viewModel.filmPic.value = "https://example.invalid/wrens.png"
        release.mViewBinding.tvEditDescription.setText("Our day")
        // The release screen closes itself after publishing, so isFinishing is the sign that the
        // post went through.
        release.mViewBinding.next.performClick()
        settle { release.isFinishing }
        assertTrue("published", release.isFinishing)

        // The album only loads while online.
        online()
        val album = Robolectric.buildActivity(
            FamilyLifeAlbumActivity::class.java,
            Intent(app, FamilyLifeAlbumActivity::class.java).putExtra("familyId", id)
        ).setup().get()
        // refresh is called directly, which starts the album's first load without any pull
        // gesture.
        album.refresh()
        settle { album.getAdapter().data.isNotEmpty() }
        // A fresh family holds only this one photo, so single() also checks that nothing else is
        // listed.
        val photo = album.getAdapter().data.single()
        assertEquals("https://example.invalid/wrens.png", photo.uploadPic)
        assertEquals("Our day", photo.picRemark)
    }

    /** The search screen lists the family whose name holds the typed words. */
    @Test
    fun searchListsTheMatchingFamily() {
        signIn(server.state.newUser())
        // The family's id is kept to compare with the search result.
        val id = createFamily("Herons")
        // The search list only loads while online.
        online()
        val search = Robolectric.buildActivity(SearchFamilyActivity::class.java).setup().get()
        // The search view's listener is invoked with "hero", in lower case, while the family's
        // name starts "Herons". The test expects this to find the family.
        search.mViewBinding.searchView.onSearchClickListener!!.invoke("hero")
        settle { search.getAdapter().data.isNotEmpty() }
        // Exactly one family may match, and it must be the one just made.
        assertEquals(id, search.getAdapter().data.single().id)
    }

    /** A member's more menu offers leaving (not to the owner); confirming takes them out and closes the page. */
    @Test
    fun memberLeavesFromTheDetailMenu() {
        val member = server.state.newUser()
        // The owner is not kept; only the member acts in this test.
        val id = familyWithMember(server.state.newUser(), member)
        // familyWithMember leaves the owner signed in, so the member signs in here.
        signIn(member)
        online()
        val intent = Intent(app, FamilyDetailNewActivity::class.java).putExtra("familyId", id)
        val detail = Robolectric.buildActivity(FamilyDetailNewActivity::class.java, intent).setup().get()
        // The page is used only after the detail has loaded with the member's identity, 1.
        settle { detail.viewModel.familyDetail.value?.identity == 1 }
        detail.mViewBinding.more.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The more menu is found by its type among the activity's fragments; exactly one must be
        // showing.
        val menu = detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailMoreDialogFragment>().single()
        // The leave entry is shown to a member.
        assertEquals(View.VISIBLE, menu.mViewBinding.leaveFamily.visibility)
        assertEquals(app.getString(com.dorneren.ksa.family.R.string.cancel), menu.mViewBinding.cancel.text.toString())
        menu.mViewBinding.leaveFamily.performClick()
        // Leaving asks for a confirm first; only the dialog's confirm sends the request.
        confirmDialog()
        // The detail page closes itself once the member has left.
        settle { detail.isFinishing }
        assertTrue("closed", detail.isFinishing)
        // The server's record for the member has unionId 0 after leaving.
        assertEquals(0L, (member.extra["unionId"] as Number).toLong())
    }

    /**
     * Goes online first, then builds the detail page for the given family. It does not wait for
     * the page to load.
     */
    private fun detailPage(id: Long): FamilyDetailNewActivity {
        online()
        val intent = Intent(app, FamilyDetailNewActivity::class.java).putExtra("familyId", id)
        return Robolectric.buildActivity(FamilyDetailNewActivity::class.java, intent).setup().get()
    }

    /** The family page's header shows the family's name, its ID and its member count from the server. */
    @Test
    fun detailHeaderShowsNameIdAndMembers() {
        signIn(server.state.newUser())
        // The family is created and its page opened right away, as the same signed-in user.
        val detail = detailPage(createFamily("Ibis"))
        // The header fills asynchronously, so the wait ends when the name shows.
        settle { detail.mViewBinding.tvFamilyName.text.toString() == "Ibis" }
        val family = detail.viewModel.familyDetail.value!!
        assertEquals("Ibis", detail.mViewBinding.tvFamilyName.text.toString())
        // The ID line shows the family's familyNo, read from the loaded detail, after "ID:".
        assertEquals("ID:${family.familyNo}", detail.mViewBinding.familyId.text.toString())
        // A new family has one member, the owner, and the count label reads "1/200".
        assertEquals("1/200", detail.mViewBinding.tvNumberSize1.text.toString())
    }

    /** The owner shares the family from the page's more menu: the sheet lists their friends, and inviting one (over IM) marks the row invited. */
    @Test
    fun shareSheetInvitesAFriend() {
        val owner = server.state.newUser()
        val friend = server.state.newUser()
        // The friendship is added straight into SocialPart, so the share sheet has exactly one
        // friend to list.
        server.part(SocialPart::class.java).friendsOf(owner.uid).add(friend.uid)
        signIn(owner)
        // Logs the owner into IM, since the invitation is sent over IM.
        V2TIMManager.getInstance().login(owner.uid.toString(), "", null)
        val detail = detailPage(createFamily("Finches"))
        // Waits until the detail has loaded with identity 3.
        settle { detail.viewModel.familyDetail.value?.identity == 3 }
        detail.mViewBinding.more.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The share entry in the more menu opens the invite sheet.
        detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailMoreDialogFragment>().single().mViewBinding.shareFamily.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its tag once the previous idle has added it.
        val sheet = detail.supportFragmentManager.findFragmentByTag("FamilyInviteShareDialog") as FamilyInviteShareDialogFragment
        // refresh starts the friend list load directly.
        sheet.refresh()
        settle { sheet.getAdapter().data.isNotEmpty() }
        assertEquals(friend.uid, sheet.getAdapter().data.single().uid)
        // A new View with the id tvAction is passed to the listener for row 0 to invite that
        // friend.
        val inviteMark = View(detail).also { it.id = com.dorneren.ksa.family.R.id.tvAction }
        sheet.getAdapter().onItemChildClickListener!!.onItemChildClick(sheet.getAdapter(), inviteMark, 0)
        // The row's invited flag turns true once the invitation has been sent.
        settle { sheet.getAdapter().data.single().invited }
        // IM is logged out before the assertion, so the logout happens even when the assertion
        // fails.
        V2TIMManager.getInstance().logout(null)
        assertTrue("invited", sheet.getAdapter().data.single().invited)
    }

    /** A visitor follows the owner from the family page's home tab; the button then shows following. */
    @Test
    fun visitorFollowsTheOwner() {
        val owner = server.state.newUser()
        signIn(owner)
        val id = createFamily("Robins")
        // A second user, not in the family, visits the owner's family page.
        val me = server.state.newUser()
        signIn(me)
        val detail = detailPage(id)
        settle { detail.viewModel.familyDetail.value != null }
        // The home tab is found by its type; exactly one must be attached.
        val home = detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailHomeFragment>().single()
        home.mViewBinding.follow.performClick()
        // The button becomes selected once the follow has gone through.
        settle { home.mViewBinding.follow.isSelected }
        // The server's RelationPart must now record that the visitor follows the owner.
        assertTrue("follows", server.part(RelationPart::class.java).follows(me.uid, owner.uid))
        // The button's text switches to the following_short string.
        assertEquals(app.getString(obrinex.R.string.following_short), home.mViewBinding.follow.text.toString())
    }

    /** The family page's members tab lists the members; a member's group chat entry on the home tab opens the family's group chat. */
    @Test
    fun membersTabAndGroupChat() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        val id = familyWithMember(owner, member)
        // TUICore and the chat service are set up before the page is built, so the group chat
        // entry can start a chat.
        TUICore.init(app)
        TUIChatService.init()
        val detail = detailPage(id)
        // The group entry is checked only once the current user's info carries this family's id.
        settle { KSAUserInfoController.getInstance().userInfoEntity?.unionId == id }
        val group = detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailHomeFragment>().single().mViewBinding.familyGroup
        // The entry's first child holds its label.
        assertEquals(app.getString(com.dorneren.ksa.family.R.string.text_group_chat), (group.getChildAt(0) as TextView).text.toString())
        group.performClick()
        // The group chat is opened with the family id, as a string, in the "chatId" extra.
        assertEquals(id.toString(), shadowOf(app).nextStartedActivity.getStringExtra("chatId"))

        // The pager is moved to the members page directly.
        detail.mViewBinding.vpViewPager2.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // The members fragment exists only after the pager has moved and the looper has run.
        val members = detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailMemberFragment>().single()
        // refresh starts the member list load directly.
        members.refresh()
        settle { members.getAdapter().data.size == 2 }
        // Both users are listed, compared as a set, so their order does not matter here.
        assertEquals(setOf(owner.uid, member.uid), members.getAdapter().data.map { it.uid }.toSet())
    }

    /** The detail page's members tab, tapped, shows the member rows. */
    @Test
    fun membersTabTapShowsTheMemberRows() {
        val owner = server.state.newUser()
        val id = familyWithMember(owner, server.state.newUser())
        online()
        val intent = Intent(app, FamilyDetailNewActivity::class.java).putExtra("familyId", id)
        // visible() attaches the window, so the tab row and the list are actually measured and
        // laid out.
        val detail = Robolectric.buildActivity(FamilyDetailNewActivity::class.java, intent).setup().visible().get()
        // The second child of the tab row is the members tab; clicking it is what moves the pager.
        detail.mViewBinding.table.getChildAt(1).performClick()
        settle { detail.supportFragmentManager.fragments.any { it is FamilyDetailMemberFragment } }
        // The tap moved the pager to index 1.
        assertEquals(1, detail.mViewBinding.vpViewPager2.currentItem)
        val members = detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailMemberFragment>().single()
        members.refresh()
        // Waits for both the data and at least one laid-out row.
        settle { members.getAdapter().data.size == 2 && members.mViewBinding.rvList.childCount > 0 }
        assertEquals(2, members.getAdapter().data.size)
        // A laid-out member row must have a height above 0.
        assertTrue(members.mViewBinding.rvList.getChildAt(0).height > 0)
    }

    /** The hall's create entry first shows the tip; going on from it opens the create screen. */
    @Test
    fun hallCreateEntryShowsTheTipFirst() {
        signIn(server.state.newUser())
        // The stored flag under "CreateFamilyTipDialog" is set to false before the hall opens;
        // with it, the tap is expected to show the tip.
        KSAMMKVController.putBoolean("CreateFamilyTipDialog", false)
        val hall = Robolectric.buildActivity(FamilyHallListActivity::class.java).setup().get()
        // Two seconds of looper time pass before the create tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        hall.mViewBinding.tvCreateFamily.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tip is found by the same tag that names the stored flag.
        val tip = hall.supportFragmentManager.findFragmentByTag("CreateFamilyTipDialog")!!
        // The tip's go button is what leads on.
        tip.requireView().findViewById<View>(com.dorneren.ksa.family.R.id.go).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The next activity started from the hall must be CreateFamilyActivity.
        assertEquals(CreateFamilyActivity::class.java.name, shadowOf(hall).nextStartedActivity.component!!.className)
    }

    /** The family page's rank tab lists the members by what their gifts cost, the biggest spender first. */
    @Test
    fun rankTabPutsTheSpenderFirst() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        val id = familyWithMember(owner, member)
        // The member sends the owner 2 roses, so the member has spent 20 gold in gifts and the
        // owner nothing.
        sendRoses(member, owner, 2)
        // sendRoses leaves the sender signed in, so the owner signs back in to view the page.
        signIn(owner)
        val detail = detailPage(id)
        // The pager is moved to the rank page directly.
        detail.mViewBinding.vpViewPager2.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val tab = detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailRankFragment>().single()
        // The rank tab's own tab layout holds two tabs.
        assertEquals(2, tab.mViewBinding.tabLayout.childCount) // its two pages' tabs
        // The first FamilyAllContributeRankFragment is taken from the rank tab's child fragments.
        val page = tab.childFragmentManager.fragments.filterIsInstance<FamilyAllContributeRankFragment>().first()
        page.refresh()
        settle { page.getAdapter().data.size == 2 }
        // The member, who spent 20 gold, comes before the owner, who spent nothing.
        assertEquals(listOf(member.uid, owner.uid), page.getAdapter().data.map { it.uid })
    }

    /** The me tab's family entry opens the family hall for a user in no family. */
    @Test
    fun meTabFamilyEntryOpensTheHall() {
        // Loads the family module's routes into LinRouter, so the me tab's entry can reach the
        // hall.
        KsaModule_Family_UiRouterLoader().loadInto(LinRouter.routes)
        val me = server.state.newUser()
        signIn(me)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The AppCompat theme is set before setup, because AppCompat views need an AppCompat
            // theme to inflate.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val tab = MeFragment()
        // commitNow attaches MeFragment at once, so its binding is ready right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tab is clicked only once the current user's info is this user's, with no family.
        settle { KSAUserInfoController.getInstance().userInfoEntity?.uid == me.uid }
        tab.mViewBinding.tvFamily.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The next activity started from the host must be the family hall.
        assertEquals(FamilyHallListActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    /** The owner's member list shows everyone; removing a member takes them out after a confirm. */
    @Test
    fun ownerRemovesAMemberFromTheList() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        val id = familyWithMember(owner, member)
        online()
        // The list opens for the family with the identity extra 3.
        val intent = Intent(app, FamilyAllMemberListActivity::class.java).putExtra("familyId", id).putExtra("identity", 3)
        val list = Robolectric.buildActivity(FamilyAllMemberListActivity::class.java, intent).setup().get()
        list.refresh() // the pull-down's own auto refresh needs a drawn screen
        settle { list.getAdapter().data.size == 2 }
        // the page's title shows in its title bar
        assertEquals(listOf(list.mViewBinding.vgTitle, app.getString(com.dorneren.ksa.family.R.string.appoint)), listOf(list.mViewBinding.title.parent, list.mViewBinding.title.text.toString()))
        // The owner's row comes first and the member's second.
        assertEquals(listOf(owner.uid, member.uid), list.getAdapter().data.map { it.uid })
        val removeMark = View(list).also { it.id = com.dorneren.ksa.family.R.id.icCloseStatus }
        // Row 1 is the member's row, found from the order checked above; a new View with the id
        // icCloseStatus asks to remove them.
        list.getAdapter().onItemChildClickListener!!.onItemChildClick(list.getAdapter(), removeMark, 1)
        // Removing asks for a confirm; the dialog's confirm sends the request.
        confirmDialog()
        // The member's record has unionId 0 once they are removed.
        settle { (member.extra["unionId"] as Number).toLong() == 0L }
        assertEquals(0L, (member.extra["unionId"] as Number).toLong())
    }

    /** The rank page's first tab shows the biggest family on its top card. */
    @Test
    fun rankPageShowsTheTopFamily() {
        val owner = server.state.newUser()
        // This family has two members: its owner and one joiner.
        familyWithMember(owner, server.state.newUser())
        signIn(server.state.newUser())
        // A second family, "Small", with only its owner.
        createFamily("Small")
        online()
        val rank = Robolectric.buildActivity(FamilyRankActivity::class.java).setup().get()
        // Runs the pending work, so the rank fragments are attached before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = rank.supportFragmentManager.fragments.filterIsInstance<FamilyRankFragment>().first()
        // The top card's name fills once the ranking has loaded.
        settle { page.mViewBinding.topFamilyName.text.isNotEmpty() }
        // The two-member family is expected on the top card, above "Small".
        assertEquals("Family of ${owner.uid}", page.mViewBinding.topFamilyName.text.toString())
    }

    /** The rank page's search icon opens the family search. */
    @Test
    fun rankSearchIconOpensTheSearch() {
        // No user is signed in for this test; only the search icon's navigation is checked.
        val rank = Robolectric.buildActivity(FamilyRankActivity::class.java).setup().get()
        rank.mViewBinding.ivSearch.performClick()
        assertEquals(SearchFamilyActivity::class.java.name, shadowOf(rank).nextStartedActivity.component?.className)
    }

    /** The create screen sends nothing while the name is empty; with a name it creates the family and closes. */
    @Test
    fun createScreenNeedsAName() {
        val me = server.state.newUser()
        signIn(me)
        val create = Robolectric.buildActivity(CreateFamily2Activity::class.java).setup().get()
        // Only the image is set; the name field stays empty.
        create.viewModel.familyImage.value = "https://example.invalid/kites.png"
        // Next is tapped with the name field empty.
        create.mViewBinding.next.performClick()
        // settle { false } always runs all 100 rounds, about 5 s, giving any request time to reach
        // the server before the checks.
        settle { false }
        // A user who never joined has no "unionId" key at all, so the value read is null.
        assertEquals(null, me.extra["unionId"])
        assertTrue("still open", !create.isFinishing)

        // The name is typed into the screen's field, not set on the view model.
        create.mViewBinding.tvEditFamilyName.setText("Kites")
        create.mViewBinding.next.performClick()
        settle { create.isFinishing }
        // A created family gives its creator a unionId above 0.
        assertTrue("created", (me.extra["unionId"] as Number).toLong() > 0)
    }

    /** The owner's editor saves a new description, which the family page then shows. */
    @Test
    fun ownerEditsTheDescription() {
        signIn(server.state.newUser())
        val id = createFamily("Swifts")
        // The editor receives the family id, its first picture and its first name as extras.
        val intent = Intent(app, EditorFamilyDescriptionActivity::class.java).putExtra("familyId", id)
            .putExtra("firstFamilyPic", "https://example.invalid/Swifts.png").putExtra("firstFamilyName", "Swifts")
        // visible() lays out the screen, so the region picker's list below has child views.
        val editor = Robolectric.buildActivity(EditorFamilyDescriptionActivity::class.java, intent).setup().visible().get()
        // The region picker lists its regions (its rows had no text view to bind: opening it threw).
        editor.mViewBinding.clRegion.performClick()
        // Runs the pending work, so the region dialog is added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val regions = editor.supportFragmentManager.findFragmentByTag("FamilyRegionDialogFragm") as DialogFragment
        // The picker's list has at least one row view.
        assertTrue((regions.requireView().findViewById<RecyclerView>(com.dorneren.ksa.family.R.id.recycler)).childCount > 0)
        // The picker is dismissed at once, so the editor is in front again before typing.
        regions.dismissNow()
        editor.mViewBinding.tvEditDescription.setText("We fly fast")
        editor.mViewBinding.next.performClick()
        // The editor closes itself after saving.
        settle { editor.isFinishing }

        val detail = FamilyDetailViewModel().apply { familyId = id }
        // The description is read back through a fresh detail view model, not through the editor.
        detail.getFamilyDetail()
        settle { detail.familyDetail.value != null }
        // The saved text shows in the family's familyNotice.
        assertEquals("We fly fast", detail.familyDetail.value!!.familyNotice)
    }

    /** The editor's join sheet: "all" opens joining to all applicants, "admin manager invite" makes it by invitation only. */
    @Test
    fun joinSheetSetsOpenOrInvitationOnly() {
        // The editor is opened with no extras; only the join sheet is used.
        val editor = Robolectric.buildActivity(EditorFamilyDescriptionActivity::class.java).setup().get()
        // Each pick opens the join sheet, taps the chosen option and returns the view model's
        // joinPermission together with the label's text, so one assertion checks both.
        val pick = { option: (FamilyInviteJoinTypeDialogFragment) -> View ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than 1 s are dropped
            editor.mViewBinding.clJoinConditions.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            option(editor.supportFragmentManager.findFragmentByTag("FamilyInviteJoinTypeDia") as FamilyInviteJoinTypeDialogFragment).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            listOf(editor.viewModel.joinPermission, editor.mViewBinding.tvJoinConditions.text.toString())
        }
        // "All" gives joinPermission 0 and the open_to_all_applicants label.
        assertEquals(listOf(0, app.getString(com.dorneren.ksa.family.R.string.open_to_all_applicants)), pick { it.mViewBinding.allSelect })
        // The invite option gives joinPermission 1 and the invitation-only label.
        assertEquals(listOf(1, app.getString(com.dorneren.ksa.family.R.string.join_by_admin_leader_invitation_only)), pick { it.mViewBinding.adminManagerInvite })
    }

    /**
     * Reads "unionIdentity" from the server's record for the user as an Int. In the role test it
     * is 2 after the member is appointed and 1 after the role is taken back.
     */
    private fun identity(u: User) = (u.extra["unionIdentity"] as Number).toInt()

    /** [from] sends [to] [num] roses (10 gold each) through the gift API; [to] gets half the gold in diamonds. */
    private fun sendRoses(from: User, to: User, num: Int) {
        // Credits the sender with exactly what the roses cost: num 2 → 20.0 gold. The second
        // argument is diamonds, left at 0.0 here.
        WalletPart.change(from, 10.0 * num, 0.0)
        // The gift is sent as the signed-in user, so the sender signs in; this user stays signed
        // in afterwards.
        signIn(from)
        // Builds the gift API's Retrofit service directly, so no gift screen is used.
        val gifts = RetrofitClientManager.getInstance().buildService(IGiftApiServices::class.java)!!
        // runBlocking waits for the call; the response's isSuccess must be true.
        assertTrue(runBlocking { gifts.sendGift(mapOf("giftId" to 1, "giftNum" to num, "targetUid" to to.uid)) }.isSuccess)
    }

    /** The owner adds an admin role in the editor, gives it to a member from its member list (an admin now), then takes it back. */
    @Test
    fun ownerAppointsAndRemovesAnAdminRole() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        val id = familyWithMember(owner, member)
        online()
        val editor = Robolectric.buildActivity(RoleEditActivity::class.java, Intent(app, RoleEditActivity::class.java).putExtra("familyId", id)).setup().get()
        // Adds an unsaved role row as the adapter's only row.
        editor.mViewBinding.addPosition.performClick()
        // The draft's temporary fields are filled as if typed: the name "Helper" and privilege 1.
        val draft = editor.adapter!!.data.single().apply { tempFamilyName = "Helper"; tempAdminPrivilege = 1 }
        val save = View(editor).also { it.id = com.dorneren.ksa.family.R.id.tvConfig }
        // A new View with the id tvConfig is passed for row 0, which saves the draft.
        editor.adapter!!.onItemChildClickListener!!.onItemChildClick(editor.adapter!!, save, 0)
        // The wait ends once the only row carries a positionId from the server.
        settle { editor.adapter!!.data.singleOrNull()?.positionId != null }
        // After saving, the row is a different object from the draft, which shows the list was
        // reloaded from the server.
        assertTrue("saved", draft !== editor.adapter!!.data.single())

        // The role list for the family loads the saved role.
        val roles = Robolectric.buildActivity(AppointedRoleActivity::class.java, Intent(app, AppointedRoleActivity::class.java).putExtra("familyId", id)).setup().get()
        settle { roles.adapter!!.data.isNotEmpty() }
        assertEquals("Helper", roles.adapter!!.data.single().positionName)
        val appoint = View(roles).also { it.id = com.dorneren.ksa.family.R.id.appoint }
        // Clicking the role's appoint button starts the member list activity.
        roles.adapter!!.onItemChildClickListener!!.onItemChildClick(roles.adapter!!, appoint, 0)
        // The member list is built from the intent the role list started, so it keeps the extras
        // the role list put in.
        val list = Robolectric.buildActivity(AppointRoleMemberListActivity::class.java, shadowOf(roles).nextStartedActivity).setup().get()
        list.refresh()
        settle { list.getAdapter().data.isNotEmpty() }
        // Clicking row 0 gives the role to the user in that row, which the test expects to be the
        // member.
        list.getAdapter().onItemClickListener!!.onItemClick(list.getAdapter(), list.mViewBinding.root, 0)
        // The member's identity turns 2 once they hold the role.
        settle { identity(member) == 2 }
        assertEquals(2, identity(member))

        // The row's positionName shows "Helper" after the list reloads.
        settle { list.getAdapter().data.firstOrNull()?.positionName == "Helper" }
        val remove = View(list).also { it.id = com.dorneren.ksa.family.R.id.removeUserRole }
        // A new View with the id removeUserRole is passed for row 0, which takes the role back.
        list.getAdapter().onItemChildClickListener!!.onItemChildClick(list.getAdapter(), remove, 0)
        // Without the role, the member's identity is 1 again.
        settle { identity(member) == 1 }
        assertEquals(1, identity(member))
    }

    /** The owner disbands the family by typing its name; its members are then in no family. */
    @Test
    fun ownerDisbandsTheFamily() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        // The family has two members, so the disband must clear both.
        val id = familyWithMember(owner, member)
        val intent = Intent(app, DisbandTheFamilyActivity::class.java).putExtra("familyId", id)
        val disband = Robolectric.buildActivity(DisbandTheFamilyActivity::class.java, intent).setup().get()
        // The screen says what it does and its button has a word.
        assertEquals(app.getString(com.dorneren.ksa.family.R.string.disband_the_family), disband.mViewBinding.title.text.toString())
        assertEquals(app.getString(com.dorneren.ksa.family.R.string.confirm), disband.mViewBinding.tvConfig.text.toString())
        // The owner types the family's exact name, "Family of <uid>", as the confirmation.
        disband.mViewBinding.tvEditFamilyName.setText("Family of ${owner.uid}")
        disband.mViewBinding.tvConfig.performClick()
        // The screen closes itself after the disband.
        settle { disband.isFinishing }
        assertTrue("closed", disband.isFinishing)
        // Both the owner's and the member's records have unionId 0.
        assertEquals(listOf(0L, 0L), listOf(owner, member).map { (it.extra["unionId"] as Number).toLong() })
    }

    /** The owner invites a user from the recommended list; the user accepts and is a member. */
    @Test
    fun invitedUserAcceptsAndJoins() {
        val owner = server.state.newUser()
        signIn(owner)
        val id = createFamily("Larks")
        // The guest is made after the family and is not signed in yet; the owner still is.
        val guest = server.state.newUser()
        online()
        val intent = Intent(app, FamilyInvitationFreeActivity::class.java).putExtra("familyId", id).putExtra("familyName", "Larks")
        val invitations = Robolectric.buildActivity(FamilyInvitationFreeActivity::class.java, intent).setup().get()
        // Runs the pending work, so the recommended list fragment is attached.
        shadowOf(Looper.getMainLooper()).idle()
        val recommended = invitations.primaryFragment!!
        recommended.refresh()
        // Other users made in this run may also be listed, so the wait looks for the guest's
        // applyUid.
        settle { recommended.familyAdapter.data.any { (it as FamilyInviteUserFreeBean).applyUid == guest.uid } }
        // The guest's row index is found once and used for every later step.
        val row = recommended.familyAdapter.data.indexOfFirst { (it as FamilyInviteUserFreeBean).applyUid == guest.uid }
        val inviteMark = View(invitations).also { it.id = com.dorneren.ksa.family.R.id.icInviteStatus }
        recommended.familyAdapter.onItemChildClickListener!!.onItemChildClick(recommended.familyAdapter, inviteMark, row)
        // The row's applyStatus turns 1 once the invitation has been sent.
        settle { (recommended.familyAdapter.data[row] as FamilyInviteUserFreeBean).applyStatus == 1 }
        // The invitation's applyId is what the guest answers with.
        val applyId = (recommended.familyAdapter.data[row] as FamilyInviteUserFreeBean).applyId!!

        signIn(guest)
        // The guest's detail view model carries the invitation's applyId, so joinFamily answers
        // the invitation instead of applying.
        val detail = FamilyDetailViewModel().apply { familyId = id; this.applyId = applyId }
        detail.joinFamily()
        // Accepting an invitation sets joinSuccess, not applySubmitted as an application does.
        settle { detail.joinSuccess.value == true }
        // The guest's record now holds the family's id.
        assertEquals(id, (guest.extra["unionId"] as Number).toLong())
    }

    /** The revenue page (from the me tab) shows what the gifts the user received today brought. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone screen, on which the button words take three lines
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun revenuePageShowsTodaysGifts() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        familyWithMember(owner, member)
        // The owner sends the member 2 roses, 20 gold, which per sendRoses gives the member 10
        // diamonds.
        sendRoses(owner, member, 2)
        // The page shows the signed-in user's revenue, so the member signs in.
        signIn(member)
        // visible() lays out the page, so the view positions checked below are real.
        val revenue = Robolectric.buildActivity(FamilyRevenueAnalysisActivity::class.java).setup().visible().get()
        // 20 gold of roses at half in diamonds gives 10, shown as "$10".
        settle { revenue.mViewBinding.tvRevenueValue.text.toString() == "$10" }
        assertEquals("$10", revenue.mViewBinding.tvRevenueValue.text.toString())
        // The figures follow one another instead of lying on each other, and the withdraw button shows.
        val page = revenue.mViewBinding
        // The total label ends at or above where the value starts, and the withdraw button has a
        // height.
        assertTrue(page.tvTotalRevenue.bottom <= page.tvRevenueValue.top && page.tvWithdraw.height > 0)
        // Each button shows all the lines of its word inside its row (a baseline-aligned row pushed Withdraw's third line out).
        for (button in listOf(page.tvWithdraw, page.tvBank, page.tvBill)) {
            // A button's text layout height fits within the button, and the button's bottom fits
            // within its parent.
            assertTrue(button.layout.height <= button.height && button.bottom <= (button.parent as View).height)
        }
    }

    /** The member salary page lists each member with the diamonds their gifts brought this month. */
    @Test
    fun salaryPageListsTheMembersRevenue() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        familyWithMember(owner, member)
        // 3 roses cost 30 gold, so the member's gifts brought 15 diamonds.
        sendRoses(owner, member, 3)
        signIn(owner)
        val salary = Robolectric.buildActivity(FamilyMemberSalaryActivity::class.java).setup().get()
        // Both family members are listed.
        settle { salary.adapter.beans.size == 2 }
        val rows = salary.adapter.beans.map { it as FamilyMemberSalaryBean }
        // The owner received nothing and comes first with 0; the member follows with 15.
        assertEquals(listOf(0L, 15L), rows.map { it.diamond })
        assertEquals(member.uid, rows[1].uid)
    }

    /** The create entry offers creating to a user in no family, and tells a member they are in one already. */
    @Test
    fun createEntryFollowsTheCondition() {
        val member = server.state.newUser()
        // The member joins another user's family; the owner is not used again.
        familyWithMember(server.state.newUser(), member)
        // A third user in no family opens the create entry first.
        signIn(server.state.newUser())
        val free = Robolectric.buildActivity(CreateFamilyActivity::class.java).setup().get()
        // The button's text is set after the user's state loads, so the wait is on the text.
        settle { free.mViewBinding.tvConfig.text.toString() == app.getString(com.dorneren.ksa.family.R.string.create_family) }
        assertTrue("may create", free.mViewBinding.tvConfig.isEnabled)
        assertEquals(View.GONE, free.mViewBinding.llCreatedFamilyTips.visibility) // the created-family tip is for an owner
        assertEquals(app.getString(com.dorneren.ksa.family.R.string.create_family), free.mViewBinding.tvConfig.text.toString())

        signIn(member)
        val joined = Robolectric.buildActivity(CreateFamilyActivity::class.java).setup().get()
        // The member's button text switches to you_join_another_family.
        settle { joined.mViewBinding.tvConfig.text.toString() == app.getString(com.dorneren.ksa.family.R.string.you_join_another_family) }
        assertEquals(app.getString(com.dorneren.ksa.family.R.string.you_join_another_family), joined.mViewBinding.tvConfig.text.toString())
        // The member's button is disabled.
        assertTrue("may not create", !joined.mViewBinding.tvConfig.isEnabled)
    }

    /** The revenue's exchange screen turns the typed diamonds into gold in the user's purse. */
    @Test
    fun exchangeTurnsDiamondsIntoGold() {
        val me = server.state.newUser()
        // Gives the user 30 diamonds and no gold.
        WalletPart.change(me, 0.0, 30.0)
        signIn(me)
        val exchange = Robolectric.buildActivity(FamilyRevenueExchangeGoldActivity::class.java).setup().get()
        // The amount is typed only after the wallet has loaded.
        settle { exchange.walletInfo != null }
        exchange.mViewBinding.etExchangeGoldAmount.setText("20")
        exchange.mViewBinding.btnExchangeGoldConfirm.performClick()
        // The gold turns 20 once the exchange has gone through.
        settle { WalletPart.gold(me) == 20.0 }
        // 20 diamonds become 20 gold, one to one, leaving 30 − 20 = 10 diamonds.
        assertEquals(listOf(20.0, 10.0), listOf(WalletPart.gold(me), WalletPart.diamonds(me)))
    }

    /** The family page's rank tab, reached by a tab tap, loads its rows by itself. */
    @Test
    fun rankTabTapLoadsItsRows() {
        val owner = server.state.newUser()
        signIn(owner)
        // The family's only member is its owner, so the rank list below has one row.
        val id = createFamily("Terns")
        online()
        // the pull header App gives every refresh layout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RoomSupportRefreshHeader(context) }
        val intent = Intent(app, FamilyDetailNewActivity::class.java).putExtra("familyId", id)
        // visible() lays out the page, so the tab row's children are real views that can be
        // clicked.
        val detail = Robolectric.buildActivity(FamilyDetailNewActivity::class.java, intent).setup().visible().get()
        // members first (the pager builds the rank page in passing), then rank
        detail.mViewBinding.table.getChildAt(1).performClick()
        // One second of looper time passes between the two tab taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The third child of the tab row is the rank tab.
        detail.mViewBinding.table.getChildAt(2).performClick()
        // Looks the page up again on each call, and yields null until both the rank tab and its
        // first page exist.
        fun page() = detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailRankFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<FamilyAllContributeRankFragment>()?.firstOrNull()
        settle { page()?.getAdapter()?.data?.isNotEmpty() == true }
        // The rank page loaded its one row without refresh being called.
        assertEquals(listOf(owner.uid), page()!!.getAdapter().data.map { it.uid })
    }

    /** The family page's "Family room" button opens the family's own room (room type 2, its owner's), not the owner's own room. */
    @Test
    fun familyRoomButtonOpensTheFamilyRoom() {
        // Loads the app's routes and interceptors into LinRouter, so the room button can start
        // RoomActivity.
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        val owner = server.state.newUser()
        signIn(owner)
        val detail = detailPage(createFamily("Egrets"))
        // The button is clicked only once the detail holds a familyRoomId.
        settle { detail.viewModel.familyDetail.value?.familyRoomId != null }
        detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailHomeFragment>().single().mViewBinding.familyRoom.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity the button started, taken from the application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, started.component?.className)
        // The room is looked up in the server's state by the started "roomId" extra, with 0 if it
        // is missing.
        val room = server.state.room(started.getLongExtra("roomId", 0))
        // The room belongs to the owner, has type 2 under RoomPart.TYPE and takes the family's
        // name as its title.
        assertEquals(listOf(owner.uid, 2, "Egrets"), listOf(room.ownerUid, room.extra[RoomPart.TYPE], room.title))
        // The owner's own room, from openRoom with "own", must be a different room.
        assertTrue(room.roomId != server.state.openRoom(owner.uid, "own").roomId)
    }

    /** The medal tab lists the family's medals; a tap opens the medal's page, lit up to the gear the family holds. */
    @Test
    fun medalTabListsTheFamilysMedalsAndOpensOne() {
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        signIn(server.state.newUser())
        val id = createFamily("Storks")
        // One medal is added straight into FamilyPart for this family: medalId 9 at gears 2.
        server.part(FamilyPart::class.java).medals(id).add(mapOf("medalId" to 9L, "gears" to 2, "createTime" to 1_700_000_000_000L))
        val detail = detailPage(id)
        // The pager is moved to the medal page directly.
        detail.mViewBinding.vpViewPager2.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val tab = detail.supportFragmentManager.fragments.filterIsInstance<FamilyMedalFragment>().single()
        val list = tab.mViewBinding.medalRecycle
        // The medal list shows exactly one row view.
        settle { list.childCount == 1 }
        // Binds the laid-out row, so its views are read as the user sees them.
        val row = ItemUserProfileMedalBinding.bind(list.getChildAt(0))
        // medalId 9 and gears 2 show as "Medal 9 Lv2".
        assertEquals("Medal 9 Lv2", row.medalName.text.toString())
        row.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The medal page is built from the intent the row's click started.
        val medal = Robolectric.buildActivity(MedalInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The banner is ready once it holds one item for each of MedalPart.GEARS.
        settle { medal.medalsBanner.data.size == MedalPart.GEARS }
        // With gears 2, the banner stands at zero-based position 1.
        assertEquals(1, medal.medalsBanner.currentItem)
        assertEquals("Medal 9 Lv2", medal.mViewBinding.tvMedalName.text.toString())
    }

    /** A member's text in the family's group chat (titled with the family's name) reaches the other member's chat list. */
    @Test
    fun groupChatMessageReachesTheOtherMember() {
        val owner = server.state.newUser()
        val member = server.state.newUser()
        val id = familyWithMember(owner, member)
        // IM is set up and the owner logged in, so the chat screen can send as the owner.
        TimManager.init(app)
        TimManager.login(owner.uid.toString(), "")
        val detail = detailPage(id)
        // The group entry is clicked only once the current user's info carries the family's id.
        settle { KSAUserInfoController.getInstance().userInfoEntity?.unionId == id }
        detail.supportFragmentManager.fragments.filterIsInstance<FamilyDetailHomeFragment>().single().mViewBinding.familyGroup.performClick()
        // The chat screen is built from the intent the group entry started.
        val chat = Robolectric.buildActivity(TUIGroupChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Every view in the chat window, gathered by all(), is searched by type and text instead
        // of by id.
        val views = chat.window.decorView.all()
        // Some text view shows the family's name as the chat's title.
        assertTrue(views.any { (it as? TextView)?.text == "Family of ${owner.uid}" })
        views.filterIsInstance<android.widget.EditText>().first().setText("hello family")
        // The first Button whose text is "Send" sends the typed text.
        views.filterIsInstance<android.widget.Button>().first { it.text == "Send" }.performClick()
        // Runs the pending work, so the message is sent before the IM user changes.
        shadowOf(Looper.getMainLooper()).idle()

        // The member logs into IM to read their own conversations.
        TimManager.login(member.uid.toString(), "")
        // The family's group conversation has the id "group_" plus the family id, so family 7
        // gives "group_7".
        val theirs = runBlocking { TimManager.fetchAllSession() }.getOrThrow().single { it.conversationID == "group_$id" }
        // IM is logged out before the assertions, so the logout happens even when one fails.
        TimManager.logout()
        assertEquals("Family of ${owner.uid}", theirs.showName)
        // The conversation's last message, parsed, displays the sent text.
        assertEquals("hello family", TUIChatConfigs.parse(theirs.lastMessage).onGetDisplayString())
        // the member leaves again: the hall's first page (the biggest families first) keeps room for the other tests' families
        signIn(member)
        // The member leaves through a fresh detail view model while signed in.
        val leaving = FamilyDetailViewModel().apply { familyId = id }
        leaving.exitTheFamily()
        // exitSuccess turns true once the server has taken the member out.
        settle { leaving.exitSuccess.value == true }
    }
}
