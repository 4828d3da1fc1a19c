package com.lannolio.lite.login

import android.app.Application
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.Manifest
import android.content.ClipData
import android.provider.MediaStore
import com.lannolio.lite.commom.image.pictureselector.PictureHelp
import com.lannolio.lite.login.data.RegisterPhoneData
import com.rentelix.lib.picture.HxhlPictureUtils
import com.rentelix.lib.picture.config.HxhlPictureFileType
import com.rentelix.lib.picture.entity.PickFileEntity
import com.rentelix.lib.picture.interfaces.OnResultCallbackListener
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.rentelix.lib.picture.PickSelectorMediaAct
import com.rentelix.lib.picture.config.HxhlSelectorConfig
import com.yalantis.ucrop.UCropActivity
import java.io.File
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.WebviewActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lannolio.lite.MainActivity
import com.lannolio.lite.login.phone.PhoneLoginStartActivity
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.DESUtils
import com.lannolio.lite.commom.utils.MMKVFetcher
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.login.delegate.LoginActivityDelegate
import com.lannolio.lite.login.delegate.LoginIconClickHandler
import com.mivenix.lib.core.kv.KSAMMKVController
import org.junit.After
import org.junit.Before
import com.lin.router.api.LinRouter
import com.lin.router.generated.LinRouterAppHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.parts.FileStorePart
import stubserver.StubSession

