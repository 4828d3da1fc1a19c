/*
 * Plain enum naming categories of images, one constant per kind described by its comment;
 * constants carry no fields or methods, so callers can only use identity, name or ordinal, and
 * reordering changes ordinals.
 */
package com.rentelix.lib.img.load

enum class CompressModuleImgEnum {

    /**
     * 直播间房间图
     */
    roomHomeImg,

    /**
     * 用户头像图
     */
    userAvatarImg,


    /**
     * 活动封面图
     */
    activityCoverImg,

    /**
     * 礼物图标
     */
    giftIconImg,

    /**
     * 座驾图标
     */
    carIconImg,

    /**
     * 其它低清图片
     */
    otherSmallSizeImg,

    /**
     * 勋章图片
     */
    medalIconImg,

    /**
     * 头饰图标
     */
    hwIconImg,

    /**
     * 看点banner图
     */
    zActBannerImg,

    /**
     * 小勋章
     */
    zMedalSmallImg;
}
