/*
 * Applies results to the micro number dialog by index: 0 loads the number list and marks the
 * checked entries, and any other index closes the loading dialog and, on success, the dialog
 * itself.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.lite.dialog.dismissLoadingDialog
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.bean.MicroNumberInfoBean

class RoomMicroNumberCallback(val fragment: RoomMicroNumberDialogFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val datas = (p1 as List<MicroNumberInfoBean>?)!!
                // The first entry with flag 1 is checked before the first display, so the scroll
                // below targets it.
                datas.firstOrNull { it.flag == 1 }?.check = true
                fragment.mAdapter.setNewData(datas)
                val currentIndex = fragment.mAdapter.data.indexOfFirst { (it as MicroNumberInfoBean).check }
                if (currentIndex > -1) {
                    fragment.mViewBinding.lvMicro.scrollToPosition(currentIndex)
                }
                // After the scroll, the checks are changed again and the list is set once more.
                // Without a room type change, the entry matching the current micro number is also
                // checked; otherwise the first checked entry is unchecked.
                if (!fragment.changeRoomType) {
                    val currentNumber = AvRoomDataManager.get().getCurrentMicroNumber()
                    datas.firstOrNull { it.number == currentNumber }?.check = true
                } else {
                    datas.firstOrNull { it.check }?.check = false
                }
                fragment.mAdapter.setNewData(datas)
            }

            else -> {
                // A null payload throws at the !! below, after the loading dialog has already been
                // dismissed.
                val finish = p1 as Boolean?
                dismissLoadingDialog(fragment.childFragmentManager)
                if (finish!!) {
                    fragment.showsDialog = false
                    fragment.dismissDialogFragment()
                }
            }
        }
    }
}
