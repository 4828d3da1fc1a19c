package com.dorlavo.star.room.screenmsg.v

import android.view.View
import com.dorlavo.star.room.inputFunction.FaceController

/**
 * The face popup's button on an image message: closes the popup, then removes faceUrl from the
 * custom faces when isFav, else adds it. Nothing is sent while no room has attached FaceController.
 */
class FaceUrlAction(
    private val msgView: ImageMsgView,
    private val isFav: Boolean,
    private val faceUrl: String
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        msgView.popupWindow?.dismiss()
        val faceViewModel = FaceController.getInstance().viewModel ?: return
        if (isFav) faceViewModel.removeCustomFace(faceUrl) else faceViewModel.addCustomFace(faceUrl)
    }
}
