/*
 * Turns an image URL into a sized, quality-tagged variant by resolving it through AppOssUrlUtils
 * and appending a path segment such as "/z_120_120_70", "/w_202_360_70" or "/g_160". The three
 * getCompressOssPath overloads are the entry points. One scales the caller's pixel size; the other
 * two pick a fixed per-module size through a CompressModuleImgEnum switch. Most module helpers
 * choose an edge length from a device tier and pass it to convertOssUrl, which writes the z, r or
 * w prefix. Two tier sources are read, currentPhoneLevel and KSAAppBasicConfig.phoneLevel, and
 * qualityImg is derived once from currentPhoneLevel.
 */
package com.lannolio.lite.commom.utils

import androidx.annotation.Px
import com.mivenix.lib.core.AppOssUrlUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.PhoneLevel
import kotlin.math.max

object CompressOssPathUtils {

    /**
     * Pixel edge lengths written into the URL size segments; each tier switch below picks one of
     * three, going from low to high tier.
     */
    private const val IMG_SIZE_350 = 350
    private const val IMG_SIZE_263 = 263
    private const val IMG_SIZE_240 = 240
    private const val IMG_SIZE_210 = 210
    private const val IMG_SIZE_180 = 180
    private const val IMG_SIZE_160 = 160
    private const val IMG_SIZE_140 = 140
    private const val IMG_SIZE_120 = 120
    private const val IMG_SIZE_100 = 100
    private const val IMG_SIZE_80 = 80
    private const val IMG_SIZE_60 = 60
    private const val IMG_SIZE_525 = 525
    private const val IMG_SIZE_40 = 40
    private const val IMG_SIZE_360 = 360

    /**
     * 图片质量：低 70 / 中 80 / 高 90
     */
    private val qualityImg by lazy {
        // The value is lazy, so it is fixed by currentPhoneLevel at first access, and setting the
        // level later does not change it; for example, level 1 read first gives 80 for the rest of
        // the process.
        when (currentPhoneLevel) {
            0 -> 70
            1 -> 80
            else -> 90
        }
    }

    /**
     * 当前是什么机型等级  0 低 1 中 2 高
     */
    @JvmStatic
    var currentPhoneLevel = 0

    /**
     * Shrinks a size so its longer edge equals maxEdge and keeps the aspect ratio. Sizes already
     * inside the bound, and any zero or negative input, come back unchanged, and neither result
     * edge drops below 1. Example: 1080x1920 with maxEdge 360 gives a scale of 0.1875 and the pair
     * (202, 360), because 202.5 truncates.
     */
    fun scaleByMaxEdge(oriWidth: Int, oriHeight: Int, maxEdge: Int): Pair<Int, Int> {
        if (oriWidth <= 0 || oriHeight <= 0 || maxEdge <= 0) return oriWidth to oriHeight
        if (oriWidth <= maxEdge && oriHeight <= maxEdge) return oriWidth to oriHeight
        val scale = maxEdge.toFloat() / max(oriWidth, oriHeight).toFloat()
        val w = (oriWidth * scale).toInt().coerceAtLeast(1)
        val h = (oriHeight * scale).toInt().coerceAtLeast(1)
        return w to h
    }


