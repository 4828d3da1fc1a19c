package com.dorlavo.star.room

import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.vip.core.UserVipUtils

/** The user card's work when its window gets focus back (another window covered it, then closed). */
class AdapterItemCallback(private val fragment: UserCardDialogFragment) {

    /** The VIP badge and card background drawn again from the loaded card; nothing before it loads. */
    fun setupVipInfo() {
        val user = fragment.userCardViewModel.userCardLiveData.value ?: return
        val binding = fragment.mViewBinding
        UserVipUtils.setVipIcon(binding.ivVip, user.memberLevel)
        if (user.cardBgImgUrl.isNullOrEmpty() && user.cardBgEffectUrl.isNullOrEmpty()) {
            binding.svVipLine.reset()
            binding.ivVipBg.viewGone()
        } else {
            UserInfoUtils.initUserCardBg(
                fragment.activity, binding.ivVipBg, binding.svVipLine, user.memberLevel,
                if (!user.cardBgEffectPagUrl2.isNullOrEmpty()) user.cardBgEffectPagUrl2 else user.cardBgEffectUrl,
                if (!user.cardBgEffectPagUrl.isNullOrEmpty()) user.cardBgEffectPagUrl else user.cardBgImgUrl
            )
        }
    }

    /** The own card's medals loaded again, as they may have changed while it was covered. */
    fun initUI() {
        fragment.userCardViewModel.loadUserProperty()
    }
}
