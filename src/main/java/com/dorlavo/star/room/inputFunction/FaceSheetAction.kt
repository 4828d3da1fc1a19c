/*
 * With type 0 it returns the big-face preview root, which serves as popup content and needs
 * bigFaceBinding set. Any other type shows loading, starts removing the selected custom face and
 * returns Unit.
 */
package com.dorlavo.star.room.inputFunction

import com.lannolio.lite.dialog.showLoadingDialog

class FaceSheetAction(private val fragment: RoomInputFaceChildFragment, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                fragment.bigFaceBinding!!.root
            }

            else -> {
                with(fragment) {
                    showLoadingDialog(childFragmentManager)
                    getFaceViewModel().removeCustomFace(selectedFace?.coverUrl ?: return@with)
                }
            }
        }
    }
}
