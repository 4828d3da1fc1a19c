package com.dorlavo.star.room

import com.dorlavo.star.room.dialog.RoomEntryPasswordDialogFragment

/**
 * Sends the password dialog's actions back to the given room activity.
 */
class RoomEntryPasswordCallback(val activity: BaseRoomActivity) :
    RoomEntryPasswordDialogFragment.RoomEntryPasswordActionCallback {

    /** The last room request is sent again with the password, the dialog showing its loading. */
    override fun confirmPassword(password: String) {
        val viewModel = activity.getApartmentViewModel()
        val params = viewModel.requestParams ?: return
        viewModel.roomPassword = password
        params["roomPwd"] = password
        viewModel.updateRoomPasswordRetryLoading(true)
        viewModel.roomService().requestRoomInfo(params).executeApi(RequestRoomInfoCallback(false, viewModel))
    }

    /** Closing the dialog without a password leaves the room screen. */
    override fun cancelPassword() {
        activity.finish()
    }
}
