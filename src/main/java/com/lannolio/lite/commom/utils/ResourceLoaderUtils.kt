/*
 * Loads remote and local images into Android views through Glide. Many per-feature entry points
 * choose placeholder and error drawables, several first run checkContextRunning, and most rewrite
 * the url through CompressOssPathUtils.getCompressOssPath with a module enum. They then pass
 * Boolean or ScaleType flags into the loadGlideImage overloads, which map them to a scale type and
 * a transition and end in one private builder that starts the request. Separate helpers fetch a
 * File or Bitmap on Dispatchers.IO in a coroutine, warm the cache with low-priority preloads, and
 * blur or mask images. The only mutable state is the lazily built logger.
 */
package com.lannolio.lite.commom.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.ImageView.ScaleType.CENTER_INSIDE
import android.widget.ImageView.ScaleType.FIT_CENTER
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.lannolio.lite.commom.R as ResourceIds
import com.rentelix.lib.xlog.XLogger
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.awaitOrNull
import com.mivenix.lib.core.dpToPx
import java.io.File
import java.util.Locale
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.MaskTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the lazily built logger.
 */
object ResourceLoaderUtils {

    /**
     * Returns a fresh RequestOptions. The override is set only when both sizes are positive, using
     * the dp values converted to pixels; a 0 or null in either dimension leaves the options empty.
     * Example: width 40 and height 40 at density 3.0 give 40*3+0.5 = 120.5, so override(120, 120).
     */
    @JvmStatic
    fun buildRequestOptions(context: Context?, width: Int?, height: Int?): RequestOptions {
        val options = RequestOptions()
        if (width != null && width > 0 && height != null && height > 0) {
            return RequestOptions().override(
                dp2px(context, width.toFloat()),
                dp2px(context, height.toFloat())
            )
        }
        return options
    }

