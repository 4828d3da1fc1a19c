package com.dorlavo.star.room.setting

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.setting.vm.RoomNameViewModel
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorlavo.star.room.dialog.RoomCardDialogFragment
import com.lin.router.api.LinRouter
import com.lin.router.generated.KsaModule_Room_UiRouterLoader
import org.robolectric.Robolectric
import com.lannolio.lite.data.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.parts.RoomManagePart
import com.dorlavo.star.room.roommanager.blacklist.ui.BcRoomBlackListActivity
import com.dorlavo.star.room.roommanager.blacklist.ui.BcRoomBlackListFragment
import com.dorlavo.star.room.roommanager.admin.BcRoomManagerListActivity
import com.dorlavo.star.room.roommanager.family.FamilyRoomManagerListActivity
import com.dorlavo.star.room.roommanager.family.FamilyRoomManagerListFragment
import com.dorlavo.star.room.roommanager.family.FamilyRoomMangerMember
import com.lannolio.lite.RoomSupportRefreshHeader
import com.lannolio.lite.dialog.LoadingDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import java.util.concurrent.ConcurrentHashMap
import stubserver.User
import stubserver.StubSession

/** The room settings screen and the screens it opens: name, avatar, notice, switches, black list, admins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomNameTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    private fun signIn(user: User) {
        StubSession.signIn(user)
    }

    /** Saves [name] as the name screen's confirm button does, and waits for the answer. */
    private fun save(name: String): RoomNameViewModel {
        val vm = RoomNameViewModel()
        var answered = false
        vm.roomNameEvent.observeForever { answered = true }
        vm.updateRoomName(name)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answered) return vm
            Thread.sleep(50)
        }
        error("no answer to room/info/update")
    }

    /** A guest's rename is refused: the room keeps its name. */
    @Test
    fun aGuestCannotRenameTheRoom() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Old name")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title })
        signIn(server.state.newUser())
        assertNull(save("Taken over").roomNameEvent.value)
        assertEquals("Old name", room.title)
    }

    /** An empty name is refused: the room, and the name the app shows, keep the old one. */
    @Test
    fun ownerCannotEmptyTheRoomName() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Old name")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title })
        signIn(owner)
        assertNull(save("").roomNameEvent.value)
        assertEquals("Old name", room.title)
        assertEquals("Old name", AvRoomDataManager.getInstance().roomInfo.title)
    }

    /** The settings screen's name row opens the name editor, whose save button renames the room. */
    @Test
    fun ownerRenamesTheRoomFromTheSettings() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Old name")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title })
        signIn(owner)

        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the name row shows (it holds the name) and can be tapped
        assertTrue(settings.mViewBinding.layoutRoomName.height > 0)
        settings.mViewBinding.layoutRoomName.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(RoomNameActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(RoomNameActivity::class.java, intent).setup().get()
        assertEquals("Old name", editor.mViewBinding.etInput.text.toString())
        // the title bar's save button shows before anything calls getRightText
        shadowOf(Looper.getMainLooper()).idle()
        val saveButton = editor.mViewBinding.titleBar.findViewById<View>(obrinex.R.id.tvBmTitleBarRight)
        assertTrue(saveButton.isShown && saveButton.width > 0)
        editor.mViewBinding.etInput.setText("New name")
        editor.mViewBinding.titleBar.getRightText().performClick()
        StubSession.settle { AvRoomDataManager.getInstance().roomInfo.title == "New name" }
        assertEquals("New name", room.title)
        assertEquals("New name", AvRoomDataManager.getInstance().roomInfo.title)
    }

    /** The settings screen's avatar: a picked photo, once cropped, is uploaded and becomes the room's avatar. */
    @Test
    fun ownerChangesTheRoomAvatarFromTheSettings() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Hall")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title })
        signIn(owner)
        val picture = File(app.cacheDir, "avatar.png")
        picture.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        settings.mViewBinding.ivAvatar.performClick()
        // The source chooser's second row picks a photo; the picker answers with the picture.
        ((ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The crop screen writes its output and answers with it.
        val crop = shadowOf(settings).nextStartedActivity
        val cropped = crop.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
        picture.copyTo(File(cropped.path!!), overwrite = true)
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped))
        StubSession.settle { room.extra["avatar"] != null }
        assertTrue((room.extra["avatar"] as String).startsWith(server.baseUrl() + "storage/"))
    }

    /** The room card's settings row opens the settings screen (route room/RoomSettingsActivity), whose public chat switch turns chat off. */
    @Test
    fun settingsScreenTurnsPublicChatOff() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Hall")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title })
        signIn(owner)
        KsaModule_Room_UiRouterLoader().loadInto(LinRouter.routes)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val card = RoomCardDialogFragment()
        card.show(host.supportFragmentManager, "myRoomInfoDialog")
        StubSession.settle { card.roomCardViewModel.roomInfo.value != null }
        card.viewBinding.tvRoomSettingTitle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RoomSettingActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RoomSettingActivity::class.java, intent).setup().get()
        assertEquals("Hall", activity.mViewBinding.tvRoomName.text.toString())
        // Row 1 is public chat, on while publicChatSwitch is 0.
        StubSession.settle { activity.mViewBinding.rcyView.findViewHolderForAdapterPosition(1) != null }
        // row 0's serving modes carry their words
        assertTrue(activity.mViewBinding.rcyView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(roomUI.R.id.tvFreeMode).width > 0)
        activity.mViewBinding.rcyView.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(roomUI.R.id.sbSetting).performClick()
        StubSession.settle { room.extra["publicChatSwitch"] == 1 }
        assertEquals(1, room.extra["publicChatSwitch"])
    }

    /** The settings screen's black list row opens the room's black list, which shows a blacklisted user; removing it there lifts the blacklist. */
    @Test
    fun blackListScreenShowsAndLiftsABlacklistedUser() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Hall")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title })
        signIn(owner)
        val guest = server.state.newUser().apply { nick = "Guest" }
        val blacklist = server.part(RoomManagePart::class.java).blacklist
        blacklist[room.roomId] = ConcurrentHashMap(mapOf(guest.uid to guest.profile(false, server.state).apply {
            put("date", System.currentTimeMillis()); put("expireDate", 0L)
        }))

        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        // Row 5 is the black list.
        StubSession.settle { settings.mViewBinding.rcyView.scrollToPosition(5); settings.mViewBinding.rcyView.findViewHolderForAdapterPosition(5) != null }
        settings.mViewBinding.rcyView.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(BcRoomBlackListActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(BcRoomBlackListActivity::class.java, intent).setup().visible().get()
        // the black list and kicked-out tabs can be tapped
        assertEquals(2, screen.mViewBinding.dslTabLayout.childCount)
        fun list() = screen.supportFragmentManager.fragments.filterIsInstance<BcRoomBlackListFragment>().firstOrNull { it.listType == 1 }
        StubSession.settle { list()?.adapter?.data?.size == 1 }
        val list = list()!!
        assertEquals(guest.uid, list.adapter!!.data[0].uid)

        val remove = list.mViewBinding.lvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(roomUI.R.id.remove_opration)
        assertEquals(View.VISIBLE, remove.visibility)
        remove.performClick()
        StubSession.settle { list.adapter!!.data.isEmpty() }
        assertEquals(0, list.adapter!!.data.size)
        assertTrue(blacklist[room.roomId]!!.isEmpty())
    }

    /** The settings screen's admin list row opens the room's admins; removing one there makes it a plain member. */
    @Test
    fun adminListScreenShowsAndRemovesAnAdmin() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Hall")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title })
        signIn(owner)
        val admin = server.state.newUser().apply { nick = "Admin" }
        room.admins.add(admin.uid)

        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        // Row 7 is the admin list.
        StubSession.settle { settings.mViewBinding.rcyView.scrollToPosition(7); settings.mViewBinding.rcyView.findViewHolderForAdapterPosition(7) != null }
        settings.mViewBinding.rcyView.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(BcRoomManagerListActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(BcRoomManagerListActivity::class.java, intent).setup().visible().get()
        StubSession.settle { screen.mAdapter.data.size == 1 }
        val row = screen.mAdapter.data[0] as SimpleUserInfoBean
        assertEquals(admin.uid, row.uid)

        val item = screen.mViewBinding.lvList.findViewHolderForAdapterPosition(0)!!.itemView
        // an admin's row offers Remove, not Add
        assertEquals(View.GONE, item.findViewById<View>(roomUI.R.id.tvAdd).visibility)
        assertEquals(View.VISIBLE, item.findViewById<View>(roomUI.R.id.tvRemove).visibility)
        item.findViewById<View>(roomUI.R.id.tvRemove).performClick()
        StubSession.settle { !row.isCheck }
        assertFalse(row.isCheck)
        assertFalse(admin.uid in room.admins)
    }

    /** The admin list of a room the server refuses: the refusal closes the screen's loading dialog, which leaves the screen free. */
    @Test
    fun refusedAdminListClosesItsLoadingDialog() {
        val owner = server.state.newUser()
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = 987654321L; uid = owner.uid; title = "Gone" })
        signIn(owner)
        val screen = Robolectric.buildActivity(BcRoomManagerListActivity::class.java).setup().visible().get()
        StubSession.settle { screen.supportFragmentManager.findFragmentByTag(LoadingDialog.TAG) == null }
        assertNull(screen.supportFragmentManager.findFragmentByTag(LoadingDialog.TAG))
    }

    /**
     * A family room's admin row opens the family's list: its first tab the owner's family members inside the room,
     * where setting one admin makes it the room's admin; its second tab all of the family, that admin among them.
     */
    @Test
    fun familyRoomAdminListMakesAFamilyMemberAdmin() {
        val owner = server.state.newUser().apply { extra["unionId"] = 77L }
        val member = server.state.newUser().apply { nick = "Cousin"; extra["unionId"] = 77L }
        val away = server.state.newUser().apply { extra["unionId"] = 77L } // of the family, not inside
        val room = server.state.openRoom(owner.uid, "Family hall")
        synchronized(room) { room.members[member.uid] = 1L }
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title; roomType = 2 })
        signIn(owner)

        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        // Row 7 is the admin list.
        StubSession.settle { settings.mViewBinding.rcyView.scrollToPosition(7); settings.mViewBinding.rcyView.findViewHolderForAdapterPosition(7) != null }
        settings.mViewBinding.rcyView.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(FamilyRoomManagerListActivity::class.java.name, intent.component?.className)

        // as App starts: the header the pull-to-refresh lists load through (their first load waits for it)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RoomSupportRefreshHeader(context) }
        StubSession.goOnline(app)
        val screen = Robolectric.buildActivity(FamilyRoomManagerListActivity::class.java, intent).setup().visible().get()
        fun page(index: Int): List<FamilyRoomMangerMember> {
            val list = screen.fragments[index] as FamilyRoomManagerListFragment
            // the pager scrolls to the page, whose refresh starts after its delay
            StubSession.settleClock { list.getAdapter().data.isNotEmpty() }
            return list.getAdapter().data
        }
        val inside = page(0)
        assertEquals(listOf(member.uid), inside.map { it.uid })
        (screen.fragments[0] as FamilyRoomManagerListFragment).mViewBinding.rvList.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(roomUI.R.id.tvAdminBtn).performClick()
        StubSession.settle { inside[0].roomAdmin == 1 }
        assertTrue(member.uid in room.admins)

        screen.mViewBinding.tlManager.getChildAt(1).performClick()
        assertEquals(mapOf(member.uid to 1, away.uid to 0), page(1).associate { it.uid to it.roomAdmin })
    }

    /** The settings screen's announcement row opens the notice editor, whose save button stores the new notice for the room. */
    @Test
    fun ownerChangesTheRoomNoticeFromTheSettings() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Hall")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid; title = room.title; roomNotice = "Old" })
        signIn(owner)

        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        settings.mViewBinding.layoutAnnouncement.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(RoomNoticeActivity::class.java.name, intent.component?.className)

        val editor = Robolectric.buildActivity(RoomNoticeActivity::class.java, intent).setup().get()
        assertEquals("Old", editor.mViewBinding.etInput.text.toString())
        editor.mViewBinding.etInput.setText("Be kind")
        editor.mViewBinding.titleBar.getRightText().performClick()
        StubSession.settle { room.extra["roomNotice"] == "Be kind" }
        assertEquals("Be kind", room.extra["roomNotice"])
    }
}
