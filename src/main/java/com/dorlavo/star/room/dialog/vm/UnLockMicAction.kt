/*
 * Defers a put-on-mic request: run passes the stored account, role and position to
 * WheatMicroPanelViewModel.memberUpMic.
 */
package com.dorlavo.star.room.dialog.vm

class UnLockMicAction(
    private val viewModel: WheatMicroPanelViewModel,
    private val account: Long,
    private val otherRole: Int,
    private val currentPosition: Int
) {

    fun run() {
        viewModel.memberUpMic(account, otherRole, currentPosition)
    }

}
