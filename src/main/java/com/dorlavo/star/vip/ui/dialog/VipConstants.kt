package com.dorlavo.star.vip.ui.dialog

/**
 * Argument keys of the VIP preview dialogs: the media paths a preview plays.
 */
object VipConstants {
    const val KEY_PROFILE_CARD_PAG_PATH = "profile_card_pag_path"
    const val KEY_PROFILE_CARD_SVGA_PATH = "profile_card_svga_path"
    const val KEY_DEVIOUS_ENTRY_EFFECT_SVGA_PATH = "devious_entry_effect_svga_path"
}