    /**
     * 根据传入宽高和机型等级，配置需要的图片尺寸
     * 然后转换成，可以使用的url
     */
    fun getCompressOssPath(url: String, @Px srcWidth: Int, @Px srcHeight: Int): String {
        val safeUrl = AppOssUrlUtils.resolveOssUrl(url)
        // A blank resolved URL yields "" rather than a bare URL.
        if (safeUrl.isBlank()) return ""
        // Paths under /storage/ skip resizing and come back as resolved.
        if (safeUrl.startsWith("/storage/")) return safeUrl

        return when {
            // Extension checks ignore case and look only at the end of the string.
            safeUrl.endsWith("gif", true) -> safeUrl.convertGifAvatar()
            safeUrl.endsWith("jpg", true) || safeUrl.endsWith("jpeg", true) || safeUrl.endsWith("png", true) -> {
                // The longer source edge is the starting bound, and the tier then narrows it: Mid
                // takes 70% of it, Height keeps it, and any other tier caps it at 360. Example:
                // 1080x1920 on a low tier caps at 360, scales to 202x360, and appends
                // "/w_202_360_" plus qualityImg.
                var maxEdge = if (srcWidth < srcHeight) srcHeight else srcWidth
                maxEdge = when (KSAAppBasicConfig.phoneLevel) {
                    PhoneLevel.Mid -> (maxEdge * 0.7f).toInt()
                    PhoneLevel.Height -> maxEdge
                    else -> if (maxEdge > IMG_SIZE_360) IMG_SIZE_360 else maxEdge
                }
                val (targetW, targetH) = scaleByMaxEdge(srcWidth, srcHeight, maxEdge)
                safeUrl + "/w_${targetW}_${targetH}" + "_${qualityImg}"
            }

            else -> {
                url
            }
        }
    }

    /**
     * 将路径转换成带 webp 参数的路径
     */
    @JvmStatic
    fun convertImgWebp(fileUrl: String): String {
        val url = AppOssUrlUtils.resolveOssUrl(fileUrl)
        if (url.isEmpty() || url.trim().isEmpty()) return ""

        // Supported extensions get a bare "/w" with no size or quality; any other URL is returned
        // resolved but unchanged.
        return if (url.endsWith("jpg", true) ||
            url.endsWith("png", true) ||
            url.endsWith("jpeg", true) ||
            url.endsWith("gif", true)
        ) {
            url + "/w"
        } else {
            url
        }
    }

    /**
     * 转换Gif图片
     */
    private fun String.convertGifAvatar(): String {
        // GIFs get a "/g_" segment sized by KSAAppBasicConfig.phoneLevel and no quality value: Mid
        // 160, Height 240, otherwise 120, so a Mid device gets "/g_160".
        val qualitySize = when (KSAAppBasicConfig.phoneLevel) {
            PhoneLevel.Mid -> IMG_SIZE_160
            PhoneLevel.Height -> IMG_SIZE_240
            else -> IMG_SIZE_120
        }
        return this + "/g_" + qualitySize
    }

    /**
     * 【直播房间列表】【用户头像】【活动封面】【礼物图标】【座驾图标】【其他小尺寸】
     * 根据不同模块图片，转换不同的
     */
    @JvmStatic
    @JvmOverloads
    fun getCompressOssPath(
        url: String?,
        moduleImgEnum: CompressModuleImgEnum,
        roundCrop: Boolean? = false
    ): String {
        val safeUrl = AppOssUrlUtils.resolveOssUrl(url)
        // An empty or whitespace-only resolved URL yields "".
        if (safeUrl.isEmpty() || safeUrl.trim().isEmpty()) return ""

        return if (
            safeUrl.endsWith("jpg", true) ||
            safeUrl.endsWith("png", true) ||
            safeUrl.endsWith("jpeg", true) ||
            safeUrl.endsWith("gif", true)
        ) {
            val urlStr = safeUrl
            // Each branch passes widthFit true, so convertOssUrl writes "/w_" unless roundCrop is
            // true, which gives "/r_". Constants without a branch fall to the else and return
            // safeUrl unchanged.
            when (moduleImgEnum) {
                CompressModuleImgEnum.roomHomeImg ->
                    convertRoomHomeImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.userAvatarImg -> //用户头像列表
                    convertUserAvatarImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.activityCoverImg -> //语音房间活动封面
                    convertActivityCoverImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.giftIconImg -> //语音房间礼物图标
                    convertGiftIconImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.carIconImg -> //座驾图标
                    convertCarIconImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.otherSmallSizeImg -> //语音房间其他图标
                    convertOtherSmallSizeImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.medalIconImg -> //勋章
                    convertMedalIconImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.hwIconImg -> //皇位
                    convertHwIconImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.zActBannerImg -> //房间顶部活动banner
                    convertActBannerIconImg(urlStr, roundCrop, true)

                CompressModuleImgEnum.zMedalSmallImg -> //小尺寸勋章
                    convertMedalSmallImg(urlStr)

                else -> safeUrl
            }
        } else {
            safeUrl
        }
    }

