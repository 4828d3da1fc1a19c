/*
 * Builds resized, quality-tuned variants of image URLs by appending a path suffix chosen from an
 * image category and the device tier in currentPhoneLevel. getCompressOssPath is the entry point.
 * It first decides which URLs to leave alone. It then dispatches on CompressModuleImgEnum to a
 * per-category helper that picks a pixel size, and that helper hands off to convertOssUrl, which
 * formats the suffix. convertImgWebp is a separate path that only appends a bare "/w". Set
 * currentPhoneLevel before the first conversion, because the two quality values read it once and
 * then keep it.
 */
package com.rentelix.lib.img.load

import com.mivenix.lib.core.KSAAppBasicConfig

//仅针对oss存储后的图片进行后缀参数处理，用于优化图片加载，减少网络数据量使用
object CompressOssPathUtils {
    //图片压缩等级选择
    @JvmStatic
    var currentPhoneLevel = 0

    private const val IMG_SIZE_525 = 525//聊天房、直播间封面
    private const val IMG_SIZE_350 = 350//聊天房、直播间封面
    private const val IMG_SIZE_263 = 263//聊天房、直播间封面

    private const val IMG_SIZE_240 = 240//头像圆图
    private const val IMG_SIZE_160 = 160//头像圆图
    private const val IMG_SIZE_120 = 120//头像圆图

    private const val IMG_SIZE_210 = 210//送礼高亮图
    private const val IMG_SIZE_140 = 140//送礼高亮图
    private const val IMG_SIZE_100 = 100//送礼高亮图

    private const val IMG_SIZE_80 = 80//其他小尺寸图
    private const val IMG_SIZE_60 = 60//其他小尺寸图

    /**
     * 获取图像质量用于其他非圆图
     */
    private val qualityImg: Int
            by lazy {
                // Computed once, on first use, from currentPhoneLevel at that moment: 0 gives 70,
                // 1 gives 80, any other level 90. Later changes to the level do not change it,
                // though the sizes chosen on each call still follow the level.
                when (currentPhoneLevel) {
                    0 -> 70
                    1 -> 80
                    else -> 90
                }
            }
    /**
     * 获取图像质量用于圆图
     */
    private val qualityImgCircle: Int
            by lazy {
                // Same one-time evaluation as qualityImg, used only for the "/r_" form: 0 gives
                // 40, 1 gives 50, anything else 75.
                when (currentPhoneLevel) {
                    0 -> 40
                    1 -> 50
                    else -> 75
                }
            }

    /**
     * getCompressOssPath 转换后拼接图片宽高
     */
    @JvmStatic
    @JvmOverloads
    fun getCompressOssPath(
        imgUrl: String?,
        moduleImgEnum: CompressModuleImgEnum,
        resultWebp: Boolean? = false
    ): String {
        // URLs containing the configured host, matched case-insensitively, come back untouched
        // with no suffix.
        if (imgUrl != null && imgUrl.contains(KSAAppBasicConfig.ossHost, true))
            return imgUrl
        // Null, empty or whitespace-only input yields an empty string rather than null.
        var zHandler = if (imgUrl.isNullOrEmpty() || imgUrl.trim().isEmpty()) ""
        else {
            // These are substring checks anywhere in the URL, not extension checks, so a path
            // segment named "png" also qualifies; all other URLs are returned as they are.
            if (imgUrl.contains("jpg", true) ||
                imgUrl.contains("png", true) ||
                imgUrl.contains("jpeg", true) ||
                imgUrl.contains("gif", true)
            ) {
                when (moduleImgEnum) {
                    // Each of these sized categories passes resultWidth as true, so with
                    // resultWebp false the result is the "/w_" form: at level 1 with quality set
                    // at level 1, "a.jpg" becomes "a.jpg/w_350_350_80".
                    CompressModuleImgEnum.roomHomeImg -> convertRoomHomeImg(imgUrl, resultWebp, true)
                    CompressModuleImgEnum.userAvatarImg -> convertUserAvatarImg(imgUrl, resultWebp, true)
                    CompressModuleImgEnum.activityCoverImg -> convertActivityCoverImg(imgUrl, resultWebp, true)
                    CompressModuleImgEnum.giftIconImg -> convertGiftIconImg(imgUrl, resultWebp, true)
                    CompressModuleImgEnum.carIconImg -> convertCarIconImg(imgUrl, resultWebp, true)
                    CompressModuleImgEnum.otherSmallSizeImg -> convertOtherSmallSizeImg(imgUrl, resultWebp, true)
                    CompressModuleImgEnum.medalIconImg -> convertMedalIconImg(imgUrl, resultWebp, true)
                    CompressModuleImgEnum.hwIconImg -> convertHwIconImg(imgUrl, resultWebp, true)

                    // These two categories ignore resultWebp and use fixed dimensions instead of
                    // the device level.
                    CompressModuleImgEnum.zActBannerImg -> convertActBannerIconImg(imgUrl)
                    CompressModuleImgEnum.zMedalSmallImg -> convertMedalSmallImg(imgUrl)
                }
            } else imgUrl
        }
        return zHandler
    }

