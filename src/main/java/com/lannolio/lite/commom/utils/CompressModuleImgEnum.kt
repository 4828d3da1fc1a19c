/*
 * Names image categories as constants; the shown code gives them no other data or behaviour.
 */
package com.lannolio.lite.commom.utils

enum class CompressModuleImgEnum{
    roomHomeImg,
    userAvatarImg,
    activityCoverImg,
    giftIconImg,
    carIconImg,
    otherSmallSizeImg,
    medalIconImg,
    hwIconImg,

    zActBannerImg,
    zMedalSmallImg,
    webpOther,
    webpOther90,


    familyBigImg,//家族大图

}
