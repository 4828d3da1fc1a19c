package com.lannolio.lite.utils

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.StubSession

/** The file upload every picture job (avatar, life photos, chat pictures) goes through. */
@RunWith(RobolectricTestRunner::class)
class UploadUtilsTest {
    @After
    fun tearDown() = StubSession.disconnect()

    /** With no server to reach, the upload ends in a failure the caller can show instead of waiting for ever. */
    @Test
    fun anUploadThatReachesNoServerFails() {
        StubSession.connect(RuntimeEnvironment.getApplication())
        val closedPort = ServerSocket(0).use { it.localPort }
        val uploads = UploadUtils().apply {
            UploadUtils::class.java.getDeclaredField("uploadUrl").apply { isAccessible = true }
                .set(this, "http://127.0.0.1:$closedPort/wanas/fileConfig/uploadV2")
        }
        val file = kotlin.io.path.createTempFile(suffix = ".jpg").toFile().apply { writeBytes(ByteArray(16)) }
        val result = runBlocking { withTimeout(10_000) { uploads.uploadFile(file, arrayOf()) } }
        assertTrue(result.isFailure)
    }

    /** A picture saved under a name with no extension, so of no known type, still uploads. */
    @Test
    fun aFileOfNoKnownTypeUploads() {
        StubSession.connect(RuntimeEnvironment.getApplication())
        StubSession.signIn(StubServer.get().state.newUser())
        val file = kotlin.io.path.createTempFile(prefix = "photo", suffix = "").toFile().apply { writeBytes(ByteArray(16)) }
        val result = runBlocking { withTimeout(10_000) { UploadUtils.instance.uploadFile(file, arrayOf()) } }
        assertTrue(result.exceptionOrNull()?.toString(), result.isSuccess)
    }
}