    /**
     * 图片地址未带 /w 参数时补充 /w 后缀
     */
    @JvmStatic
    fun convertImgWebp(imgUrl: String?): String {
        if (imgUrl == null) return ""
        var url: String = imgUrl
        // URLs on the configured host skip every check below and are returned unchanged.
        if (!url.contains(KSAAppBasicConfig.ossHost, true)) {
            if (url.isEmpty() || url.trim().isEmpty()) return ""
            // The "/w" test is also a substring match, so a URL already carrying "/w_350_350_80"
            // from getCompressOssPath is not extended again.
            if ((url.contains("jpg", true) ||
                        url.contains("png", true) ||
                        url.contains("jpeg", true) ||
                        url.contains("gif", true)) &&
                !url.contains("/w", true)
            ) {
                url += "/w"
            }
        }
        return url
    }

    /**
     * 转换其他小尺寸图片 根据屏幕设定尺寸
     */
    private fun convertOtherSmallSizeImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        // Level 0 gives 60, level 1 gives 80, and any other value gives 120, including negative
        // levels.
        val width = when (currentPhoneLevel) {
            0 -> 60
            1 -> 80
            else -> 120
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 转换勋章icon图片 根据屏幕设定尺寸
     */
    private fun convertMedalIconImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        val width = when (currentPhoneLevel) {
            0 -> 100
            1 -> 140
            else -> 210
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 转换hw icon图片 根据屏幕设定尺寸
     */
    private fun convertHwIconImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        val width = when (currentPhoneLevel) {
            0 -> 100
            1 -> 140
            else -> 210
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 转换活动banner图 固定710*200
     */
    private fun convertActBannerIconImg(
        imgUrl: String
    ): String {
        // Quality still comes from qualityImg, so at level 0 the suffix is "/w_710_200_70".
        return imgUrl + "/w_710_200_" + qualityImg
    }

    /**
     * 转换勋章小图 固定80*80
     */
    private fun convertMedalSmallImg(
        imgUrl: String
    ): String {
        return imgUrl + "/w_80_80_" + qualityImg
    }

    /**
     * 转换礼物高亮底图 根据屏幕设定尺寸
     */
    private fun convertGiftIconImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        val width = when (currentPhoneLevel) {
            0 -> 100
            1 -> 140
            else -> 210
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 转换car icon图片 根据屏幕设定尺寸
     */
    private fun convertCarIconImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        val width = when (currentPhoneLevel) {
            0 -> 100
            1 -> 140
            else -> 210
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 转换活动封面图 根据屏幕设定尺寸
     */
    private fun convertActivityCoverImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        val width = when (currentPhoneLevel) {
            0 -> 263
            1 -> 350
            else -> 525
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 转换房间首页卡片图 根据屏幕设定尺寸
     */
    private fun convertRoomHomeImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        val width = when (currentPhoneLevel) {
            0 -> 263
            1 -> 350
            else -> 525
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 转换头像图片 根据屏幕设定尺寸
     */
    private fun convertUserAvatarImg(
        imgUrl: String,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        val width = when (currentPhoneLevel) {
            0 -> 120
            1 -> 160
            else -> 240
        }
        return convertOssUrl(imgUrl, width, resultWebp, resultWidth)
    }

    /**
     * 剪切参数拼接
     */
    private fun convertOssUrl(
        imgStr: String,
        width: Int?,
        resultWebp: Boolean? = false,
        resultWidth: Boolean? = false
    ): String {
        // Repeats the host check from getCompressOssPath, so a host URL that reaches here is still
        // returned unchanged.
        return if (imgStr.contains(KSAAppBasicConfig.ossHost, true)) imgStr
        else {
            // A null, zero or negative width drops the size part entirely and leaves only the
            // quality, for example "/z_80".
            val half =
                if (width != null && width > 0) {
                    "${width}_${width}_"
                } else ""
            return when {
                // Both flags must be exactly false, so a null in either one skips this branch.
                // Branches are tested in order, so resultWebp true wins over resultWidth true.
                resultWebp == false && resultWidth == false -> {//默认处理
                    imgStr + "/z_" + half + "${qualityImg}"
                }
                // The circle form carries a single dimension and uses the circle quality: width
                // 160 at level 1 gives "/r_160_50".
                resultWebp == true -> {//圆图使用
                    imgStr + "/r_" + (if (width != null && width > 0) {
                        "${width}_"
                    } else "") + qualityImgCircle
                }

                // Reached when resultWebp is false or null and resultWidth is true; this is the
                // branch getCompressOssPath takes by default.
                resultWidth == true -> {//固定宽度参数
                    imgStr + "/w_" + half + "$qualityImg"
                }
                else -> {
                    // Catches the remaining mixes, such as resultWebp null with resultWidth false,
                    // and falls back to the same "/z_" form as the default.
                    imgStr + "/z_" + half + "$qualityImg"
                }
            }
        }
    }
}
