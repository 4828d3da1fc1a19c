package com.lannolio.lite

import android.app.Application
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.opensource.svgaplayer.SVGAVideoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Glide as the app sets it up: the app module (ThisAppGlideModule) loads URLs through OkHttp and
 * lets the manifest's NinePatchGlideModule in; the indexed SVGA library module decodes movies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideModulesTest {

    @Test
    fun glideRunsTheAppModuleWithTheLibraryAndManifestModules() {
        val registry = Glide.get(RuntimeEnvironment.getApplication()).registry
        assertEquals(
            listOf(OkHttpUrlLoader::class.java),
            registry.getModelLoaders(GlideUrl("http://localhost/a.png")).map { it.javaClass }
        )
        val decoded = registry.getRegisteredResourceClasses(File::class.java, Any::class.java, Drawable::class.java)
        assertTrue(decoded.toString(), decoded.contains(NinePatchDrawable::class.java))
        assertTrue(decoded.toString(), decoded.contains(SVGAVideoEntity::class.java))
    }
}
