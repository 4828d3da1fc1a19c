/*
 * Wraps Glide so callers can load network URLs, resource ids, nine-patch backgrounds, GIFs,
 * bitmaps and SVGA animations with one call per kind. Most loaders follow the same path: check
 * that the context is not a finishing or destroyed activity, build a request with DATA disk
 * caching, apply an optional dp size and the placeholder and error ids only when they are
 * non-zero, then start the load and swallow any Throwable. Before loading, most URLs pass through
 * CompressOssPathUtils, either getCompressOssPath with a module value for that kind of image or
 * convertImgWebp. The only mutable shared state is the process-wide gif-to-webp flag that the
 * avatar loaders read.
 */
package com.rentelix.lib.img.load

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.rentelix.lib.img.load.glide.ninepatch.TextViewBackgroundTarget
import com.rentelix.lib.ui.HwCircleImageView
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.a
import com.opensource.svgaplayer.glide.target.SVGAVideoDynamicEntityTarget
import com.opensource.svgaplayer.glide.target.SVGAVideoEntityBlockTarget
import java.util.Locale

object HxhLoadImgUtils {

    /**
     * Process-wide switch read through gifToWebpFlag and written only by setGifToWebpFlag. It
     * starts false, so avatar GIFs are not rewritten until a caller turns it on.
     */
    private var gif2webpFlag: Boolean = false

    /**
     * Memory-only Glide option with default false. Memory options do not change disk cache keys,
     * so setting it does not split cached files.
     */
    val PAG_OPTION: Option<Boolean> = Option.memory("com.rentelix.lib.img.pag.file", false)
    /**
     * Set to true on both loadImgDian9 requests so that Glide components reading request options
     * can tell nine-patch loads apart. Being a memory option, it leaves disk cache keys unchanged.
     */
    val dian9_OPTION: Option<Boolean> = Option.memory("com.rentelix.lib.img.dian9.ninepatch.ninepatch", false)