    /**
     * Returns false for a null context or view, or for an Activity that is finishing or destroyed.
     * Any other Context, such as an application context, counts as usable.
     */
    @JvmStatic
    fun checkIsSafeView(context: Context?, view: View?): Boolean {
        if (context == null || view == null) {
            return false
        }
        when (context) {
            is Activity -> {
                if (context.isFinishing || context.isDestroyed) {
                    return false
                }
            }

            is FragmentActivity -> {
                if (context.isFinishing || context.isDestroyed) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The extension check is case-sensitive. For example "a.gif" becomes "a.gif/g_160", while
     * "a.GIF" or "a.png" gets "/w_160_160_80" appended.
     */
    private fun convertUserAvatarImg(avatar: String): String {
        return if (avatar.endsWith(".gif")) {
            "${avatar}/g_160"
        } else {
            "${avatar}/w_160_160_80"
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example 90 dp at density
     * 2.75 is 247.5, and adding 0.5 gives 248. A null context yields 0.
     */
    private fun dp2px(context: Context?, dpValue: Float): Int {
        if (context == null) {
            return 0
        }

        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Does a case-insensitive substring test, so the marker may sit anywhere in the string;
     * "x.SVGA?v=2" returns true. A null or empty value returns false.
     */
    @JvmStatic
    fun isSvgaUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        } else {
            return url.lowercase(Locale.ROOT).contains(".svga")
        }
    }

    /**
     * Uses the default avatar as both placeholder and error drawable and requests center cropping.
     */
    @JvmStatic
    fun loadActivityCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadActivityCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height, CENTER_CROP
        )
    }

    /**
     * defaultId doubles as the error drawable.
     */
    fun loadActivityCropImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int, width: Int?, height: Int?
    ) {
        loadActivityCropImage(context, view, url, defaultId, defaultId, width, height, CENTER_CROP)
    }

    fun loadActivityCropImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int, errorId: Int, width: Int?, height: Int?, scaleType: ScaleType?
    ) {
        // Returns before Glide is touched if the context or view is null or the Activity is
        // finishing or destroyed.
        if (!checkContextRunning(context, view)) {
            return
        }
        // Only CENTER_CROP survives. It is reduced to a Boolean that reaches the isCrossFade slot
        // of the public loadGlideImage, which turns it back into CENTER_CROP. Any other scale
        // type, FIT_CENTER included, ends with no scale transformation.
        val isCenterCrop = scaleType != null && scaleType == CENTER_CROP
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.activityCoverImg)
        loadGlideImage(
            context, view, compressOssPath, defaultId, errorId, width, height, false, isCenterCrop, false
        )
    }

    @JvmStatic
    fun loadBannerCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadBannerCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height, CENTER_CROP
        )
    }

    /**
     * Passes the caller's scale type through, with the default avatar for both drawables.
     */
    fun loadBannerCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?, scaleType: ScaleType?
    ) {
        loadBannerCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height, scaleType
        )
    }

    /**
     * Maps the scale type the same way as loadActivityCropImage, but rewrites the url for the
     * banner module.
     */
    @JvmStatic
    fun loadBannerCropImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int, errorId: Int, width: Int?, height: Int?, scaleType: ScaleType?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val isCenterCrop = scaleType != null && scaleType == CENTER_CROP
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.zActBannerImg)
        loadGlideImage(
            context, view, compressOssPath, defaultId, errorId, width, height, false, isCenterCrop, false
        )
    }

    /**
     * errorId, or 0 when it is null, fills the two Int slots after url in the eight-argument
     * overload below, so it becomes both placeholder and error drawable. width and height land in
     * that overload's resizeHeight and errorId. With a null errorId, the 0 placeholder means
     * neither drawable is set.
     */
    @JvmStatic
    fun loadCarCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int, height: Int, errorId: Int?
    ) {
        loadCarCropImage(context, view, url, errorId ?: 0, errorId ?: 0, true, width, height)
    }

    /**
     * size is used as both placeholder and error id, and isResize selects center cropping.
     */
    @JvmStatic
    fun loadCarCropImage(
        context: Context?, view: ImageView?, url: String?,
        size: Int, isResize: Boolean, width: Int?, height: Int?
    ) {
        loadCarCropImage(context, view, url, size, size, isResize, width, height)
    }

    /**
     * Arguments reach the public loadGlideImage purely by position. width and height fill its
     * defaultId and errorId, resizeHeight and errorId fill its width and height, and isResize
     * fills isCrossFade, which means center crop. Example: the first overload called with width
     * 60, height 30 and drawable R ends as placeholder R, error R, 60×30 dp, center-cropped.
     */
    fun loadCarCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int, height: Int,
        isResize: Boolean, resizeHeight: Int?, errorId: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.carIconImg)
        loadGlideImage(
            context, view, compressOssPath,
            width,
            height,
            resizeHeight, errorId, false, isResize, false
        )
    }

    /**
     * Skips checkContextRunning and takes non-null arguments. A 0 drawable id is replaced with the
     * default avatar, the size defaults to 90×90 dp, and the image is center-cropped with no
     * transition.
     */
    @JvmStatic
    fun loadFamilyImage(
        context: Context, url: String, imageView: ImageView,
        width: Int = 90, height: Int = 90, defaultImg: Int = 0, defaultImg1: Int = 0
    ) {
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.userAvatarImg)
        val def = if (defaultImg == 0) ResourceIds.drawable.ic_default_avatar else defaultImg
        val error = if (defaultImg1 == 0) ResourceIds.drawable.ic_default_avatar else defaultImg1
        loadGlideImage(context, imageView, compressOssPath, def,
            error, width, height, false, CENTER_CROP, false)
    }

    /**
     * Resolves to the seven-argument overload, with the default avatar for both drawables.
     */
    @JvmStatic
    fun loadGiftCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadGiftCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height
        )
    }

    /**
     * errorId is also used as the placeholder.
     */
    @JvmStatic
    fun loadGiftCropImage(
        context: Context?, view: ImageView?, url: String?,
        errorId: Int, width: Int?, height: Int?
    ) {
        loadGiftCropImage(context, view, url, errorId, errorId, width, height)
    }

    /**
     * Keeps the caller's scale type and uses the default avatar for both drawables.
     */
    fun loadGiftCropImage(
        context: Context?, view: ImageView?, url: String?,
        scaleType: ScaleType?, width: Int?, height: Int?
    ) {
        loadGiftCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            scaleType, width, height
        )
    }

    /**
     * Runs the liveness check and then calls the overload below, which runs it again. The scale
     * type is fixed to CENTER_CROP.
     */
    fun loadGiftCropImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int, errorId: Int, width: Int?, height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        loadGiftCropImage(context, view, url, defaultId, errorId, CENTER_CROP, width, height)
    }

    /**
     * Hands scaleType straight to the ScaleType overload of loadGlideImage, so FIT_CENTER and
     * CENTER_INSIDE are kept here. The final true turns on the 500 ms cross-fade.
     */
    fun loadGiftCropImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int, errorId: Int, scaleType: ScaleType?, width: Int?, height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.giftIconImg)
        loadGlideImage(context, view, compressOssPath, defaultId, errorId, width, height, false, scaleType, true)
    }

    /**
     * isCrossFade does not control a transition. It picks CENTER_CROP when true and no scale
     * transformation when false. isSmallSize is the flag that enables the 500 ms cross-fade in the
     * builder. Decoding uses DecodeFormat.DEFAULT.
     */
    @JvmStatic
    fun loadGlideImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, errorId: Int?,
        width: Int?, height: Int?, isCircleCrop: Boolean,
        isCrossFade: Boolean, isSmallSize: Boolean
    ) {
        loadGlideImage(
            context, view, url, defaultId, errorId, width, height, isCircleCrop,
            if (isCrossFade) CENTER_CROP else null, isSmallSize, DecodeFormat.DEFAULT
        )
    }

    /**
     * Always center-crops. Its isCrossFade argument reaches the builder's isSmallSize slot, so it
     * does turn the cross-fade on or off.
     */
    @JvmStatic
    fun loadHomeRoomItemCropAvatar(
        context: Context?, view: ImageView?, url: String?, defaultId: Int?,
        errorId: Int?, width: Int?, height: Int?, isCrossFade: Boolean
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.roomHomeImg)
        loadGlideImage(
            context, view, compressOssPath, defaultId, errorId, width, height,
            false, true, isCrossFade, DecodeFormat.DEFAULT
        )
    }

    /**
     * Passes 0 as the drawable. The builder treats 0 as no placeholder and, through the same
     * check, no error drawable.
     */
    @JvmStatic
    fun loadMedalCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadMedalCropImage(context, view, url, 0, width, height)
    }

    fun loadMedalCropImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, width: Int?, height: Int?
    ) {
        loadMedalCropImage(context, view, url, defaultId, defaultId, width, height)
    }

    /**
     * Center-cropped, with no transition, using the medal module path.
     */
    fun loadMedalCropImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, errorId: Int?, width: Int?, height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.medalIconImg)
        loadGlideImage(context, view, compressOssPath, defaultId, errorId, width, height, false, true, false)
    }

    @JvmStatic
    fun loadOtherCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadOtherCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            width, height
        )
    }

    @JvmStatic
    fun loadOtherCropImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?, isResize: Boolean
    ) {
        loadOtherCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            width, height, isResize
        )
    }

    /**
     * isResize defaults to false, and defaultId doubles as the error drawable.
     */
    @JvmStatic
    fun loadOtherCropImage(
        context: Context?, view: ImageView?, url: String?, defaultId: Int?,
        width: Int?, height: Int?, isResize: Boolean = false
    ) {
        loadOtherCropImage(context, view, url, defaultId, defaultId, width, height, isResize)
    }

    /**
     * Both ids are null, so the builder sets neither a placeholder nor an error drawable.
     */
    @JvmStatic
    fun loadOtherCropImageNoDrawable(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadOtherCropImage(context, view, url, null, null, width, height, false)
    }

    /**
     * Goes through the room-home loader with the default avatar as both drawables and no
     * cross-fade.
     */
    @JvmStatic
    fun loadRoomAvatar(
        context: Context?, view: ImageView?, photo: String?,
        width: Int?, height: Int?
    ) {
        loadRoomAvatar(context, view, photo,
            ResourceIds.drawable.ic_default_avatar,
            width, height)
    }

    /**
     * Makes no liveness check and does not rewrite the url. The size is fixed at 90×90 dp,
     * CENTER_INSIDE is handled by the builder's fallback branch, and the default avatar is used
     * for both drawables.
     */
    @JvmStatic
    fun loadStoreImage(context: Context, url: String, imageView: ImageView) {
        loadGlideImage(context, imageView, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar, 90, 90, false, CENTER_INSIDE, false)

    }

    @JvmStatic
    fun loadTitleCompressImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        // Null ids and false leave the drawables unset and center crop off.
        loadTitleCompressImage(context, view, url, null, null, false, width, height)
    }

    @JvmStatic
    fun loadUserAvatar(
        context: Context?, view: ImageView?, photo: String?,
        width: Int?, height: Int?
    ) {
        // Uses the default avatar for both drawables and loads through the center-cropping avatar
        // path.
        loadUserCropAvatar(
            context, view, photo,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height
        )
    }

    fun loadUserAvatar(
        context: Context?, view: ImageView?, photo: String?,
        defaultId: Int, width: Int?, height: Int?
    ) {
        loadUserCropAvatar(context, view, photo, defaultId, defaultId, width, height)
    }

    @JvmStatic
    fun loadUserCircleAvatar(
        context: Context?, view: ImageView?, url: String?,
        errorId: Int?, width: Int?, height: Int?
    ) {
        loadUserCircleCropAvatar(
            context, view, url, ResourceIds.drawable.ic_default_avatar, ResourceIds.drawable.ic_default_avatar,
            width, height, false
        )
    }

    /**
     * Many entry points call this before touching Glide, because Glide.with rejects a destroyed
     * Activity by throwing. Null context or view gives false, a finishing or destroyed Activity
     * gives false, and every other Context gives true.
     */
    fun checkContextRunning(context: Context?, view: ImageView?): Boolean {
        if (context == null || view == null) {
            return false
        }
        when (context) {
            is Activity -> {
                if (context.isFinishing || context.isDestroyed) {
                    return false
                }
            }

            is FragmentActivity -> {
                if (context.isFinishing || context.isDestroyed) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns the same result as checkContextRunning.
     */
    fun checkIsSafe(context: Context?, view: ImageView?): Boolean {
        return checkContextRunning(context, view)
    }

    /**
     * Cancels any pending Glide request for the view and releases the resource it holds. A null
     * view is ignored.
     */
    fun clear(view: View?) {
        if (view == null) {
            return
        }
        Glide.with(view).clear(view)
    }

    /**
     * Blank urls return null without a request. The request runs on Dispatchers.IO with the
     * application context, so it is not tied to a screen, and asks Glide for the cached file of
     * the url. With onlyCache true the result must come from the cache. KSAAppBasicConfig.app must
     * already be set, or the !! assertion throws.
     */
    suspend fun getFile(url: String?, onlyCache: Boolean = false): File? {
        if (url.isNullOrBlank()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            Glide.with(KSAAppBasicConfig.app!!)
                .asFile()
                .load(url)
                .skipMemoryCache(true)
                .onlyRetrieveFromCache(onlyCache)
                .submit()
                .awaitOrNull()
        }
    }

    /**
     * Every url, not only avatars, is rewritten by convertUserAvatarImg before loading. A 0 id
     * leaves the matching drawable unset, and no liveness check is made.
     */
    fun load(iv: ImageView, url: String, @DrawableRes defaultId: Int = 0, @DrawableRes errorId: Int = 0) {
        var options = RequestOptions()
        if (defaultId != 0) {
            options = options.placeholder(defaultId)
        }
        if (errorId != 0) {
            options = options.error(errorId)
        }
        Glide.with(iv.context)
            .load(convertUserAvatarImg(url))
            .apply(options)
            .into(iv)
    }

    /**
     * Decodes a Bitmap on Dispatchers.IO, keeps only the source data on disk and bypasses the
     * memory cache. Any Exception thrown while building or awaiting is logged, and null is
     * returned.
     */
    suspend fun loadBitmapNoCacheBySuspend(url: String): Bitmap? {
        try {
            return withContext(Dispatchers.IO) {
                Glide.with(KSAAppBasicConfig.app!!)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(true)
                    .submit()
                    .awaitOrNull()
            }
        }catch (e:Exception){
            logger?.e("ResourceLoaderUtils loadBitmapNoCacheBySuspend e", false)
        }

        return null
    }

    /**
     * Returns without touching the view for a null or empty url, and makes no liveness check. A
     * null or 0 placeholder leaves none set. The radius defaults to 25. RESOURCE caching stores
     * the transformed output, so a disk hit does not recompute the blur.
     */
    fun loadBlurredImage(
        context: Context,
        imageView: ImageView,
        imageUrl: String?,
        placeHolder: Int? = null,
        radius: Int = 25,
    ) {
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(imageUrl, CompressModuleImgEnum.roomHomeImg)
        val options = RequestOptions()
        if (placeHolder != null && placeHolder != 0) {
            options.placeholder(placeHolder)
        }
        // transforms applies CenterCrop first and then the blur, so the blur runs on the already
        // cropped image.
        options.transforms(CenterCrop(), BlurTransformation(radius, 1))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(context)
            .load(compressOssPath)
            .apply(options)
            .into(imageView)
    }

    /**
     * errorId is used as both placeholder and error drawable for a circle-cropped user avatar.
     */
    fun loadCircleAvatar(
        context: Context?, view: ImageView?, url: String?,
        errorId: Int, width: Int?, height: Int?
    ) {
        loadUserCircleCropAvatar(context, view, url, errorId, errorId, width, height, false)
    }

    /**
     * By position, defaultId becomes loadSpecialShapes' cornersSize and is passed to
     * MaskTransformation. The default avatar lands in that method's defaultId, which it does not
     * forward, so no placeholder or error drawable is set.
     */
    fun loadFamilySpecialShapes(context: Context?, view: ImageView?, url: String?, defaultId: Int = ResourceIds.drawable.ic_default_avatar) {
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.familyBigImg)
        loadSpecialShapes(context, view, compressOssPath, defaultId, null, ResourceIds.drawable.ic_default_avatar)
    }

    /**
     * FIT_CENTER is not CENTER_CROP, so loadBannerCropImage drops it, and the image loads with no
     * explicit scale transformation.
     */
    fun loadFitXYIcon(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadBannerCropImage(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height, ScaleType.FIT_CENTER
        )
    }

    /**
     * Works like loadGiftCropImage with center crop, but the last false keeps the cross-fade off.
     */
    fun loadGiftCropImageNoAnima(
        context: Context?, view: ImageView?, url: String?, defaultId: Int,
        errorId: Int, width: Int?, height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.giftIconImg)
        loadGlideImage(context, view, compressOssPath, defaultId, errorId, width, height, false, true, false)
    }

    /**
     * errorId serves as both placeholder and error. The image is center-cropped with the
     * cross-fade on.
     */
    fun loadGiftWallCropImage(
        context: Context?, view: ImageView?, url: String?, errorId: Int,
        width: Int?, height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.giftIconImg)
        loadGlideImage(
            context, view, compressOssPath, errorId, errorId, width, height, false, true, true
        )
    }

    /**
     * Maps the Boolean to CENTER_CROP or null like the public overload, but lets the caller choose
     * the DecodeFormat. PREFER_RGB_565 is passed by the smaller-image loaders.
     */
    private fun loadGlideImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, errorId: Int?, width: Int?,
        height: Int?, isCircleCrop: Boolean, isCrossFade: Boolean,
        isSmallSize: Boolean, format: DecodeFormat
    ) {
        loadGlideImage(
            context, view, url, defaultId, errorId, width, height, isCircleCrop,
            if (isCrossFade) CENTER_CROP else null, isSmallSize, format
        )
    }

    /**
     * Builds and starts the request in a fixed order: size override, DATA disk caching and decode
     * format, placeholder and error, scale transformation, optional circle crop, optional
     * cross-fade, then into(view). An Exception raised anywhere, including from context!! or
     * view!! on null input or from Glide.with on a destroyed Activity, is logged with the url
     * instead of reaching the caller.
     */
    private fun loadGlideImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, errorId: Int?, width: Int?,
        height: Int?, isCircleCrop: Boolean, scaleType: ScaleType?,
        isSmallSize: Boolean, format: DecodeFormat
    ) {
        try {
            var requestBuilder = Glide.with(context!!).asDrawable().load(url)
            // Both dimensions must be non-null to apply the options, and buildRequestOptions still
            // skips the override unless both are positive.
            if (width != null && height != null) {
                requestBuilder = requestBuilder.apply(
                    buildRequestOptions(
                        context, width, height
                    )
                )
            }
            // DATA keeps the downloaded bytes on disk rather than transformed output, so one url
            // shown at different sizes or shapes shares a single cache entry.
            requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA).format(format)
            // Example: defaultId 0 with errorId R sets neither drawable, while defaultId null with
            // errorId R sets only the error drawable.
            if (defaultId != null && defaultId != 0) {
                requestBuilder = requestBuilder.placeholder(defaultId)
            }
            // A zero placeholder means "no drawable", so no error drawable is set either
            if (errorId != null && (defaultId == null || defaultId != 0)) {
                requestBuilder = requestBuilder.error(errorId)
            }

            // Scale types other than CENTER_CROP and FIT_CENTER, such as CENTER_INSIDE or FIT_XY,
            // fall back to centerInside. A null scale type applies none.
            if (scaleType != null) {
                if (scaleType == CENTER_CROP) {
                    requestBuilder = requestBuilder.centerCrop()
                } else if (scaleType == FIT_CENTER) {
                    requestBuilder = requestBuilder.fitCenter()
                } else {
                    requestBuilder = requestBuilder.centerInside()
                }
            }
            // The circle crop is requested after any scale transformation set above.
            if (isCircleCrop) {
                requestBuilder = requestBuilder.transform(CircleCrop())
            }
            // This flag turns on a 500 ms cross-fade with setCrossFadeEnabled(true), so the
            // placeholder fades out while the image fades in.
            if (isSmallSize) {
                requestBuilder = requestBuilder.transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build()
                    )
                )
            }
            requestBuilder.into(view!!)
        } catch (e: Exception) {
            logger?.e("GlideImage 加载异常：$url", false)
            e.printStackTrace()
        }
    }

    /**
     * Unlike the main builder, this sets placeholder and error whenever they are non-null, with no
     * zero check. Only CENTER_CROP and FIT_CENTER map to transformations; other scale types get
     * none. A non-null cornersSize is passed to MaskTransformation. Exceptions are caught and
     * logged the same way.
     */
    fun loadGlideImageSpecialShapes(
        context: Context? = null, view: ImageView? = null, url: String? = null, defaultId: Int? = null,
        errorId: Int? = null, width: Int? = null, height: Int? = null, scaleType: ScaleType?,
        cornersSize: Int? = null, isCrossFade: Boolean = false,
        format: DecodeFormat = DecodeFormat.DEFAULT
    ) {
        try {
            var requestBuilder = Glide.with(context!!).asDrawable().load(url)
            if (width != null && height != null) {
                requestBuilder = requestBuilder.apply(
                    buildRequestOptions(
                        context, width, height
                    )
                )
            }
            requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA).format(format)
            if (defaultId != null) {
                requestBuilder = requestBuilder.placeholder(defaultId)
            }
            if (errorId != null) {
                requestBuilder = requestBuilder.error(errorId)
            }
            if (scaleType != null) {
                if (scaleType == CENTER_CROP) {
                    requestBuilder = requestBuilder.centerCrop()
                } else if (scaleType == FIT_CENTER) {
                    requestBuilder = requestBuilder.fitCenter()
                }
            }
            if (cornersSize != null) {
                requestBuilder = requestBuilder.transform(MaskTransformation((cornersSize)))
            }


            if (isCrossFade) {
                requestBuilder = requestBuilder.transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build()
                    )
                )
            }
            requestBuilder.into(view!!)
        } catch (e: Exception) {
            logger?.e("GlideImage 加载异常：$url", false)
            e.printStackTrace()
        }
    }

    fun loadIconCompressImage(
        context: Context?, view: ImageView?, url: String?,
        size: Int, width: Int?, height: Int?
    ) {
        // size serves as both drawable ids, and center cropping is on.
        loadIconCompressImage(context, view, url, size, true, width, height)
    }

    @JvmStatic
    fun loadIconCompressImage(
        context: Context?, view: ImageView?, url: String?,
        size: Int?, isCenterCrop: Boolean, width: Int?, height: Int?
    ) {
        loadIconCompressImage(context, view, url, size, size, isCenterCrop, width, height)
    }

    /**
     * isCenterCrop fills the isCrossFade slot of the public loadGlideImage, so true means
     * CENTER_CROP. No transition is applied.
     */
    fun loadIconCompressImage(
        context: Context?, view: ImageView?, url: String?,
        defaultIcon: Int?, errorIcon: Int?, isCenterCrop: Boolean, width: Int?, height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.hwIconImg)
        loadGlideImage(
            context, view, compressOssPath,
            defaultIcon,
            errorIcon, width, height, false, isCenterCrop, false
        )
    }

    /**
     * The http check ignores case and also matches https. Such urls are loaded as they are, or
     * rewritten by CompressOssPathUtils with widthDp and heightDp passed through dpToPx when
     * isCompress is true. Scale mapping matches the main builder, and 0 ids stay unset. A null or
     * empty url only logs an error and leaves the view as it is.
     */
    fun loadImage(
        iv: ImageView,
        url: String?,
        widthDp: Float,
        heightDp: Float,
        scaleType: ScaleType? = null,
        @DrawableRes placeHolder: Int = 0,
        @DrawableRes errorPlaceHolder: Int = 0,
        isCompress: Boolean = true
    ) {
        if (!url.isNullOrEmpty()) {
            val context = iv.context
            // Anything that is not an http(s) url is loaded as a local file path
            val loadSource: Any = when {
                url.startsWith("http", ignoreCase = true) -> {
                    if (isCompress) {
                        CompressOssPathUtils.getCompressOssPath(url, widthDp.dpToPx(), heightDp.dpToPx())
                    } else {
                        url
                    }
                }
                else -> {
                    File(url)
                }
            }

            val requestBuilder = Glide.with(context).asDrawable().load(loadSource)
            if (scaleType != null) {
                when (scaleType) {
                    CENTER_CROP -> requestBuilder.centerCrop()
                    FIT_CENTER -> requestBuilder.fitCenter()
                    else -> requestBuilder.centerInside()
                }
            }
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeHolder != 0) requestBuilder.placeholder(placeHolder)
            if (errorPlaceHolder != 0) requestBuilder.error(errorPlaceHolder)
            requestBuilder.into(iv)
        } else {
            logger?.e("url is null or empty", Throwable("url is null or empty"), false)
        }
    }

    /**
     * Delivers the result to the supplied CustomViewTarget instead of an ImageView. The memory
     * cache is bypassed while source data is cached on disk. context!! throws on null, and nothing
     * here catches it.
     */
    fun loadImageForCallBack(
        context: Context?, url: String, requestListener: CustomViewTarget<out ImageView, Drawable>
    ) {
        val options = Glide.with(context!!).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
        options.into(requestListener)
    }

    /**
     * A null view, or a blank url, returns without a request. Otherwise the url is rewritten for
     * the webpOther module, and 0 ids stay unset.
     */
    fun loadNormalImage(
        view: ImageView?, url: String?, @DrawableRes placeHolder: Int = 0,
        @DrawableRes errorPlaceHolder: Int = 0
    ) {
        if (view == null) return
        if (!url.isNullOrBlank()) {
            val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.webpOther)
            val requestBuilder =
                Glide.with(view).load(compressOssPath).diskCacheStrategy(DiskCacheStrategy.DATA)
            if (placeHolder != 0) {
                requestBuilder.placeholder(placeHolder)
            }
            if (errorPlaceHolder != 0) {
                requestBuilder.error(errorPlaceHolder)
            }
            requestBuilder.into(view)
        }
    }

    fun loadOtherCropCircleImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, width: Int?, height: Int?
    ) {
        loadOtherCropCircleImage(context, view, url, defaultId, defaultId, width, height)
    }

    /**
     * Makes no liveness check. A null context or view reaches the builder, where the exception is
     * caught and logged. The image is requested with both center crop and circle crop.
     */
    fun loadOtherCropCircleImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, errorId: Int?, width: Int?, height: Int?
    ) {
        loadGlideImage(
            context, view, CompressOssPathUtils.getCompressOssPath(
                url,
                CompressModuleImgEnum.otherSmallSizeImg
            ), defaultId, errorId, width, height, true, true, false
        )
    }

    fun loadRoomUserCircleAvatar(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadRoomUserCircleCropImg(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height
        )
    }

    /**
     * Circle-cropped and center-cropped avatar with no transition, using the user avatar module
     * path.
     */
    fun loadRoomUserCircleCropImg(
        context: Context?, view: ImageView?, url: String?, defaultId: Int,
        errorId: Int, width: Int?, height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.userAvatarImg)
        loadGlideImage(
            context, view, compressOssPath, defaultId, errorId, width, height, true, true, false
        )
    }

    /**
     * checkIsSafe guarantees a non-null context and view, which the !! assertions rely on. errorId
     * is used as both placeholder and error. The image is center-cropped to the override, which is
     * skipped unless both sizes are positive. The cross-fade is optional, and exceptions are not
     * caught here.
     */
    fun loadRoundedCorners(
        context: Context?, url: String?, errorId: Int,
        width: Int, height: Int, view: ImageView?, isCrossFade: Boolean
    ) {
        if (!checkIsSafe(context, view)) {
            return
        }
        var requestBuilder =
            Glide.with(context!!).asDrawable().load(url).apply(buildRequestOptions(context, width, height))
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(
                    errorId
                ).error(errorId)
        if (isCrossFade) {
            requestBuilder = requestBuilder.transition(
                DrawableTransitionOptions.with(
                    DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build()
                )
            )
        }
        requestBuilder.into(view!!)
    }

    /**
     * Decodes with PREFER_RGB_565 and applies neither a scale transformation nor a transition.
     */
    fun loadSmallMedalImage(
        context: Context?, view: ImageView?, url: String?,
        defaultId: Int?, errorId: Int?, width: Int?, height: Int?,
        isSmallSize: Boolean
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.zMedalSmallImg)
        loadGlideImage(
            context, view, compressOssPath, defaultId, errorId,
            width, height, false, false, false, DecodeFormat.PREFER_RGB_565
        )
    }

    /**
     * Passes null for placeholder and error, so neither is set. The scale type defaults to
     * CENTER_CROP when null, and cornersSize goes to MaskTransformation.
     */
    fun loadSpecialShapes(
        context: Context?,
        view: ImageView?,
        url: String?,
        cornersSize: Int,
        scaleType: ScaleType? = null,
        defaultId: Int? = null
    ) {
        loadGlideImageSpecialShapes(
            context, view, url, null, null, null, null,
            scaleType ?: CENTER_CROP, cornersSize, false, DecodeFormat.DEFAULT
        )
    }

    /**
     * Requests a circle crop on top of center crop. The last argument toggles the cross-fade.
     */
    @JvmStatic
    fun loadUserCircleCropAvatar(
        context: Context?,
        view: ImageView?,
        photo: String?,
        defaultId: Int,
        errorId: Int,
        width: Int?,
        height: Int?,
        isCrossFade: Boolean = false,
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(photo, CompressModuleImgEnum.userAvatarImg)
        loadGlideImage(
            context, view, compressOssPath,
            defaultId,
            errorId, width, height, true, true, isCrossFade
        )
    }

    /**
     * Center crop only, with no circle and no transition. Null ids mean no drawables.
     */
    fun loadUserCropAvatar(
        context: Context?,
        view: ImageView?,
        photo: String?,
        defaultId: Int?,
        errorId: Int?,
        width: Int?,
        height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(photo, CompressModuleImgEnum.userAvatarImg)
        loadGlideImage(
            context, view, compressOssPath,
            defaultId,
            errorId, width, height, false, true, false
        )
    }

    fun loadUserGenderAvatar(
        context: Context?, view: ImageView?, photo: String?,
        gender: Int?, width: Int?, height: Int?
    ) {
        // Uses the default avatar for both drawables through the center-cropping avatar path.
        loadUserCropAvatar(
            context, view, photo,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height
        )
    }

    /**
     * size serves as both placeholder and error drawable.
     */
    @JvmStatic
    fun loadWebpOtherCompressImage(
        context: Context?, view: ImageView?, url: String?,
        size: Int?, isCenterCrop: Boolean, width: Int?, height: Int?
    ) {
        loadWebpOtherCompressImage(
            context,
            view,
            url,
            size,
            size,
            isCenterCrop,
            width,
            height
        )
    }

    /**
     * isCircle fills the isCrossFade slot of the public loadGlideImage, so it selects center
     * cropping, while isCircleCrop is passed as false. Urls are rewritten for the webpOther90
     * module.
     */
    fun loadTitleCompressImage(
        context: Context?,
        view: ImageView?,
        url: String?,
        defaultIcon: Int?,
        errorIcon: Int?,
        isCircle: Boolean,
        width: Int?,
        height: Int?
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        val compressOssPath =
            CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.webpOther90)
        loadGlideImage(
            context, view, compressOssPath,
            defaultIcon, errorIcon,
            width, height, false, isCircle, false
        )
    }

    /**
     * Computes the compressed path without sizes and, when isResize is true, again with the same
     * width and height that buildRequestOptions later converts from dp. Decoding uses
     * PREFER_RGB_565 with center crop.
     */
    fun loadOtherCropImage(
        context: Context?, view: ImageView?, url: String?, defaultId: Int?,
        errorId: Int?, width: Int?, height: Int?, isResize: Boolean
    ) {
        if (!checkContextRunning(context, view)) {
            return
        }
        var compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.otherSmallSizeImg)
        if (isResize) {
            compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.otherSmallSizeImg,width,height)
        }

        loadGlideImage(
            context, view, compressOssPath, defaultId,
            errorId, width, height, false, true, false,DecodeFormat.PREFER_RGB_565
        )
    }

    @JvmStatic
    fun loadRoomAvatar(
        context: Context?, view: ImageView?, photo: String?,
        size: Int?, width: Int?, height: Int?
    ) {
        // size serves as both placeholder and error drawable, with no cross-fade.
        loadHomeRoomItemCropAvatar(context, view, photo, size, size, width, height, false)
    }

    /**
     * Adds DEFAULT decoding. Its isCrossFade fills the builder's isSmallSize slot and so enables
     * the 500 ms cross-fade.
     */
    fun loadGlideImage(
        context: Context?, view: ImageView?, url: String?, defaultId: Int?, errorId: Int?,
        width: Int?, height: Int?, isCircleCrop: Boolean, scaleType: ScaleType?, isCrossFade: Boolean
    ) {
        loadGlideImage(
            context, view, url, defaultId, errorId, width, height, isCircleCrop,
            scaleType, isCrossFade, DecodeFormat.DEFAULT
        )
    }

    fun loadOtherCropCircleImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        // Uses the default avatar for both drawables on the circle-cropped small-image path.
        loadOtherCropCircleImage(
            context, view, url, ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar, width, height
        )
    }

    @JvmStatic
    fun loadUserCircleAvatar(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadUserCircleCropAvatar(
            context, view, url,
            ResourceIds.drawable.ic_default_avatar,
            ResourceIds.drawable.ic_default_avatar,
            width, height,
            false
        )
    }

    fun loadWebpOtherCompressImage(
        context: Context?, view: ImageView?, url: String?, defaultIcon: Int?
    ) {
        // Width and height are null, so no size override is applied, and the image is not
        // center-cropped.
        loadWebpOtherCompressImage(context, view, url, defaultIcon, defaultIcon, false, null, null)
    }

    fun loadWebpOtherCompressImage(
        context: Context?, view: ImageView?, url: String?,
        isCircle: Boolean, width: Int?, height: Int?
    ) {
        loadWebpOtherCompressImage(context, view, url, null, null, isCircle, width, height)
    }

    @JvmStatic
    fun loadWebpOtherCompressImage(
        context: Context?, view: ImageView?, url: String?,
        width: Int?, height: Int?
    ) {
        loadWebpOtherCompressImage(
            context, view, url, null,
            null, false, width, height
        )
    }

    fun loadWebpOtherCompressImage(
        context: Context?,
        view: ImageView?,
        url: String?,
        defaultIcon: Int?,
        errorIcon: Int?,
        isCircle: Boolean,
        width: Int?,
        height: Int?
    ) {
        // Returns before Glide is touched when the host is gone or the view is null.
        if (!checkContextRunning(context, view)) {
            return
        }
        // isCircle below fills the slot that selects center cropping. No circle transform is
        // requested.
        val compressOssPath = CompressOssPathUtils.getCompressOssPath(url, CompressModuleImgEnum.webpOther)
        loadGlideImage(
            context, view, compressOssPath,
            defaultIcon, errorIcon, width, height, false,
            isCircle, false
        )
    }

    /**
     * Starts a low-priority download into Glide's disk cache as a file, using the application
     * context and bypassing memory. Nothing is displayed or returned. A null or empty url is
     * ignored.
     */
    fun preload(url: String?) {
        if (!url.isNullOrEmpty()) {
            Glide.with(KSAAppBasicConfig.app!!)
                .asFile()
                .load(url)
                .skipMemoryCache(true)
                .priority(Priority.LOW)
                .preload()
        }
    }

    /**
     * Preloads at low priority with DATA disk caching, so a later DATA load of exactly this url
     * can be served from disk.
     */
    fun preloadImage(url: String?) {
        // svga files are not preloaded here
        if (!url.isNullOrEmpty() && !isSvgaUrl(url)) {
            Glide.with(KSAAppBasicConfig.app!!)
                .load(url)
                .priority(Priority.LOW)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload()
        }
    }

    /**
     * Built on first read through the getter and then kept in the backing field.
     */
    private var logger: XLogger? = null
        get() {
            if (field == null) {
                field = XLogger.Builder()
                    .tag("AppContextDelegate")
                    .build()
            }
            return field
        }
    private const val TAG = "ResourceLoaderUtils"

}