    /**
     * 【直播房间列表】【用户头像】【活动封面】【礼物图标】【座驾图标】【其他小尺寸】
     * 根据 url ，尺寸，转换成需要的 url 地址
     */
    @JvmStatic
    fun getCompressOssPath(
        iSubUrl: String?,
        moduleImgEnum: CompressModuleImgEnum,
        width: Int?,
        height: Int?
    ): String {
        // A null or empty input is rejected before it is resolved.
        if (iSubUrl.isNullOrEmpty()) return ""
        val safeUrl = AppOssUrlUtils.resolveOssUrl(iSubUrl)
        if (safeUrl.isEmpty() || safeUrl.trim().isEmpty()) return ""

        if (safeUrl.startsWith("/storage/")) return safeUrl

        return if (
            safeUrl.endsWith("jpg", true) ||
            safeUrl.endsWith("png", true) ||
            safeUrl.endsWith("jpeg", true) ||
            safeUrl.endsWith("gif", true)
        ) {
            val urlStr = safeUrl

            // This when has no else and is used as a value, so it must cover every
            // CompressModuleImgEnum constant; a new constant needs a branch here before this
            // compiles. The helpers get their default flags, so convertOssUrl writes "/z_". Width
            // and height reach only the small-size branch.
            when (moduleImgEnum) {
                CompressModuleImgEnum.roomHomeImg ->
                    convertRoomHomeImg(urlStr)

                CompressModuleImgEnum.userAvatarImg -> //用户头像列表
                    convertUserAvatarImg(urlStr)

                CompressModuleImgEnum.activityCoverImg -> //语音房间活动封面
                    convertActivityCoverImg(urlStr)

                CompressModuleImgEnum.giftIconImg -> //语音房间礼物图标
                    convertGiftIconImg(urlStr)

                CompressModuleImgEnum.carIconImg -> //座驾图标
                    convertCarIconImg(urlStr)

                CompressModuleImgEnum.otherSmallSizeImg -> //语音房间其他图标
                    convertOtherSmallSizeImg(urlStr, width, height)

                CompressModuleImgEnum.medalIconImg -> //勋章
                    convertMedalIconImg(urlStr)

                CompressModuleImgEnum.hwIconImg -> //皇位
                    convertHwIconImg(urlStr)

                CompressModuleImgEnum.zActBannerImg -> //房间顶部活动banner
                    convertActBannerIconImg(urlStr)

                CompressModuleImgEnum.zMedalSmallImg -> //小尺寸勋章
                    convertMedalSmallImg(urlStr)

                CompressModuleImgEnum.webpOther -> //webp格式，保持不变 w
                    convertWebpOther(urlStr)

                CompressModuleImgEnum.webpOther90 -> //webp格式，保持不变 w
                    convertWebpOther90(urlStr)

                // Reuses the avatar sizes of 120, 160 and 240.
                CompressModuleImgEnum.familyBigImg ->  //用户头像座驾
                    convertUserAvatarImg(urlStr)
            }

        } else {
            iSubUrl
        }
    }

