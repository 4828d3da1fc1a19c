package com.lannolio.lite

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start command (not part of the test suite):
 *   mvn -q test -Dtest=StartRunner [-Dstart.login=true] [-Dstart.png=target/start-screen.png]
 * Starts the stand-in server and points the app at it, then runs App and its LAUNCHER activity as
 * Android would, and shows the screen the launcher routes to: its texts on stdout and a PNG.
 * With -Dstart.login=true the server first signs up an account and its login is saved, as after a
 * login on the device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartRunner {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            val base = StubServer.start(0)
            System.setProperty("app.base.url", base)
            println("== stand-in server: $base")
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("start.login") == "true") saveLogin(app.packageName)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        settle()
        val next = shadowOf(splash).nextStartedActivity ?: error("${launcher.simpleName} started no screen")
        @Suppress("UNCHECKED_CAST")
        val target = Class.forName(next.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(target, next).setup().get()
        settle()

        val root = screen.window.decorView
        println("== ${target.simpleName}")
        printTexts(root)
        val png = File(System.getProperty("start.png") ?: "target/start-screen.png").absoluteFile
        png.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== PNG: $png")
    }

    /** Stores a server-issued login the way the app keeps it (account JSON, token, privacy box). */
    private fun saveLogin(packageName: String) {
        val server = StubServer.get()
        val account = server.state.issueTokens(server.state.newUser(), "robolectric", false)
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID(packageName + "_preferences").putBoolean("checkboxPrivacy", true)
        MMKV.defaultMMKV().putString("lastCurrentUserInfo", Gson().toJson(account))
        MMKV.defaultMMKV().putString("currentUserAccessToken", account["access_token"].toString())
    }

    /** Runs the main looper until the screen's network answers have been handled. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
