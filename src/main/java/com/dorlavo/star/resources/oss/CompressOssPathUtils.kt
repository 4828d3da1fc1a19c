/*
 * Turns an image address into a size-suffixed address for the OSS image service, chosen by image
 * kind and device tier. compressImageUrl first normalizes the input: it strips ?imageslim,
 * prefixes relative paths with the OSS host and rewrites the CDN prefix. Addresses already on the
 * final OSS host or in the luban disk cache skip that step. It then picks a suffix by file ending.
 * Local /storage/ paths and unknown endings come back with no suffix, gif gets g_ and jpg, png and
 * jpeg get w_ sizes, with buildSizedUrl shared by two kinds. lazyInt is fixed on first use, while
 * phoneLevel is read again on every call.
 */
package com.dorlavo.star.resources.oss

import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.PhoneLevel
import com.mivenix.lib.res.version.oss.AppOssUrlUtils

object CompressOssPathUtils {

    /**
     * Computed once per process: 0 in the debug environment, otherwise 120. It becomes the last
     * field of every w_ suffix.
     */
    private val lazyInt by lazy {
        if (KSAAppBasicConfig.isDebug()) 0 else 120
    }

    /**
     * Appends /w_S_S_<lazyInt>, where S is the tier size, and does no checks. For example, a Mid
     * phone in release turns "a/b.png" into "a/b.png/w_160_160_120".
     */
    fun buildSizedUrl(sourceUrl: String): String{
        val sizePx = when (KSAAppBasicConfig.phoneLevel) {
            PhoneLevel.Height -> 240
            PhoneLevel.Mid -> 160
            else -> 120
        }
        // 构建包含宽高信息的URL格式
        val sizeParam = "${sizePx}_${sizePx}_"
        return "$sourceUrl/w_$sizeParam$lazyInt"
    }

