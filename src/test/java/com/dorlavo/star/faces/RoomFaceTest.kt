package com.dorlavo.star.faces

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dorlavo.star.faces.anim.FaceCoreUtils
import com.dorlavo.star.faces.anim.OverlayFaceDrawable
import com.dorlavo.star.faces.fragment.FaceListFragment
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.inputFunction.RoomInputFaceChildFragment
import com.dorlavo.star.room.inputFunction.RoomInputFaceFragment
import com.dorlavo.star.room.screenmsg.RoomScreenMessageAdapter
import com.dorlavo.star.room.screenmsg.v.ImageMsgView
import com.dorlavo.star.room.ws.att.ImageMsgAttachment
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.star.lib.resources.cache.ResSchedulingManager
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceItemEntity
import com.rentelix.lib.api.RetrofitClientManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.all
import stubserver.parts.EmojiPart

/** The room's face panels: from the room's bottom face button, its game page lists the faces the start's resource check fetched from the server; from the chat input's face button, the emoji packs send faces. */
@RunWith(RobolectricTestRunner::class)
class RoomFaceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var roomScreen: ActivityController<RoomActivity>? = null

    @After
    fun tearDown() = StubSession.leaveRoom(roomScreen)

    /** Enters the owner's room "Faces" as a new signed-in guest; [before] runs once the guest is signed in. */
    private fun enterRoom(before: (StubServer, User) -> Unit = { _, _ -> }): RoomFragment {
        val server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Faces")
        val me = server.state.newUser()
        StubSession.signIn(me)
        before(server, me)
        StubSession.goOnline(app)
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { AvRoomDataManager.getInstance().roomInfo?.roomId == room.roomId }
        val activity = roomScreen!!.get()
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
    }

    @Test
    fun gamePageListsTheServersGameFaces() {
        val fragment = enterRoom { _, _ ->
            // The start's resource check (resource/version) fetches the mic faces (client/faceJsonMic).
            RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)!!
                .fetchResourceVersion().executeApi(ResSchedulingManager.RemoteSourceCallback(ResSchedulingManager.shared))
        }
        fragment.mViewBinding.bottomView.mBinding!!.ivRoomFace.performClick()
        StubSession.settle { fragment.childFragmentManager.findFragmentByTag("faceDynamic")?.isResumed == true }
        val panel = fragment.childFragmentManager.findFragmentByTag("faceDynamic") as RoomFaceDialogFragment
        panel.mViewBinding.vpFace.currentItem = 3
        val game = panel.pageNames[3] as FaceListFragment
        StubSession.settle { (game.adapter?.data?.size ?: 0) == 4 }
        assertEquals(listOf(21, 22, 23, 24), game.adapter!!.data.map { (it as FaceItemEntity).name })
        // The shown page's tab is the highlighted one.
        val highlight = { i: Int -> panel.mViewBinding.lvTab.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.view.View>(roomUI.R.id.ivSelectBg).visibility }
        assertEquals(listOf(android.view.View.GONE, android.view.View.VISIBLE), listOf(highlight(0), highlight(3)))
    }

    /** Picking the third tab, the one with the new badge, stores that the badge is seen, so a reopened panel shows it no more. */
    @Test
    fun pickingTheNewTabClearsItsBadgeForGood() {
        val fragment = enterRoom()
        fragment.mViewBinding.bottomView.mBinding!!.ivRoomFace.performClick()
        StubSession.settle { fragment.childFragmentManager.findFragmentByTag("faceDynamic")?.isResumed == true }
        val panel = fragment.childFragmentManager.findFragmentByTag("faceDynamic") as RoomFaceDialogFragment
        panel.mViewBinding.vpFace.currentItem = 2
        StubSession.settle { !BCSpUtils.getMMKVBoolean("tip_new_face_3", true) }
        assertEquals(false, BCSpUtils.getMMKVBoolean("tip_new_face_3", true))
    }

    /** From the chat input's face button, a tap on the added pack 2's tab, then on its second face (202). */
    private fun sendPackFace(fragment: RoomFragment) {
        fragment.mViewBinding.bottomView.mBinding!!.tvRoomScreen.performClick()
        StubSession.settleClock { fragment.mViewBinding.inputLayout.visibility == View.VISIBLE }
        Thread.sleep(500)
        fragment.mViewBinding.ivInputFace.performClick()
        // Its tabs: the face store, the user's own pictures, then the added pack (server's packs 1 and 2, 2 added).
        val panel = { fragment.childFragmentManager.findFragmentById(roomUI.R.id.layoutInputFunction) as RoomInputFaceFragment? }
        StubSession.settleClock { panel()?.mViewBinding?.rvClassic?.findViewHolderForAdapterPosition(2) != null }
        val tabs = panel()!!.mViewBinding.rvClassic
        Thread.sleep(500)
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val pack = { panel()!!.childFragmentManager.fragments.filterIsInstance<RoomInputFaceChildFragment>().firstOrNull { it.isResumed && it.arguments?.getLong("packageId") == 2L } }
        StubSession.settleClock { pack()?.mViewBinding?.rvFaces?.findViewHolderForAdapterPosition(1) != null }
        Thread.sleep(500)
        pack()!!.mViewBinding.rvFaces.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    /** The chat input's face button opens the emoji packs; a tap on an added pack's tab, then on one of its faces, puts the face in the public chat. */
    @Test
    fun aFaceOfAnAddedEmojiPackGoesToThePublicChat() {
        val fragment = enterRoom { server, me -> server.part(EmojiPart::class.java).added[me.uid] = mutableSetOf(2L) }
        sendPackFace(fragment)
        // The pack's second face (202) shows in the room's chat, sent as a picture message.
        val faces = { (fragment.mViewBinding.messageView.mBinding.lvMessage.adapter as RoomScreenMessageAdapter).messages
            .mapNotNull { (it.attachment as? ImageMsgAttachment)?.imageMessage?.url } }
        StubSession.settleClock { faces().isNotEmpty() }
        assertEquals(listOf("202.gif"), faces().map { it.substringAfterLast('/') })
    }

    /** A long press on a face in the public chat offers to favourite it; once favourited, a long press on the same face takes it off again. */
    @Test
    fun aFavouritedFaceInTheChatCanBeUnfavourited() {
        var collection = { emptyList<String>() }
        val fragment = enterRoom { server, me ->
            server.part(EmojiPart::class.java).added[me.uid] = mutableSetOf(2L)
            collection = { server.part(EmojiPart::class.java).collections[me.uid].orEmpty() }
        }
        sendPackFace(fragment)
        val face = { fragment.mViewBinding.messageView.mBinding.lvMessage.all().filterIsInstance<ImageMsgView>().firstOrNull { it.imageMessage != null } }
        StubSession.settleClock { face() != null }

        face()!!.mBinding.image.performLongClick()
        face()!!.optFaceBinding!!.tvContent.performClick()
        StubSession.settleClock { collection().isNotEmpty() }
        face()!!.mBinding.image.performLongClick()
        assertEquals(app.getString(roomUI.R.string.unfavorite), face()!!.optFaceBinding!!.tvContent.text.toString())
        Thread.sleep(500)
        face()!!.optFaceBinding!!.tvContent.performClick()
        StubSession.settleClock { collection().isEmpty() }
        assertEquals(emptyList<String>(), collection())
    }

    /** A number face rolled with one result shows its rolling frames: a frame of one number draws. */
    @Test
    fun aRollingFrameOfOneNumberDraws() {
        val frame = OverlayFaceDrawable(app, listOf(FaceCoreUtils.getNumberDrawableRes(3)), 95, 95)
        frame.setAlpha(255)
        frame.draw(Canvas(Bitmap.createBitmap(95, 95, Bitmap.Config.ARGB_8888)))
    }
}