    private fun convertRoomHomeImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        // Sized by currentPhoneLevel: 0 gives 263, 1 gives 350, and any other value gives 525,
        // including values outside 0..2.
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_263
            }

            1 -> {
                IMG_SIZE_350
            }

            else -> {
                IMG_SIZE_525
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }


    private fun convertUserAvatarImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        // Avatar tiers are 120, 160 and 240 for levels 0, 1 and anything else.
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_120
            }

            1 -> {
                IMG_SIZE_160
            }

            else -> {
                IMG_SIZE_240
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }

    private fun convertActivityCoverImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        // Uses the same tier sizes as the room list cover: 263, 350 and 525.
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_263
            }

            1 -> {
                IMG_SIZE_350
            }

            else -> {
                IMG_SIZE_525
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }

    private fun convertGiftIconImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        // Gift, car, medal and throne icons share the 100, 140 and 210 tiers.
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_100
            }

            1 -> {
                IMG_SIZE_140
            }

            else -> {
                IMG_SIZE_210
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }

    private fun convertCarIconImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_100
            }

            1 -> {
                IMG_SIZE_140
            }

            else -> {
                IMG_SIZE_210
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }

    private fun convertOtherSmallSizeImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        // Tiers are 60, 80 and 120, routed through convertOssUrl, so the crop flags apply.
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_60
            }

            1 -> {
                IMG_SIZE_80
            }

            else -> {
                IMG_SIZE_120
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }

    private fun convertOtherSmallSizeImg(
        url: String,
        width: Int?,
        height: Int?
    ): String {
        // This variant reads KSAAppBasicConfig.phoneLevel instead of currentPhoneLevel and writes
        // a square "/w_" segment itself without calling convertOssUrl.
        val qualitySize = when (KSAAppBasicConfig.phoneLevel) {
            PhoneLevel.Height -> {
                IMG_SIZE_120
            }

            PhoneLevel.Mid -> {
                IMG_SIZE_80
            }

            else -> {
                IMG_SIZE_60
            }
        }

        // Example: on Mid with currentPhoneLevel 1 this gives "/w_80_80_80".
        return "$url/w_$qualitySize" + "_$qualitySize" + "_${qualityImg}"
    }

    private fun convertMedalIconImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_100
            }

            1 -> {
                IMG_SIZE_140
            }

            else -> {
                IMG_SIZE_210
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }

    private fun convertHwIconImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        val qualitySize = when (currentPhoneLevel) {
            0 -> {
                IMG_SIZE_100
            }

            1 -> {
                IMG_SIZE_140
            }

            else -> {
                IMG_SIZE_210
            }
        }
        return convertOssUrl(url, qualitySize, roundCrop, widthFit)
    }

    private fun convertActBannerIconImg(
        url: String,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false,
    ): String {
        // Every tier gets a fixed 710x200 and only the quality varies, for example
        // "/w_710_200_90".
        return url + "/w_710_200_" + qualityImg
    }

    private fun convertOssUrl(
        url: String,
        size: Int?,
        roundCrop: Boolean? = false,
        widthFit: Boolean? = false
    ): String {
        // A null or non-positive size drops the size part, so the segment becomes "/z_70".
        val newSize = if (size == null || size <= 0) {
            ""
        } else
            "${size}_${size}_"

        // roundCrop true takes precedence over widthFit. Null flags count as neither, so null with
        // null falls to the last else and gives "/z_". Example: size 120, quality 70 and roundCrop
        // true give "/r_120_120_70".
        return if (roundCrop == false && widthFit == false) {
            url + "/z_" + "$newSize$qualityImg"
        } else if (roundCrop == true) {
            url + "/r_" + "$newSize$qualityImg"
        } else if (widthFit == true) {
            url + "/w_" + "$newSize$qualityImg"
        } else {
            url + "/z_" + "$newSize$qualityImg"
        }
    }

    private fun convertWebpOther(url: String): String {
        // Appends "/w" unless the URL already ends with it, so repeated calls add only one suffix.
        return if (!url.endsWith("/w")) {
            "$url/w"
        } else url
    }

    private fun convertWebpOther90(url: String): String {
        // Writes a zero size segment with the quality fixed at 90; the guard checks only for a
        // trailing "/w".
        return if (!url.endsWith("/w")) {
            "$url/w_0_0_90"
        } else url
    }

    /**
     * 小尺寸勋章图片，固定 80x80
     */
    private fun convertMedalSmallImg(url: String): String {
        // Example: currentPhoneLevel 0 gives "/w_80_80_70".
        return "$url/w_${IMG_SIZE_80}_$IMG_SIZE_80" + "_${qualityImg}"
    }

}
