/*
 * Records the receiver uid on the activity for the later chat jump, then asks for this template's
 * gift to be sent to that uid.
 */
package com.dorlavo.star.family.warehouse

class FamilyWarehouseSendGiftHandler(private val activity: FamilyWarehouseActivity, private val templateId: Long) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val receiverUid = o as Long
        activity.selectedGiftId = receiverUid
        activity.viewModel.sendFamilyGift(receiverUid, templateId)
    }
}
