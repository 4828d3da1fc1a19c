/*
 * Shows a list dialog whose rows come from a comma-separated string and marks one row as selected.
 * newInstance puts the inputs into the fragment arguments, and initParam copies them into fields.
 * initViewData then splits the string into the adapter and sets the title, so it depends on
 * initParam having run first. The inner adapter shares selectedPosition and selectedItem with the
 * fragment: binding the row at selectedPosition shows the checked icon and records that row's text
 * in selectedItem. initViewObservable wires up the view model's roomBlackEvent and the confirm
 * button.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.dialog.vm.RoomBlackViewModel
import roomUI.R
import roomUI.databinding.DialogRoomBlackListManagerBinding

class RoomBlackListManagerDialogFragment : BaseBDRoomDialogFragment<DialogRoomBlackListManagerBinding>() {

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel: RoomBlackViewModel by viewModels()

    /**
     * Stays null when amount is null, and then no adapter is attached to the list.
     */
    var adapter: BlackListManagerAdapter? = null

    var amount: String? = null
    var title: String? = null
    var account: String? = null
    var roomId: Long = 0L
    var roomUId: Long = 0L
    var userOtherRole: Int = 0
    /**
     * Written only while the row at selectedPosition is being bound, so it stays null until that
     * row is bound.
     */
    var selectedItem: String? = null
    /**
     * Defaults to 0, so the first row shows the checked icon when the list is first bound.
     */
    var selectedPosition: Int = 0

    override fun getLayoutId(): Int = R.layout.dialog_room_black_list_manager

    override fun initDialog() {
        dialog?.window?.let { window ->
            OutlinedAppHelpers.s(0, window, -1, -2, 17)
        }
    }

    override fun initParam(bundle: Bundle?) {
        // Reads from the fragment arguments rather than the bundle parameter; a missing key gives
        // null for a string and 0 for a number.
        arguments?.let { args ->
            amount = args.getString("amount")
            title = args.getString("title")
            account = args.getString("account")
            roomId = args.getLong("roomId")
            roomUId = args.getLong("roomUId")
            userOtherRole = args.getInt("userOtherRole")
        }
    }

    override fun initViewData() {
        amount?.let { text ->
            val list = text.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            adapter = BlackListManagerAdapter(list).apply {
                setOnItemClickListener(RoomDialogClickListener(this@RoomBlackListManagerDialogFragment, 3))
            }
            mViewBinding.lvList.adapter = adapter
        }
        // A null title leaves the view with empty text.
        mViewBinding.tvTitle.text = title
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.roomBlackEvent.observe(this) { RoomActionHandler(4)(it) }

        mViewBinding.tvConfirm.setOnDoubleClickListener(
            callBack = RoomDialogActionHandler(this, 4),
        )
    }

    /**
     * Inner so that binding can read selectedPosition and write selectedItem on the fragment.
     */
    inner class BlackListManagerAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BlackListManagerAdapter.ViewHolder>(
            R.layout.item_back_list_more_manager,
            data,
        ) {

        inner class ViewHolder(view: View) : BaseViewHolder(view) {
            val messageView: TextView = view.findViewById(R.id.tv_message)
            val checkView: ImageView = view.findViewById(R.id.iv_selete)
        }

        override fun convert(helper: ViewHolder, item: String) {
            helper.messageView.text = item
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Runs after super, which fills messageView through convert, so the text read here
            // belongs to this row's item.
            if (selectedPosition == position) {
                holder.checkView.setImageResource(obrinex.R.drawable.ic_room_rule_check)
                selectedItem = holder.messageView.text.toString()
            } else {
                holder.checkView.setImageResource(obrinex.R.drawable.ic_room_rule_un_check)
            }
        }
    }

    companion object {
        fun newInstance(
            amount: String?,
            title: String?,
            account: String?,
            userOtherRole: Int?,
            roomId: Long,
            roomUId: Long,
        ): RoomBlackListManagerDialogFragment {
            return RoomBlackListManagerDialogFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones initParam reads.
                    putString("amount", amount)
                    putString("title", title)
                    putString("account", account)
                    putLong("roomId", roomId)
                    putLong("roomUId", roomUId)
                    // A null role is stored as 0, the same value initParam gets for a missing key.
                    putInt("userOtherRole", userOtherRole ?: 0)
                }
            }
        }
    }
}