    /**
     * Every path returns a non-null String, with "" for null, empty or blank input, even though
     * the declared type is nullable.
     */
    fun compressImageUrl(iconUrl: String?, moduleImgEnum: CompressModuleImgEnum): String?{
        // Starts as the raw address, which is kept as is when the skip branch below is taken.
        var result = iconUrl ?: ""
        if (iconUrl.isNullOrEmpty()){
            return ""
        }
        // Matches on the final OSS host or luban_disk_cache keep their text unchanged but still
        // get a suffix below.
        if (iconUrl.isEmpty() || iconUrl.trim().isEmpty() || iconUrl.contains(KSAAppBasicConfig.getFinalOssHost(), ignoreCase = true) || iconUrl.contains("luban_disk_cache")) {
        } else{
            // The removal ignores case and applies anywhere in the address, not only at the end.
            result = iconUrl.replace("?imageslim","",ignoreCase = true)
            // A relative "img/a.png" becomes "<OSS host>/img/a.png", while http(s) and /storage/
            // addresses are left alone.
            if (!result.startsWith("http") && !result.startsWith("/storage/")){
                //拼接oss域名
                result="${AppOssUrlUtils.getOSS_HOST()}/$result"
            }
            //当地址以CDN域名开头时，替换成OSS域名
            if (result.startsWith("https://cdn.example")){
                // String.replace swaps every occurrence of the CDN prefix, not just the leading
                // one.
                result = result.replace("https://cdn.example", com.mivenix.lib.res.version.oss.AppOssUrlUtils.getOSS_HOST())
            }
        }
        // Checked again after rewriting, so a whitespace-only address yields "".
        if (result.isEmpty() || result.trim().isEmpty()){
            return ""
        }
        //不进行webp压缩
        if (result.startsWith("/storage/")){
            // Local files are returned before any ending checks, so "/storage/x.png" gets no size
            // suffix.
            return result

            //gif进行压缩
        }  else if (result.endsWith("gif", true)) {
            val size = when (KSAAppBasicConfig.phoneLevel) {
                PhoneLevel.Height -> 240//高端机
                PhoneLevel.Mid -> 160//中端机
                else -> 120//低端机
            }
            return "$result/g_$size"

            //webp进行压缩
        } else if (result.endsWith("jpg", ignoreCase = true)
            || result.endsWith("png", ignoreCase = true)||result.endsWith("jpeg", ignoreCase = true)||result.endsWith("gif", ignoreCase = true)
        ){
            return when (moduleImgEnum) {
                // Uses the same 525/350/263 tier sizes as activityCoverImg.
                CompressModuleImgEnum.roomHomeImg -> {
                    when (KSAAppBasicConfig.phoneLevel) {
                        PhoneLevel.Height -> {//高端机
                            "$result/w_525_525_$lazyInt"
                        }

                        PhoneLevel.Mid -> {//中端机
                            "$result/w_350_350_$lazyInt"
                        }

                        else -> {//低端机
                            "$result/w_263_263_$lazyInt"
                        }
                    }
                }

                CompressModuleImgEnum.userAvatarImg -> {
                    buildSizedUrl(result)
                }

                CompressModuleImgEnum.activityCoverImg -> {
                    when (KSAAppBasicConfig.phoneLevel) {
                        PhoneLevel.Height -> {//高端机
                            "$result/w_525_525_$lazyInt"
                        }

                        PhoneLevel.Mid -> {//中端机
                            "$result/w_350_350_$lazyInt"
                        }

                        else -> {//低端机
                            "$result/w_263_263_$lazyInt"
                        }
                    }
                }

                // These are the same tier sizes as buildSizedUrl, but written inline, so changing
                // one does not change the other.
                CompressModuleImgEnum.giftIconImg -> {
                    when (KSAAppBasicConfig.phoneLevel) {
                        PhoneLevel.Height -> {//高端机
                            "$result/w_240_240_$lazyInt"
                        }

                        PhoneLevel.Mid -> {//中端机
                            "$result/w_160_160_$lazyInt"
                        }

                        else -> {//低端机
                            "$result/w_120_120_$lazyInt"
                        }
                    }
                }

                // Car icons use a larger scale of 360/240/180.
                CompressModuleImgEnum.carIconImg -> {
                    when (KSAAppBasicConfig.phoneLevel) {
                        PhoneLevel.Height -> {//高端机
                            "$result/w_360_360_$lazyInt"
                        }

                        PhoneLevel.Mid -> {//中端机
                            "$result/w_240_240_$lazyInt"
                        }

                        else -> {//低端机
                            "$result/w_180_180_$lazyInt"
                        }
                    }
                }

                // The smallest tiered sizes are 120/80/60.
                CompressModuleImgEnum.otherSmallSizeImg -> {
                    when (KSAAppBasicConfig.phoneLevel) {
                        PhoneLevel.Height -> {//高端机
                            "$result/w_120_120_$lazyInt"
                        }

                        PhoneLevel.Mid -> {//中端机
                            "$result/w_80_80_$lazyInt"
                        }

                        else -> {//低端机
                            "$result/w_60_60_$lazyInt"
                        }
                    }
                }

                // Uses the same 210/140/100 sizes as hwIconImg.
                CompressModuleImgEnum.medalIconImg -> {
                    when (KSAAppBasicConfig.phoneLevel) {
                        PhoneLevel.Height -> {//高端机
                            "$result/w_210_210_$lazyInt"
                        }

                        PhoneLevel.Mid -> {//中端机
                            "$result/w_140_140_$lazyInt"
                        }

                        else -> {//低端机
                            "$result/w_100_100_$lazyInt"
                        }
                    }
                }

                CompressModuleImgEnum.hwIconImg -> {
                    when (KSAAppBasicConfig.phoneLevel) {
                        PhoneLevel.Height -> {//高端机
                            "$result/w_210_210_$lazyInt"
                        }

                        PhoneLevel.Mid -> {//中端机
                            "$result/w_140_140_$lazyInt"
                        }

                        else -> {//低端机
                            "$result/w_100_100_$lazyInt"
                        }
                    }
                }

                // The size is fixed and not square, and it ignores phoneLevel.
                CompressModuleImgEnum.zActBannerImg -> {
                    "$result/w_710_200_$lazyInt"
                }

                CompressModuleImgEnum.zMedalSmallImg -> {
                    "$result/w_80_80_$lazyInt"
                }

                // Appends a bare /w with no size fields and no lazyInt.
                CompressModuleImgEnum.webpOther -> {
                    if (result.endsWith("/w")) result else "${result}/w"
                }

                // The last field is a fixed 90 rather than lazyInt, and both size fields are zero.
                CompressModuleImgEnum.webpOther90 -> {
                    if (result.endsWith("/w")) result else "${result}/w_0_0_90"
                }

                // Shares buildSizedUrl with userAvatarImg, so both kinds get identical suffixes.
                CompressModuleImgEnum.familyBigImg -> {
                    buildSizedUrl(result)
                }
            }
        } else {
            // Returns the resolved address without a size suffix, keeping the ?imageslim removal
            // and host rewrite above.
            return result
        }
    }
}
