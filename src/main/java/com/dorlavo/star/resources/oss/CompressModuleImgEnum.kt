/*
 * Lists the image kinds that CompressOssPathUtils.compressImageUrl maps to a size suffix when it
 * builds an image address.
 */
package com.dorlavo.star.resources.oss

/**
 * A compressImageUrl when-expression covers every constant here, so adding a constant means adding
 * a branch there.
 */
enum class CompressModuleImgEnum{
    roomHomeImg,
    userAvatarImg,//用户头像
    activityCoverImg,//活动封面
    giftIconImg,//礼物图标信息
    carIconImg,//座驾图标信息
    otherSmallSizeImg,//一些小尺寸图片
    medalIconImg,//勋章图片
    hwIconImg,
    zActBannerImg,
    zMedalSmallImg,
    webpOther,
    webpOther90,
    familyBigImg
}
