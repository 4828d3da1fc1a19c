/*
 * Runs one face action picked by an integer type against an untyped owner, and the owner must
 * match the type or the cast throws. Types 0 and 1 act on a RoomInputFaceChildFragment: 0 moves
 * the selected custom face to the front, 1 asks for delete confirmation and hands the delete to
 * FaceSheetAction. Any other type acts on an OfficialFaceInfoActivity and toggles collection of
 * the package it shows.
 */
package com.dorlavo.star.room.inputFunction

import android.view.View
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.showLoadingDialog
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources

class FaceActionListener(private val owner: Any, private val type: Int) : (View?) -> Unit {
    override fun invoke(view: View?) {
        when (type) {
            0 -> {
                with(owner as RoomInputFaceChildFragment) {
                    popupWindow?.dismiss()
                    showLoadingDialog(childFragmentManager)
                    // When selectedFace or its coverUrl is null, the elvis return leaves invoke,
                    // after the popup has been dismissed and the loading dialog shown.
                    getFaceViewModel().moveToFrontCustomFace(selectedFace?.coverUrl ?: return)
                }
            }

            1 -> {
                with(owner as RoomInputFaceChildFragment) {
                    popupWindow?.dismiss()
                    // Confirming runs FaceSheetAction type 1, which shows loading and removes the
                    // selected custom face.
                    DialogUtils.showBmCommonDialog1(
                        requireContext(),
                        ResUtils.getString(RoomUiResources.string.delete_this_sticker),
                        ResUtils.getString(CommonRes.string.confirm),
                        { FaceSheetAction(owner, 1)() }
                    )
                }
            }

            else -> {
                with(owner as OfficialFaceInfoActivity) {
                    // Nothing happens when the view model or its officialFaceInfo value is null.
                    with(getViewModel()?.officialFaceInfo?.value) {
                        if (this != null) {
                            showLoadingDialog(supportFragmentManager)
                            // A collectStatus of 0 leads to adding; any other value removes.
                            if (collectStatus == 0) {
                                getViewModel()?.addOfficialFaceInfo(id)
                            } else {
                                getViewModel()?.removeOfficialFaceInfo(id)
                            }
                        }
                    }
                }
            }
        }
    }
}
