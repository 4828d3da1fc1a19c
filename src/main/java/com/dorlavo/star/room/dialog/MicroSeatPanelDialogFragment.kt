/*
 * Bottom dialog that asks the view model to put the account from the arguments onto a mic seat
 * picked from a list. initParam reads the account, role, nick and seat count first, and
 * initViewData uses them to size the list margin and build the seat list from the room manager's
 * micQueue. A row tap goes through selectPosition, which stores selectedIndex and flags only that
 * entry as ready. Confirm sends that index to memberUpMic behind a loading dialog, and the
 * upMicResult observer closes the dialog and runs pendingAction on success.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lannolio.lite.IndexedMainObserver
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UIUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.dialog.adapter.WheatBitPanelAdapter
import com.dorlavo.star.room.dialog.vm.WheatMicroPanelViewModel
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import roomUI.R
import roomUI.databinding.DialogWheatMicPanelBinding

class MicroSeatPanelDialogFragment : BaseBDRoomDialogFragment<DialogWheatMicPanelBinding>() {
    val viewModel: WheatMicroPanelViewModel by viewModels()
    private var nick: String? = null
    /**
     * Filled from the arguments and sent unchanged as the target of memberUpMic.
     */
    @JvmField var account: Long = 0
    @JvmField var otherRole = 0
    private var adapter: WheatBitPanelAdapter? = null
    /**
     * Set by the caller and run only when upMicResult delivers true.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * -1 means no row is chosen. Confirm goes ahead only when the adapter returns an item at this
     * index.
     */
    @JvmField var selectedIndex = -1
    /**
     * Holds the same RoomQueueInfo objects that were given to the adapter, so the ready flags set
     * here show up in the rows after a refresh.
     */
    @JvmField var queueList: ArrayList<RoomQueueInfo>? = null
    private var micTotal = 10
    private val lazyQueueHelper = lazy(RoomLazyProvider(11))
    private val lazyHeaderHelper = lazy(RoomLazyProvider(12))

    override fun getLayoutId(): Int {
        return R.layout.dialog_wheat_mic_panel
    }

    override fun initDialog() {
        dialog?.window?.apply {
            // Full width, a fixed 438dp height and pinned to the bottom edge.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2Px(438))
            setWindowAnimations(obrinex.R.style.ErbanWindowAnimationStyle)
            setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)
        isCancelable = true
    }

    override fun initParam(bundle: Bundle?) {
        arguments?.let {
            account = it.getLong("account")
            otherRole = it.getInt("otherRole")
            nick = it.getString("nick")
            // With arguments present but no micTotal key, Bundle.getInt gives 0 and replaces the
            // default of 10.
            micTotal = it.getInt("micTotal")
        }
    }

    override fun initViewData() {
        mViewBinding.tvTitle.text =
            ResUtils.getString(R.string.invite) + "  " + nick + "  " + ResUtils.getString(R.string.room_person_02)
        AvRoomDataManager.getInstance()
        AvRoomDataManager.getInstance().getRoomMember(account.toString())
        AvRoomDataManager.getInstance()
        AvRoomDataManager.getInstance()
        AvRoomDataManager.getInstance().isOnMic(account)
        AvRoomDataManager.getInstance().isNormalMember(account.toString())
        // The top margin depends on the seat count: 3, 5 or 10 give 72dp, 9 or 15 give 24dp, and 2
        // gives 90dp. Any other count keeps the margin set in the layout.
        if (micTotal == 3 || micTotal == 5 || micTotal == 10) {
            val layoutParams = mViewBinding.lvList.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = UIUtils.dip2Px(72)
            mViewBinding.lvList.layoutParams = layoutParams
        }

        if (micTotal == 9 || micTotal == 15) {
            val layoutParams = mViewBinding.lvList.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = UIUtils.dip2Px(24)
            mViewBinding.lvList.layoutParams = layoutParams
        }

        if (micTotal == 2) {
            val layoutParams = mViewBinding.lvList.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = UIUtils.dip2Px(90)
            mViewBinding.lvList.layoutParams = layoutParams
        }

        adapter = WheatBitPanelAdapter(micTotal)
        mViewBinding.lvList.adapter = adapter
        mViewBinding.lvList.isNestedScrollingEnabled = false
        val manager = AvRoomDataManager.getInstance()
        val data = manager.micQueue
        val list = arrayListOf<RoomQueueInfo>()
        // Collect the seats 0..micTotal, skipping the entry keyed -1
        if (data != null && data.size() != 0) {
            val size = manager.micQueue.size()
            if (size > 0) {
                // The list is filled only when the queue holds more entries than micTotal, and
                // otherwise it stays empty. For example, with micTotal 10 and 12 entries, indexes
                // 0 to 10 are read. If index 0 is keyed -1, the list gets 10 seats.
                if (size > micTotal) {
                    for (i in 0..micTotal) {
                        val isRoomQueue = manager.micQueue.keyAt(i) != -1
                        if (isRoomQueue) {
                            list.add(manager.micQueue.valueAt(i) as RoomQueueInfo)
                        }
                    }
                }
            }
        }
        queueList = list
        adapter?.setNewData(list as List<Any>)
        // Clears every ready flag so the dialog opens with nothing selected.
        selectPosition(-1)
        adapter?.setOnItemClickListener { _, _, position -> selectPosition(position) }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        setOnClick(mViewBinding.ivBack) { dismiss() }
        setOnClick(mViewBinding.tvConfirm) {
            val a = adapter
            val i = selectedIndex
            if (a?.getItem(i) == null) {
                return@setOnClick
            }
            // The request position equals the list position, since the entry keyed -1 is not
            // in the list. For example, list position 0 sends posIndex 0.
            showLoadingDialog(childFragmentManager)
            viewModel.memberUpMic(account, otherRole, i)
        }
        // The loading dialog is closed on every result, not only on success.
        viewModel.upMicResult.observe(this, Observer { result ->
            dismissLoadingDialog(childFragmentManager)
            if (result == true) {
                pendingAction?.invoke()
            }
        })
        viewModel.refreshEvent.observe(this, RoomBackItemObserver(this, 2))
        viewModel.closeEvent.observe(this, IndexedMainObserver(6, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Fragment_dialog_style)
    }

    override fun scrollDismiss(): Boolean = KSAAppBasicConfig.getPhoneLevel().isHeight()

    /**
     * Each entry gets ready = (its index == position). So position -1, or any index past the end,
     * clears all of them. For example, position 2 in a 4-item list marks only the third entry.
     */
    fun selectPosition(position: Int) {
        selectedIndex = position
        queueList?.let { list ->
            var index = 0
            val size = list.size
            while (index < size) {
                list.getOrNull(index)?.ready = position == index
                index += 1
            }
            // Redraws every row, since up to two rows change: the newly selected one and the one
            // selected before.
            adapter?.notifyDataSetChanged()
        }
    }

    companion object
}
