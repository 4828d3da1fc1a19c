/*
 * Builds a GiftBean from the values given to the constructor each time it is invoked. In cp mode
 * it fills two compressed avatars and both texts and sets isCp. Otherwise it fills one compressed
 * avatar into imageUrl and the first text only. Both branches set isShowAvatar and copy giftUrl.
 */
package com.dorlavo.star.gift.ui.orbit

import com.dorlavo.star.gift.ui.model.GiftBean
import com.dorlavo.star.resources.oss.CompressModuleImgEnum
import com.dorlavo.star.resources.oss.CompressOssPathUtils

class GiftBeanBuilder(
    private val senderAvatar: String?,
    private val receiverAvatar: String?,
    private val giftUrl: String?,
    private val bgUrl: Boolean,
    private val cpMode: Boolean,
    private val singleAvatar: String?,
    private val firstText: String?,
    private val secondText: String?
) : () -> GiftBean {

    override fun invoke(): GiftBean {
        if (cpMode) {
            return GiftBean().apply {
                url = giftUrl
                avatar1 = CompressOssPathUtils.compressImageUrl(senderAvatar, CompressModuleImgEnum.userAvatarImg)
                avatar2 = CompressOssPathUtils.compressImageUrl(receiverAvatar, CompressModuleImgEnum.userAvatarImg)
                text1 = firstText
                text2 = secondText
                isShowAvatar = true
                isCp = true
            }
        } else {
            // Here avatar1, avatar2, text2 and isCp are left at the GiftBean defaults.
            return GiftBean().apply {
                url = giftUrl
                imageUrl = CompressOssPathUtils.compressImageUrl(singleAvatar, CompressModuleImgEnum.userAvatarImg)
                text1 = firstText
                isShowAvatar = true
            }
        }
    }
}
