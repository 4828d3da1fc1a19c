/*
 * Handles clicks on a row of the mic-apply list and reaches the apply dialog through the adapter's
 * listener. Kind 0 sends a mic request for the row's user through that dialog. Any other kind
 * opens a seat panel fragment for that user, passing the uid, nickname, role and the room's mic
 * total as arguments. Nothing happens when the adapter has no listener.
 */
package app.room.micro

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.WsDataUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.MicroSeatPanelDialogFragment
import com.dorlavo.star.room.dialog.adapter.MicroApplyAdapter
import com.dorlavo.star.room.dialog.m.WaitListBean

class MicroApplyClickAction(
    val adapter: MicroApplyAdapter,
    val holder: BaseViewHolder,
    val bean: WaitListBean,
    val kind: Int,
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        when (this.kind) {
            0 -> {
                val listener = this.adapter.listener
                if (listener != null) {
                    val position = this.holder.layoutPosition
                    // A missing uid is sent as 0 instead of skipping the request.
                    val uid = this.bean.uid ?: 0L
                    listener.applyDialog.requestApplyMic(2, uid)
                }
            }

            else -> {
                val listener = this.adapter.listener
                if (listener != null) {
                    val position = this.holder.layoutPosition
                    val uid = this.bean.uid ?: 0L
                    // A null nickname falls back to an empty string and a null role falls back to
                    // 0, so the bundle always holds all four keys.
                    val nick = WsDataUtils.getUserNick(this.bean) ?: ""
                    val newRole = this.bean.otherRole ?: 0
                    val applyDialog = listener.applyDialog
                    // Only open the seat panel while the dialog is still attached to an activity
                    if (applyDialog.activity != null) {
                        val micTotal = AvRoomDataManager.getInstance().getMicTotal()
                        val fragment = MicroSeatPanelDialogFragment()
                        val bundle = Bundle()
                        bundle.putLong("account", uid)
                        bundle.putString("nick", nick)
                        bundle.putInt("otherRole", newRole)
                        bundle.putInt("micTotal", micTotal)
                        fragment.arguments = bundle
                        // The panel reuses the dialog's panel listener, and the dialog keeps a
                        // reference to the new fragment before it is shown.
                        fragment.panelListener = applyDialog.panelListener
                        applyDialog.seatPanelDialog = fragment
                        fragment.show(applyDialog.parentFragmentManager, "WheatMicroPanel")
                    }
                }
            }
        }
    }
}
