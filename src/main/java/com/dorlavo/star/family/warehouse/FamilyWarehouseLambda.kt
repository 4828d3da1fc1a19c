package com.dorlavo.star.family.warehouse

import android.os.Bundle
import com.lannolio.lite.data.FamilyWarehouseGiftBean

/**
 * Activity-bound callback. Mode 0 creates the gift adapter, mode 1 closes the screen,
 * any other mode opens the member picker for the selected gift when it is in stock.
 */
class FamilyWarehouseLambda(
    private val activity: FamilyWarehouseActivity,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        val owner = activity
        return when (mode) {
            0 -> FamilyWarehouseAdapter(FamilyWarehouseObserver(activity, 1))
            1 -> owner.finish()
            else -> {
                val templateId = owner.adapter.selectedTemplateId ?: return Unit
                val item: FamilyWarehouseGiftBean =
                    owner.adapter.items.firstOrNull { it.templateId == templateId } ?: return Unit
                val tid = item.templateId ?: return Unit
                // Out-of-stock gifts never open the picker.
                if (item.hasStock().not()) return Unit
                val args = Bundle().apply {
                    putLong("familyId", owner.familyId)
                    putString("giftIconUrl", item.iconUrl)
                }
                FamilyWarehouseMemberDialogFragment().also { fragment ->
                    fragment.arguments = args
                    // The handler gets the template id captured here, so later selection changes
                    // don't alter it.
                    fragment.callback = FamilyWarehouseSendGiftHandler(owner, tid)
                }.show(owner.supportFragmentManager, "FamilyWarehouseMemberDialog")
            }
        }
    }
}