    /**
     * Created once, on first access, under a lock, so concurrent first callers all share one
     * HxhlGlideFile instance.
     */
    val glideFileExt: HxhlGlideFile by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        HxhlGlideFile()
    }


    /**
     * build RequestOptions
     */
    private fun buildRequestOptions(context: Context?, width: Int?, height: Int?): RequestOptions {
        // A size is applied only when both width and height are positive, because a null or
        // non-positive value on either side means "no override". Both dp values are turned into
        // pixels with dp2px. For example, width 40 and height 0 gives plain options, while 40 by
        // 40 at density 2.0 gives override(80, 80).
        return if ((width == null || width <= 0) || (height == null || height <= 0)) {
            RequestOptions()
        } else {
            RequestOptions().override(
                dp2px(context, width.toFloat()),
                dp2px(context, height.toFloat())
            )
        }
    }

    /**
     * Returns 0 without a context. Otherwise it multiplies by display density and adds 0.5 so that
     * truncating to Int rounds to nearest. For example, 25dp at density 1.5 gives 37.5 + 0.5 = 38,
     * and 50dp at density 2.0 gives 100.5, which becomes 100.
     */
    private fun dp2px(context: Context?, dp: Float): Int {
        if (context == null) {
            return 0
        }
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }


    /**
     * Public entry used by callbacks and callers. A null view counts as not running; otherwise the
     * result depends only on the view's context.
     */
    fun checkContextRunning(view: View?): Boolean {
        if (view == null) {
            return false
        }
        return checkContextRunning(view.context)
    }

    /**
     * A non-activity context, such as the application, always counts as running. Only an Activity
     * that is finishing or already destroyed is rejected, because starting a Glide request against
     * it would target a dead lifecycle.
     */
    private fun checkContextRunning(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return false
            }
        }
        if (context is FragmentActivity) {
            if (context.isFinishing || context.isDestroyed) {
                return false
            }
        }
        return true
    }

    /**
     * Same activity test as the one-argument version, but it also fails when the view is null.
     * That is why later `context!!` and `view!!` in the loaders cannot throw after this returns
     * true.
     */
    private fun checkContextRunning(context: Context?, view: View?): Boolean {
        if (context == null || view == null) {
            return false
        }
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return false
            }
        }
        if (context is FragmentActivity) {
            if (context.isFinishing || context.isDestroyed) {
                return false
            }
        }
        return true
    }

    /**
     * 校验url地址图片
     * .jpg, .jpeg, .png
     */
    fun checkUrlImg(urlPath: String): Boolean {
        // Case-insensitive suffix test only. "a.PNG" passes, but "a.png?x=1" fails because the
        // query makes the string no longer end in an extension.
        return urlPath.endsWith(".jpg", ignoreCase = true)
                || urlPath.endsWith(".jpeg", ignoreCase = true)
                || urlPath.endsWith(".png", ignoreCase = true)
    }

    /**
     * 校验url地址图片
     * .jpg, .jpeg, .png, .png/w, .jpeg/w, .jpg/w
     */
    fun checkUrlImgWithWebp(urlPath: String): Boolean {
        // Adds the "/w" forms of the same three extensions. "b.jpg/w" passes, while "b.webp" and
        // "b.gif/w" do not.
        return urlPath.endsWith(".jpg", ignoreCase = true)
                || urlPath.endsWith(".jpeg", ignoreCase = true)
                || urlPath.endsWith(".png", ignoreCase = true)
                || urlPath.endsWith(".png/w", ignoreCase = true)
                || urlPath.endsWith(".jpeg/w", ignoreCase = true)
                || urlPath.endsWith(".jpg/w", ignoreCase = true)
    }

    /**
     * 加载本地静态资源
     */
    @JvmStatic
    fun loadLocalImg(context: Context, resId: Int): RequestBuilder<Drawable> {
        // Returns the builder without starting it, so nothing loads until the caller calls into().
        // No context check or cache strategy is applied here.
        return Glide.with(context).load(resId)
    }


    /**
     * 加载本地静态资源
     */
    fun loadLocalImgResId(resId: Int, view: ImageView? = null) {
        // Silently does nothing for a null view or a dead activity, and exceptions thrown while
        // building or starting the request are swallowed.
        if (view == null || !checkContextRunning(view)) {
            return
        }
        try {
            // The one-argument call resolves to this object's own with(Context), which just
            // returns Glide.with for the view's context.
            with(view.context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        } catch (_: Throwable) {
        }
    }


    /**
     * 加载点九图作为View背景
     */
    fun loadImgDian9(
        context: Context?,
        view: View?,
        resId: Int?,
        placeholder: Int? = 0,
    ) {
        // The view is checked first so that the two-argument context check below only has to
        // reject a null context or a dead activity.
        if (view == null) {
            return
        }
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Decodes as NinePatchDrawable with no crossfade, and marks the request with
            // dian9_OPTION so it is recognisable as a nine-patch load.
            val request = Glide.with(context!!).`as`(NinePatchDrawable::class.java)
                .set(dian9_OPTION, true)
                .dontAnimate()
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)

            // A placeholder of 0 or null means none. The call is not reassigned because Glide
            // applies the option to this same builder.
            if (placeholder != null && placeholder != 0) {
                request.placeholder(placeholder)
            }
            // The drawable goes to a TextViewBackgroundTarget wrapping the plain View rather than
            // into an ImageView, so it is set as a background.
            request.into(TextViewBackgroundTarget(view))
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载点九图作为View背景
     */
    fun loadImgDian9(
        context: Context?,
        view: View?,
        url: String?,
        placeholder: Int? = 0,
    ) {
        if (view == null) {
            return
        }
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Same flow as the resource-id overload, except that the URL is first passed through
            // getCompressOssPath with the zActBannerImg module.
            val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.zActBannerImg)
            val request = Glide.with(context!!).`as`(NinePatchDrawable::class.java)
                .set(dian9_OPTION, true)
                .dontAnimate()
                .load(compressOssPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)

            if (placeholder != null && placeholder != 0) {
                request.placeholder(placeholder)
            }
            request.into(TextViewBackgroundTarget(view))
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载网络图片
     */
    @JvmStatic
    fun loadImgUrl(context: Context?, view: ImageView?, url: String?) {
        // Zero placeholder, error and size mean no placeholder, no error image and no size
        // override in the full overload.
        loadImgUrl(context, view, url, 0, 0, 0, 0)
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImgUrl(
        context: Context?,
        view: ImageView?,
        url: String?,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        // The two-argument check rejects a null context or view, so the forced unwraps of context
        // and view below are reached only with non-null values.
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // The URL goes through convertImgWebp before loading, and the dp override from
            // buildRequestOptions is merged into the request.
            val requestBuilder = with(context!!).asDrawable().load(CompressOssPathUtils.convertImgWebp(url))
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            // Each option call mutates requestBuilder in place, which is why CheckResult is
            // suppressed and the return values are ignored.
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载网络图片
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImgUrl(
        context: Context?,
        view: ImageView?,
        url: String?,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0,
        onResourceBlock: ((resource: Drawable?) -> Unit)? = null,
    ) {
        // In this overload the view is used only for the running check; the result is delivered to
        // onResourceBlock instead of being set on the view.
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            val requestBuilder = Glide.with(context!!).asDrawable().load(CompressOssPathUtils.convertImgWebp(url))
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            // A CustomTarget has no view to measure, so the only size limit is the override from
            // width and height; without one Glide loads the original size.
            requestBuilder.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The load can finish after the activity has closed, so the context is checked
                    // again and the block is skipped for a dead activity.
                    if (!checkContextRunning(context)) {
                        return
                    }
                    onResourceBlock?.invoke(resource)
                }

                // Nothing is detached here, so whoever keeps the drawable passed to
                // onResourceBlock is not told when Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载网络图片
     */
    @JvmStatic
    fun loadImgUrlBitMap(
        context: Context?,
        view: ImageView?,
        url: String?,
        onResourceBlock: ((resource: Bitmap) -> Unit)? = null,
    ) {
        // Passes zeros so that the full overload applies no placeholder, no error image and no
        // size override.
        loadImgUrlBitMap(context, view, url, 0, 0, 0, 0, onResourceBlock)
    }

    /**
     * 加载网络图片
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImgUrlBitMap(
        context: Context?,
        view: ImageView?,
        url: String?,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0,
        onResourceBlock: ((resource: Bitmap) -> Unit)? = null,
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Unlike the drawable variant, the URL is loaded unchanged, with no convertImgWebp
            // step, and decoded as a Bitmap.
            val requestBuilder = Glide.with(context!!).asBitmap()
                .load(url)
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            // As in the drawable callback variant, the bitmap is only passed to onResourceBlock
            // and is never set on the view.
            requestBuilder.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Guards against delivering a bitmap after the activity has finished or been
                    // destroyed while the load ran.
                    if (!checkContextRunning(context)) {
                        return
                    }
                    onResourceBlock?.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载网络国家图标
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadCountryImg(
        context: Context?,
        view: ImageView?,
        url: String?,
        placeholder: Int?,
        error: Int?,
        width: Int?,
        height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // dontAnimate and centerCrop are set before load(), and the size override is merged in
            // afterwards with apply().
            val requestBuilder = Glide.with(context!!).asDrawable()
                .dontAnimate()
                .centerCrop()
                .load(CompressOssPathUtils.convertImgWebp(url))
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }


    /**
     * 缩略图
     */
    @SuppressLint("CheckResult")
    fun loadImgUrlThumbnail(
        context: Context?,
        view: ImageView?,
        url: String?,
        builder: RequestBuilder<Drawable>? = null,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // The image URL is loaded as given, with no path conversion.
            val requestBuilder = Glide.with(context!!).asDrawable()
                .load(url)
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            // When a thumbnail builder is supplied, Glide runs it alongside the main request and
            // shows its result until the full image arrives.
            if (builder != null) {
                requestBuilder.thumbnail(builder)
            }
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * SVGA
     */
    @JvmStatic
    fun loadImgSvga(
        context: Context?,
        view: SVGAImageView?,
        url: String?,
        entity: SVGADynamicEntity? = null
    ) {
        // Both SVGA targets need a live SVGAImageView, so a null view or context ends the call
        // before the running check.
        if (view == null || context == null) {
            return
        }
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // The URL is handed straight to the request with no path conversion. The optional
            // dynamic entity is passed to SVGAVideoDynamicEntityTarget together with the view.
            with(context).a(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(
                    SVGAVideoDynamicEntityTarget(
                        view,
                        entity
                    )
                )
        } catch (_: Throwable) {
        }
    }

    /**
     * SVGA 回调
     */
    @JvmStatic
    fun loadImgSvgaBlock(
        context: Context?,
        view: SVGAImageView?,
        url: String?,
        function: ((svAValue: SVGAVideoEntity) -> Unit)?
    ) {
        // A null callback ends the call early, because the block target exists only to hand the
        // loaded SVGAVideoEntity to that function.
        if (view == null || context == null || function == null) {
            return
        }
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Fixed 300 by 300 override in pixels, not converted through dp2px, so the size is the
            // same on every screen density.
            with(context).a(url)
                .apply(RequestOptions.overrideOf(300, 300))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(SVGAVideoEntityBlockTarget(view, function))
        } catch (_: Throwable) {
        }
    }

    /**
     * SVGA 回调
     */
    @JvmStatic
    fun loadImgSvgaNoCacheBlock(
        context: Context?,
        view: SVGAImageView?,
        url: String?,
        function: ((svAValue: SVGAVideoEntity) -> Unit)?
    ) {
        if (view == null || context == null || function == null) {
            return
        }
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Same as loadImgSvgaBlock, but the result is kept out of the memory cache, so every
            // call goes back to the disk cache or the source.
            with(context).a(url)
                .apply(RequestOptions.overrideOf(300, 300))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(SVGAVideoEntityBlockTarget(view, function))
        } catch (_: Throwable) {
        }
    }

    /**
     * assets 本地资源SVGA
     */
    @JvmStatic
    fun loadAssetsImgSvga(context: Context?, view: SVGAImageView?, assertRes: String) {
        if (view == null || context == null) {
            return
        }
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            with(context).a("file:///android_asset/$assertRes")
                .apply(RequestOptions.overrideOf(50, 50))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(SVGAVideoDynamicEntityTarget(view, null))
        } catch (_: Throwable) {
        }
    }

    /**
     * assets 本地资源SVGA
     */
    @JvmStatic
    fun loadAssetsImgSvgaBlock(
        context: Context?,
        view: SVGAImageView?,
        assertRes: String,
        function: ((svAValue: SVGAVideoEntity) -> Unit)?
    ) {
        if (view == null || context == null || function == null) {
            return
        }
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Same asset URL and 50 by 50 size as loadAssetsImgSvga, but the entity goes to the
            // callback through SVGAVideoEntityBlockTarget.
            with(context).a("file:///android_asset/$assertRes")
                .apply(RequestOptions.overrideOf(50, 50))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(SVGAVideoEntityBlockTarget(view, function))
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载用户头像
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadAvatarImg(
        context: Context?,
        view: ImageView?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // A GIF URL is swapped for its "/wp" form only while the global flag is on. Every
            // other URL goes through getCompressOssPath with the userAvatarImg module.
            val url1 = if (isGifUrl(url) && gifToWebpFlag) {
                // 如果开启 如果gif 返回 webp
                gifConvertWebP(url)
            } else {
                getCompressOssPath(url)
            }
            val requestBuilder = Glide.with(context!!).asDrawable().load(url1)
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            // Crossfade is disabled for ordinary ImageViews only; an HwCircleImageView keeps
            // Glide's default animation behaviour.
            if (view !is HwCircleImageView) {
                requestBuilder.dontAnimate()
            }
            // The CircleCrop transform is skipped for HwCircleImageView even when circleCrop is
            // true, so for that view the bitmap is not cropped here.
            if (circleCrop == true && view !is HwCircleImageView) {
                requestBuilder.transform(CircleCrop())
            }
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * Shared by loadAvatarImg so the avatar module value is chosen in one place.
     */
    private fun getCompressOssPath(url: String?): String =
        CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.userAvatarImg)

    /**
     * 加载用户头像
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadAvatarImgBitMap(
        context: Context?,
        view: ImageView?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Same URL choice as loadAvatarImg: "a.gif" becomes "a.gif/wp" when the flag is on;
            // otherwise the path is compressed with userAvatarImg.
            val url1 = if (isGifUrl(url) && gifToWebpFlag) {
                // 如果开启 如果gif 返回 webp
                gifConvertWebP(url)
            } else {
                CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.userAvatarImg)
            }
            // Bitmap decoding always disables animation, whatever the view type. Unlike
            // loadAvatarImg, dontAnimate is not made conditional on HwCircleImageView.
            val requestBuilder = Glide.with(context!!).asBitmap().dontAnimate().load(url1)
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (circleCrop == true && view !is HwCircleImageView) {
                requestBuilder.transform(CircleCrop())
            }
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载用户头像
     */
    @SuppressLint("CheckResult")
    fun loadAvatarImgGIF(
        context: Context?,
        view: ImageView?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Forces GIF decoding on the raw URL with no path conversion, so the GIF plays as an
            // animation.
            val requestBuilder = Glide.with(context!!).asGif().load(url)
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            // Here circleCrop is applied whatever the view type, unlike the avatar drawable and
            // bitmap loaders.
            if (circleCrop == true) {
                requestBuilder.transform(CircleCrop())
            }
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * 根据gif 状态加载gif 或者静态图
     */
    fun loadAvatarImgOrGif(
        context: Context?,
        view: ImageView?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0
    ) {
        // The placeholder id is passed as both placeholder and error in every branch, so a failed
        // load shows the placeholder again.
        if (isGifUrl(url)) {
            // Only an HwCircleImageView goes to the static loader while the flag is on, where the
            // GIF URL becomes its "/wp" form. Other views keep the animated GIF path.
            if (gifToWebpFlag && view is HwCircleImageView) {
                loadAvatarImg(
                    context,
                    view,
                    url,
                    circleCrop,
                    placeholder,
                    placeholder
                )
            } else {
                // Taken when the flag is off or the view is not an HwCircleImageView.
                loadAvatarImgGIF(context, view, url, circleCrop, placeholder, placeholder)
            }
        } else {
            loadAvatarImg(context, view, url, circleCrop, placeholder, placeholder)
        }
    }

    /**
     * 加载礼物图标
     */
    fun loadGiftIcon(
        context: Context?,
        view: ImageView?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // The gift URL is compressed with the giftIconImg module and loaded with crossfade
            // disabled; the optional CircleCrop and size override follow.
            val requestBuilder =
                Glide.with(context!!).asDrawable().dontAnimate().load(CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.giftIconImg))
                    .apply(buildRequestOptions(context, width, height))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (circleCrop == true) {
                requestBuilder.transform(CircleCrop())
            }
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载礼物图标
     */
    @SuppressLint("CheckResult")
    fun loadGiftIconImg(
        context: Context?,
        view: ImageView?,
        url: String?,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // Same request as loadGiftIcon without the circleCrop choice.
            val requestBuilder =
                Glide.with(context!!).asDrawable().dontAnimate().load(CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.giftIconImg))
                    .apply(buildRequestOptions(context, width, height))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * Fetches an avatar bitmap synchronously instead of setting it on a view. A dead activity, a
     * null URL or an empty URL returns null at once.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun getAvatarSmallSizeImg(
        context: Context?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ): Bitmap? = if (!checkContextRunning(context)) {
        null
    } else if (url == null || url.isEmpty()) {
        null
    } else {
        try {
            val url1 =
                CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.otherSmallSizeImg)
            // The bitmap is kept out of the memory cache, so repeated calls read the disk cache or
            // the network again.
            val requestBuilder = Glide.with(context!!).asBitmap().load(url1)
                .apply(buildRequestOptions(context, width, height))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (circleCrop == true) {
                requestBuilder.transform(CircleCrop())
            }
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            // submit().get() blocks the calling thread until Glide finishes. Glide refuses this
            // call on the main thread, and that exception lands in the catch, which returns null.
            requestBuilder.submit().get()
        } catch (_: Throwable) {
            // Any load, decode or threading failure becomes null instead of propagating.
            null
        }
    }


    /**
     * Loads into a view through the otherSmallSizeImg module, without the sync fetch or the
     * memory-cache skip used by getAvatarSmallSizeImg.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadOtherSmallSizeImg(
        context: Context?,
        view: ImageView?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            val url1 =
                CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.otherSmallSizeImg)
            val requestBuilder = Glide.with(context!!).asDrawable().dontAnimate().load(url1)
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (circleCrop == true) {
                requestBuilder.transform(CircleCrop())
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载勋章小图标
     */
    fun loadMedalSmallImg(
        context: Context?,
        view: ImageView?,
        url: String?,
        placeholder: Int?,
        error: Int?,
        width: Int?,
        height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // The medal URL goes through getCompressOssPath with zMedalSmallImg, and the image is
            // center-cropped with no crossfade.
            val requestBuilder = Glide.with(context!!)
                .asDrawable()
                .dontAnimate()
                .centerCrop()
                .load(CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.zMedalSmallImg))
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }


    /**
     * 加载圆角图片
     */
    fun loadRoundImg(
        context: Context?,
        view: ImageView?,
        url: String?,
        radius: Int,
        placeholder: Int? = 0,
        error: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // The URL is converted with convertImgWebp rather than getCompressOssPath, and no size
            // override is applied.
            val convertImgWebp = CompressOssPathUtils.convertImgWebp(url)
            // RoundedCorners takes radius in pixels and the value is not passed through dp2px, so
            // callers must supply pixels.
            val requestBuilder = Glide.with(context!!)
                .asDrawable()
                .dontAnimate()
                .centerCrop()
                .transform(RoundedCorners(radius))
                .load(convertImgWebp)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }

    /**
     * 加载活动banner小图标
     */
    @SuppressLint("CheckResult")
    fun loadActBannerImg(
        context: Context?,
        view: ImageView?,
        url: String?,
        circleCrop: Boolean? = false,
        placeholder: Int? = 0,
        error: Int? = 0,
        width: Int? = 0,
        height: Int? = 0
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        try {
            // The banner URL is compressed with the zActBannerImg module, the same module the URL
            // overload of loadImgDian9 uses.
            val url1 =
                CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.zActBannerImg)
            val requestBuilder = Glide.with(context!!).asDrawable().dontAnimate().load(url1)
                .apply(buildRequestOptions(context, width, height))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            if (circleCrop == true) {
                requestBuilder.transform(CircleCrop())
            }
            if (placeholder != null && placeholder != 0) {
                requestBuilder.placeholder(placeholder)
            }
            if (error != null && error != 0) {
                requestBuilder.error(error)
            }
            requestBuilder.into(view!!)
        } catch (_: Throwable) {
        }
    }


    /**
     * 开启gif 转webp
     */
    fun setGifToWebpFlag(b: Boolean?) {
        // Null and false both turn the flag off; only an explicit true turns it on.
        gif2webpFlag = b == true
    }

    /**
     * 是否开启gif转webp
     */
    val gifToWebpFlag: Boolean
        get() = gif2webpFlag

    /**
     * gif 转 webp
     */
    fun gifConvertWebP(url: String?): String = if (url == null || url.isEmpty()) {
        ""
    } else {
        // Appends "/wp" to GIF URLs and returns "" for anything else. For example, "x.gif" gives
        // "x.gif/wp" and "x.png" gives "".
        if (isGifUrl(url)) {
            "$url/wp"
        } else {
            ""
        }
    }


    /**
     * 是否GIF
     */
    fun isGifUrl(str: String?): Boolean =
        if (str == null || str.isEmpty()) {
            false
        } else {
            // Matches ".gif" anywhere in the lowercased string, not only at the end. "x.GIF?s=1"
            // counts as a GIF, and so does "a.gifts/b".
            str.lowercase(Locale.US).contains(".gif", false)
        }


    /**
     * 是否PAG
     */
    fun isPagUrl(str: String?): Boolean =
        if (str == null || str.isEmpty()) {
            false
        } else {
            // Suffix test only, so a URL with a trailing query string is not detected.
            str.endsWith(".pag", ignoreCase = true)
        }

    /**
     * 是否svga
     */
    fun isSvgaUrl(str: String?): Boolean =
        if (str == null || str.isEmpty()) {
            false
        } else {
            str.endsWith(".svga", ignoreCase = true)
        }

    /**
     * 是否webp
     */
    fun isWebpUrl(str: String?): Boolean =
        if (str == null || str.isEmpty()) {
            false
        } else {
            str.endsWith(".webp", ignoreCase = true)
        }

    /**
     * Requests started from this manager follow the activity's lifecycle.
     */
    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    /**
     * Glide.with(Context) ties requests to an activity when the context is one, and otherwise to
     * the application lifecycle.
     */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)


    /**
     * Requests follow the fragment's lifecycle rather than its activity's.
     */
    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    /**
     * Returns the Glide singleton for this process, creating it on first use.
     */
    @JvmStatic
    fun get(context: Context): Glide = Glide.get(context)


    /**
     * Glide chooses the lifecycle from the fragment or activity that holds the view.
     */
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

}
