/*
 * Configures Glide for the whole app: it sizes the memory cache, bitmap pool and on-disk cache,
 * sets default decode options, and routes network loads through a dedicated OkHttp client. Glide
 * calls applyOptions and registerComponents while it builds its singleton. registerComponents
 * triggers the lazy okHttpClientBuilder, so the client is built once, with the DNS setting that is
 * in effect at that moment.
 */
package com.rentelix.lib.img.load

import android.content.Context
import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.rentelix.lib.api.dns.OKHttpAliyController
import com.rentelix.lib.api.dns.OkHttpAliYDns
import com.rentelix.lib.img.load.glide.ninepatch.NinePatchDrawableDecoder
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol

@Keep
@GlideModule
class HxhLGlideModule : AppGlideModule() {
    private val mSize = 1024 * 1024L

    /**
     * 2050 times one MiB, a little over 2 GiB of disk cache.
     */
    private val mAxDiskCacheSize = (1024 * 2 + 2) * mSize

    private var imgConnectionTimeOut: Long = 2500L //图片加载链接超时时间
    private var imgReadTimeOut: Long = 2500L //图片加载读取超时时间

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 配置 Glide 内存缓存为最大可用内存的八分之一
        val maxMemory = Runtime.getRuntime().maxMemory().toInt() / 8
        // With a 512 MiB heap limit this gives a 64 MiB resource cache, and the bitmap pool below
        // gets 30% of that, about 19.2 MiB.
        builder.setMemoryCache(LruResourceCache(maxMemory.toLong()))
        // 配置磁盘缓存
        builder.setDiskCache(
            ExternalPreferredCacheDiskCacheFactory(
                context,
                mAxDiskCacheSize
            )
        )
        //如果图片本身不带透明信息，那么ARGB_8888和RGB_565两种格式的展示效果是看不出区别的，但是RGB_565比ARGB_8888占用一半内存。所以，我们可以用RGB_565来减少资源的内存
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .disallowHardwareConfig()
        // Preferring RGB_565 is a request, not a guarantee, since Glide may still decode images
        // with alpha as ARGB_8888; disallowing hardware bitmaps keeps the pixels in ordinary
        // memory.
        builder.setDefaultRequestOptions(requestOptions)
        //设置图片池
        builder.setBitmapPool(LruBitmapPool((maxMemory * 0.3f).toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes Glide's default URL loader, so every GlideUrl fetch goes through
        // okHttpClientBuilder.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClientBuilder)
        )
        // append places the nine-patch decoder after the decoders already registered for
        // InputStream sources.
        registry.append(
            InputStream::class.java,
            NinePatchDrawable::class.java,
            NinePatchDrawableDecoder(
                context,
                glide.bitmapPool
            )
        )
    }

    override fun isManifestParsingEnabled(): Boolean {
        // Glide then skips scanning the manifest for module declarations.
        return false
    }

    internal val okHttpClientBuilder: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.protocols(listOf(Protocol.HTTP_1_1))

        // Read only when the client is first built; a later change in state does not affect this
        // client.
        if (OKHttpAliyController.instance.state) {
            builder.dns(OkHttpAliYDns())
        }
        // No OkHttp response cache is used; caching is left to the Glide disk cache configured
        // above.
        builder.cache(null)
            .connectTimeout(imgConnectionTimeOut, TimeUnit.MILLISECONDS)
            .readTimeout(imgReadTimeOut, TimeUnit.MILLISECONDS)
        //http并发请求数控制
        val dispatcher = Dispatcher().also {
            // At most five image requests run at once overall, and five to any one host.
            it.maxRequests = 5
            it.maxRequestsPerHost = 5
        }
        builder.dispatcher(dispatcher)
        builder.build()
    }
}