/** The login screen: the privacy gate, then the password method signs in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    @Before
    fun routeMain() {
        LinRouter.routes["main/MainActivity"] = MainActivity::class.java
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
        // App loads the routes once per JVM: the app's own targets come back for the next class.
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
    }

    @Test
    fun privacyGateThenPasswordLoginSavesTheSession() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val server = StubServer.get()
        val user = server.state.newUser()
        server.state.setPhone(user, "500100900", "966")
        user.password = DESUtils.DESAndBase64("secret12")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val icons = LoginIconClickHandler(login, LoginActivityDelegate(login))
        // Terms not accepted: the password method opens nothing.
        icons.onHawaChat()
        assertNull(shadowOf(login).nextStartedActivity)

        login.mViewBinding.checkboxPrivacy.isChecked = true
        assertTrue(MMKVFetcher.fetch().getBoolean("checkboxPrivacy", false))
        icons.onHawaChat()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PasswordWaliveLoginActivity::class.java.name, next.component?.className)

        val password = Robolectric.buildActivity(PasswordWaliveLoginActivity::class.java, next).setup().get()
        password.mViewBinding.etUsername.setText("500100900")
        password.mViewBinding.etPassword.setText("secret12")
        password.mViewBinding.tvLogin.performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (KSAMMKVController.getString2("currentUserAccessToken", null) != null) break
            Thread.sleep(50)
        }
        assertEquals(user.uid, KSAUserInfoController.getInstance().getCurrentUid())
        assertNotNull(KSAMMKVController.getString2("currentUserAccessToken", null))
        StubSession.settle { shadowOf(password).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(password).nextStartedActivity?.component?.className)
    }

    /** The password screen shows the password field under the account field and a worded login button under both; the profile screen's submit has its word. */
    @Test
    fun passwordScreenShowsBothFieldsAndWordedButtons() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val screen = Robolectric.buildActivity(PasswordWaliveLoginActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = screen.mViewBinding
        val top = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }
        assertTrue(b.etPassword.height > 0 && b.tvLogin.height > 0)
        assertTrue(top(b.etPassword) >= top(b.etUsername) + b.etUsername.height)
        assertTrue(top(b.tvLogin) >= top(b.etPassword) + b.etPassword.height)
        assertTrue(b.tvLogin.text.isNotBlank())
        val profile = Robolectric.buildActivity(RegisterCompleteUserInfoActivity::class.java, Intent(app, RegisterCompleteUserInfoActivity::class.java)).setup().visible().get()
        assertTrue(profile.mViewBinding.btnSubmit.width > 0 && profile.mViewBinding.btnSubmit.text.isNotBlank())
        // the gender picked looks picked: its box is drawn apart from the other one
        fun look(v: View) = v.background.current.let { (it as? GradientDrawable)?.color?.defaultColor ?: (it as? ColorDrawable)?.color }
        profile.mViewBinding.bgFemale.performClick()
        assertTrue(look(profile.mViewBinding.bgFemale) != look(profile.mViewBinding.bgMale))
    }

    /** The privacy line's terms link opens the terms in the web page. */
    @Test
    fun termsLinkOpensTheTermsInTheWebPage() {
        StubSession.connect(RuntimeEnvironment.getApplication())
        LinRouter.routes["webView/WebViewActivity"] = WebviewActivity::class.java
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val line = login.mViewBinding.tvLoginPrivacy.text as Spanned
        val terms = line.indexOf(login.getString(obrinex.R.string.login_tips_02))
        line.getSpans(terms, terms + 1, ClickableSpan::class.java).single().onClick(login.mViewBinding.tvLoginPrivacy)
        shadowOf(Looper.getMainLooper()).idle()
        LinRouter.routes.remove("webView/WebViewActivity")
        val web = shadowOf(login).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, web?.component?.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/front/agreement/termsen_ksa.html"))
    }

    /** The welcome PAG and the centre SVGA load from the app's assets and play. */
    @Test
    fun welcomeAnimationsPlayFromTheAssets() {
        StubSession.connect(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.mViewBinding.welcome.isPlaying)
        StubSession.settle { login.mViewBinding.svgaCenter.isAnimating }
        assertEquals(10, login.mViewBinding.svgaCenter.videoItem!!.frames)
    }

    /** The login screen opened with the terms accepted: the methods the server lists, as the user taps them. */
    private fun loginScreen(): LoginActivity {
        MMKVFetcher.fetch().putBoolean("checkboxPrivacy", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        StubSession.settle { login.window.decorView.findViewWithTag<View>(3) != null }
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    /** The phone method with a new phone and no country picked: the texted code signs it up with Saudi Arabia's code, the profile is completed, and the main screen opens. */
    @Test
    fun smsCodeOfANewPhoneCompletesTheProfileAndOpensMain() {
        val server = StubSession.connect(RuntimeEnvironment.getApplication())
        // No country list loaded (an earlier class may have loaded one): the screen keeps its default country.
        CountryManager.countryMap.clear()
        val login = loginScreen()
        // each method is a row of its own, and the terms box sits beside its text, not under it
        val methods = login.window.decorView.findViewWithTag<View>(3).parent as ViewGroup
        assertTrue((0 until methods.childCount).all { methods.getChildAt(it).width > 0 })
        assertTrue(login.mViewBinding.tvLoginPrivacy.left >= login.mViewBinding.checkboxPrivacy.right)
        login.window.decorView.findViewWithTag<View>(3).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PhoneLoginStartActivity::class.java.name, next.component?.className)

        val phone = Robolectric.buildActivity(PhoneLoginStartActivity::class.java, next).setup().get()
        assertTrue(phone.mViewBinding.sendVerifyBtn.text.isNotBlank())
        phone.mViewBinding.etPhone.setText("500100800")
        phone.mViewBinding.sendVerifyBtn.performClick()
        StubSession.settle { server.state.lastSmsCode("500100800") != null }
        phone.mViewBinding.etVertical.setText(server.state.lastSmsCode("500100800"))
        phone.mViewBinding.loginBtn.performClick()
        StubSession.settle { shadowOf(phone).peekNextStartedActivity() != null }
        val complete = shadowOf(phone).nextStartedActivity
        assertEquals(RegisterCompleteUserInfoActivity::class.java.name, complete.component?.className)

        val profile = Robolectric.buildActivity(RegisterCompleteUserInfoActivity::class.java, complete).setup().get()
        profile.mViewBinding.etNickName.setText("Hala")
        profile.mViewBinding.btnSubmit.performClick()
        StubSession.settle { shadowOf(profile).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(profile).nextStartedActivity?.component?.className)
        val user = server.state.userByPhone("500100800")!!
        assertEquals("Hala", user.nick)
        assertEquals("966", user.areaCode)
        assertEquals(user.uid, KSAUserInfoController.getInstance().getCurrentUid())
    }

    /** A new phone that has set its password completes its profile: the account is made with that phone. */
    @Test
    fun profileAfterThePasswordStepActivatesThePhone() {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = StubSession.connect(app)
        KSAMMKVController.putString("key_register_temp_uid", server.state.startSignUp("500100810", "966", null, 3).tempUid)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RegisterCompleteUserInfoActivity.startFromPwdSetting(host, 1, RegisterPhoneData("secret12", "500100810", "966"))
        val profile = Robolectric.buildActivity(RegisterCompleteUserInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        profile.mViewBinding.etNickName.setText("Hala")
        profile.mViewBinding.btnSubmit.performClick()
        StubSession.settle { server.state.userByPhone("500100810") != null }
        assertEquals("Hala", server.state.userByPhone("500100810")?.nick)
    }

    /** The phone method with the default +966 and a number held under +971: the login is refused and nobody is signed in. */
    @Test
    fun phoneLoginWithAnotherAreaCodeIsRefused() {
        val server = StubSession.connect(RuntimeEnvironment.getApplication())
        CountryManager.countryMap.clear()
        server.state.setPhone(server.state.newUser(), "500100770", "971")
        val login = loginScreen()
        login.window.decorView.findViewWithTag<View>(3).performClick()
        val phone = Robolectric.buildActivity(PhoneLoginStartActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        phone.mViewBinding.etPhone.setText("500100770")
        phone.mViewBinding.sendVerifyBtn.performClick()
        StubSession.settle { server.state.lastSmsCode("500100770") != null }
        phone.mViewBinding.etVertical.setText(server.state.lastSmsCode("500100770"))
        phone.mViewBinding.loginBtn.performClick()
        StubSession.settle { shadowOf(phone).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast()?.contains("area code") == true }
        assertNull(shadowOf(phone).nextStartedActivity)
        assertEquals(0L, KSAUserInfoController.getInstance().getCurrentUid())
    }

    /** Google through its stand-in with no account given: the failure is shown and nobody is signed in. */
    @Test
    fun googleSignInWithoutAnAccountShowsTheFailure() {
        StubSession.connect(RuntimeEnvironment.getApplication())
        GoogleSignIn.setTestAccount(null)
        val login = loginScreen()
        login.window.decorView.findViewWithTag<View>(1).performClick()
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivity, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("Login failed"))
        assertEquals(0L, KSAUserInfoController.getInstance().getCurrentUid())
    }

    /** Facebook, in the other-methods row, with no account given: the sign-in is cancelled and nobody is signed in. */
    @Test
    fun facebookSignInWithoutAnAccountCancels() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        // The platform starts the providers the manifest declares as the process starts; Robolectric does not.
        val init = app.packageManager.resolveContentProvider("${app.packageName}.FacebookInitProvider", 0)!!
        Robolectric.setupContentProvider(Class.forName(init.name).asSubclass(ContentProvider::class.java), init.authority)
        val login = loginScreen()
        login.window.decorView.findViewWithTag<View>(2).performClick()
        val started = shadowOf(login).nextStartedActivity
        assertEquals("com.facebook.FacebookActivity", started.component?.className)
        shadowOf(login).receiveResult(started, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(0L, KSAUserInfoController.getInstance().getCurrentUid())
    }

    /** Google through its stand-in handing back an account: a new account completes its profile and opens the main screen. */
    @Test
    fun googleSignInOfANewAccountCompletesTheProfileAndOpensMain() {
        val server = StubSession.connect(RuntimeEnvironment.getApplication())
        GoogleSignIn.setTestAccount(
            GoogleSignInAccount.zab("g-1", "google-id-token-1", "hala@example.com", "Hala", null, null, null, 0L, "g-1", emptySet<com.google.android.gms.common.api.Scope>())
        )
        try {
            val login = loginScreen()
            login.window.decorView.findViewWithTag<View>(1).performClick()
            shadowOf(login).receiveResult(shadowOf(login).nextStartedActivity, Activity.RESULT_OK, Intent())
            StubSession.settle { shadowOf(login).peekNextStartedActivity() != null }
            val complete = shadowOf(login).nextStartedActivity
            assertEquals(RegisterCompleteUserInfoActivity::class.java.name, complete.component?.className)

            val profile = Robolectric.buildActivity(RegisterCompleteUserInfoActivity::class.java, complete).setup().get()
            profile.mViewBinding.etNickName.setText("Hala")
            profile.mViewBinding.btnSubmit.performClick()
            StubSession.settle { shadowOf(profile).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(profile).nextStartedActivity?.component?.className)
            val user = server.state.userByIdentity("4:google-id-token-1")!!
            assertEquals("Hala", user.nick)
            assertEquals(user.uid, KSAUserInfoController.getInstance().getCurrentUid())
        } finally {
            GoogleSignIn.setTestAccount(null)
        }
    }

    /** A new account picks its avatar from the gallery: cropped, compressed and uploaded, the completed profile carries its url. */
    @Test
    fun pickedAvatarIsUploadedAndCarriedByTheCompletedProfile() {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = StubSession.connect(app)
        val signUp = server.state.startSignUp(null, null, "4:g-avatar", 4)
        val start = Intent(app, RegisterCompleteUserInfoActivity::class.java)
            .putExtra("key_registerType", 2).putExtra("key_tempUid", signUp.tempUid).putExtra("key_login_type", 4)
        val profile = Robolectric.buildActivity(RegisterCompleteUserInfoActivity::class.java, start).setup().get()
        profile.mViewBinding.sivAvatar.performClick()
        val gallery = profile.getString(obrinex.R.string.login_add_user_local_img)
        val rows = arrayListOf<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows, gallery, View.FIND_VIEWS_WITH_TEXT)
        rows.single().performClick()

        // The system photo picker hands back the picture's uri; the crop screen's result comes back to the picker screen.
        val picture = File(app.cacheDir, "face.png")
        picture.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = Robolectric.buildActivity(PickSelectorMediaAct::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val cropRequest = shadowOf(picker).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        StubSession.settle { crop.isFinishing }
        shadowOf(picker).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val model = ViewModelProvider(profile)[LoginViewModel::class.java]
        StubSession.settle { model.urlAvatarLiveData.value != null }
        val url = model.urlAvatarLiveData.value!!
        val stored = server.part(FileStorePart::class.java).files[url.removePrefix(server.baseUrl() + "storage/")]!!
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(stored, 0, stored.size, size)
        assertEquals(size.outWidth, size.outHeight)

        profile.mViewBinding.etNickName.setText("Hala")
        profile.mViewBinding.btnSubmit.performClick()
        // Started activities are the whole app's: an earlier test's late start must not end the wait.
        StubSession.settle { server.state.userByIdentity("4:g-avatar") != null }
        assertEquals(url, server.state.userByIdentity("4:g-avatar")!!.avatar)
    }

    /** The picker screen turned while the system picker is open waits for that picker's result and opens no second one. */
    @Test
    fun turnedPickerOpensNoSecondGallery() {
        val app: Application = RuntimeEnvironment.getApplication()
        val start = Intent(app, PickSelectorMediaAct::class.java).putExtra("config", HxhlSelectorConfig())
        val picker = Robolectric.buildActivity(PickSelectorMediaAct::class.java, start).setup()
        assertNotNull(shadowOf(picker.get()).nextStartedActivity)
        picker.recreate()
        assertNull(shadowOf(picker.get()).nextStartedActivity)
    }

    /** The NIM picker is started for the camera when asked, and opens the gallery for as many pictures as asked. */
    @Test
    fun nimPickerOpensTheCameraOrTheCountAsked() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = object : OnResultCallbackListener {
            override fun onResult(result: List<PickFileEntity>?) {}
            override fun onCancel() {}
        }
        PictureHelp.selectNimImage(host, true, 1, listener)
        assertTrue((shadowOf(host).nextStartedActivity.getSerializableExtra("config") as HxhlSelectorConfig).openCamera)
        PictureHelp.selectNimImage(host, false, 3, listener)
        val gallery = Robolectric.buildActivity(PickSelectorMediaAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(3, shadowOf(gallery).nextStartedActivity.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 1))
    }

    /** Pictures picked in the gallery for several reach the listener, all of them. */
    @Test
    fun picturesPickedTogetherAllReachTheListener() {
        val app: Application = RuntimeEnvironment.getApplication()
        var picked: List<PickFileEntity>? = null
        HxhlPictureUtils.onResultCallbackListener = object : OnResultCallbackListener {
            override fun onResult(result: List<PickFileEntity>?) { picked = result }
            override fun onCancel() {}
        }
        val config = HxhlSelectorConfig().apply { selectorFileType = HxhlPictureFileType.TYPE_MULTIPLE_IMAGE; maxSelectNum = 3 }
        val picker = Robolectric.buildActivity(PickSelectorMediaAct::class.java, Intent(app, PickSelectorMediaAct::class.java).putExtra("config", config)).setup().get()
        val clip = ClipData.newRawUri("", Uri.fromFile(File(app.cacheDir, "a.jpg"))).apply { addItem(ClipData.Item(Uri.fromFile(File(app.cacheDir, "b.jpg")))) }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().apply { clipData = clip })
        assertEquals(listOf("a.jpg", "b.jpg"), picked?.map { File(it.localFilePath!!).name })
    }

    /** The picker asked for a camera video records a video once the camera is allowed. */
    @Test
    fun cameraVideoIsRecorded() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val config = HxhlSelectorConfig().apply { openCamera = true; selectorFileType = HxhlPictureFileType.TYPE_VIDEO }
        val picker = Robolectric.buildActivity(PickSelectorMediaAct::class.java, Intent(app, PickSelectorMediaAct::class.java).putExtra("config", config)).setup().get()
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(picker).nextStartedActivity.action)
    }

    /** Quick login, which the server lists: this device signs up as a new account and goes on to complete its profile. */
    @Test
    fun quickLoginOfANewDeviceGoesOnToTheProfile() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        val login = loginScreen()
        StubSession.settle { login.window.decorView.findViewWithTag<View>(11) != null }
        login.window.decorView.findViewWithTag<View>(11).performClick()
        StubSession.settle { shadowOf(login).peekNextStartedActivity() != null }
        val complete = shadowOf(login).nextStartedActivity
        assertEquals(RegisterCompleteUserInfoActivity::class.java.name, complete.component?.className)
        assertEquals(11, complete.getIntExtra("key_login_type", 0))
    }

    /** An account that signed in before shows on the login screen; tapping it signs in again with its refresh token. */
    @Test
    fun lastAccountSignsInAgainWithItsRefreshToken() {
        val server = StubSession.connect(RuntimeEnvironment.getApplication())
        val user = server.state.newUser()
        StubSession.signIn(user)
        val controller = KSAUserInfoController.getInstance()
        controller.saveLastLoginAccount(controller.getCurrentAccountInfo(), "")

        val login = loginScreen()
        val avatar = login.mViewBinding.loginLastUserList.avatar1
        StubSession.settle { avatar.isShown }
        assertEquals(0L, controller.getCurrentUid())
        avatar.performClick()
        StubSession.settle { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
        assertEquals(user.uid, controller.getCurrentUid())
    }
}
