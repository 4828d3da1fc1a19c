/*
 * Supplies two-argument mapping callbacks for the VIP main screen by caseType. Case 0 turns one
 * level's introduction into the outfit cards shown for that level, sorted by the view model's
 * comparator. When the level lists no outfits, it builds a default card set instead. Any other
 * case forwards a page's scroll value to the title alpha, but only for the page currently
 * selected.
 */
package com.dorlavo.star.vip.ui.activity

import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper.VipUiMapper
import com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper.VipOutfitComparator
import com.dorlavo.star.vip.model.VIPOutfitBeanItem
import com.dorlavo.star.vip.model.VipIntroductionBean
import designSystem.R

class VipOutfitMapFunction(
    private val caseType: Int,
    private val activity: VipMainActivity
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseType) {
            0 -> {
                p1 as VipIntroductionBean
                p2 as Int
                val viewModel = activity.viewModel
                // Keys are outfit type codes matched against item.type strings; an unknown type
                // has no entry, so its fallback name is empty.
                val getOutfitName = mapOf(
                    "9" to ResUtils.getString(R.string.text_vip_entrance_effect),
                    "2" to ResUtils.getString(R.string.text_vip_avatar_frame),
                    "7" to ResUtils.getString(R.string.text_vip_noble_badge),
                    "13" to ResUtils.getString(R.string.text_vip_nickname_color),
                    "19" to ResUtils.getString(R.string.text_vip_profile_card),
                    "17" to ResUtils.getString(R.string.text_vip_sound_wave)
                )
                val uiMapper = viewModel.uiMapper
                // Levels 1 to 5 each have a booth background, and any other level gets 0 as the
                // resource id.
                val bgBooth = when (p2) {
                    1 -> com.dorneren.ksa.vip.ui.R.drawable.ic_vip_bg_booth_1
                    2 -> com.dorneren.ksa.vip.ui.R.drawable.ic_vip_bg_booth_2
                    3 -> com.dorneren.ksa.vip.ui.R.drawable.ic_vip_bg_booth_3
                    4 -> com.dorneren.ksa.vip.ui.R.drawable.ic_vip_bg_booth_4
                    5 -> com.dorneren.ksa.vip.ui.R.drawable.ic_vip_bg_booth_5
                    else -> 0
                }
                // A null or empty vipDress list becomes null after takeIf, so the elvis branch
                // builds one default card per type in VipUiMapper.outfitOrder, each with
                // hasPrivilege 1. A blank server name falls back to the localized name for its
                // type; for example, type "2" gets the avatar-frame string.
                return p1.vipDress
                    .orEmpty()
                    .sortedWith(VipOutfitComparator(uiMapper))
                    .takeIf { it.isNotEmpty() }
                    ?.map { item ->
                        val type = item.type.orEmpty()
                        // vipLevel holds the level p2; the item's own type is used only for the icon
                        // and the fallback name.
                        VIPOutfitBeanItem(
                            vipLevel = p2,
                            bgResId = bgBooth,
                            iconResId = uiMapper.getOutfitDrawableRes(p2, type),
                            name = item.name?.takeIf { it.isNotBlank() } ?: getOutfitName[type].orEmpty(),
                            iconUrl = item.iconUrl,
                            previewUrl = item.previewUrl,
                            resourceUrl = item.resourceUrl,
                            hasPrivilege = item.hasPrivilege
                        )
                    }
                    ?: VipUiMapper.outfitOrder.map { type ->
                        VIPOutfitBeanItem(
                            vipLevel = p2,
                            bgResId = bgBooth,
                            iconResId = uiMapper.getOutfitDrawableRes(p2, type),
                            name = getOutfitName[type].orEmpty(),
                            hasPrivilege = 1
                        )
                    }
            }
            else -> {
                p1 as Int
                p2 as Int
                // p1 is a page index and p2 the value for updateTitleAlpha, so other pages are
                // ignored and only the current page drives the title. Unit is returned to fill the
                // Any? result.
                if (p1 == activity.currentPosition) {
                    activity.updateTitleAlpha(p2)
                }
                return Unit
            }
        }
    }
}
