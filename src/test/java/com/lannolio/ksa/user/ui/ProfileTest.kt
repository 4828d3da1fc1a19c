package com.lannolio.ksa.user.ui

import android.app.Application
import android.content.Intent
import com.lannolio.ksa.user.ui.photo.UserLifePhotosViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.os.Looper
import com.tencent.qcloud.tuicore.TUICore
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
        val intent = Intent(app, UserInfoActivity::class.java).putExtra("user_id", other.uid)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        StubSession.settle { activity.mViewBinding.tvTitleNick.text.toString() == "Other" }
        assertEquals("Other", activity.mViewBinding.tvTitleNick.text.toString())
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

    /** A life photo is uploaded into the file store, passes the check, and is listed for its owner. */
    @Test
    fun lifePhotoIsUploadedAndListed() {
        val photo = File(app.cacheDir, "life.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val model = UserLifePhotosViewModel().apply { userId = me.uid }
        model.updateLifePhoto(photo.absolutePath, false)
        StubSession.settle { model.mLoading.value == false }
        model.getOtherUserLifePhoto()
        StubSession.settle { !model.otherPhotosLiveData.value.isNullOrEmpty() }
        val listed = model.otherPhotosLiveData.value!!
        assertEquals(1, listed.size)
        assertEquals(3, server.part(stubserver.parts.FileStorePart::class.java).files.values.single().size)
        assertEquals(listed[0].photoUrl.substringAfter("storage/"), server.part(stubserver.parts.FileStorePart::class.java).files.keys.single())
    }
}
