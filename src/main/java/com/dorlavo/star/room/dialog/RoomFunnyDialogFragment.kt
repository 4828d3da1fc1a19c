/*
 * Shows a room dialog anchored at the bottom of the screen, with a vertical list of game entries:
 * dice, a two-digit random number and a three-digit random number. initViewData builds this fixed
 * list and pushes it into the view model's uiEvent LiveData. It then observes that LiveData with a
 * RoomDialogActionHandler (code 5). Taps on list items reach a RoomDialogClickListener (code 6)
 * that is handed to the adapter. initDialog sets the dim and the bottom gravity, and setupDialog
 * sets the window animation style.
 */
package com.dorlavo.star.room.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.RoomMoreItemBean
import com.dorlavo.star.room.dialog.adapter.RoomGameAdapter
import com.dorlavo.star.room.dialog.vm.RoomFunnyViewModel
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import roomUI.databinding.FragmentRoomFunnyBinding

class RoomFunnyDialogFragment : BaseBDRoomDialogFragment<FragmentRoomFunnyBinding>() {

    val viewModel: RoomFunnyViewModel by viewModels()


    companion object {
        const val DEFAULT_VALUE = 0
    }

    var gameAdapter: RoomGameAdapter? = null

    var items: MutableList<RoomMoreItemBean>? = null

    override fun initParam(arguments: Bundle?) {
        // A missing "list" argument leaves items null. An argument that is not a List throws
        // ClassCastException, and the element type is not checked.
        items = this.arguments?.getSerializable("list") as MutableList<RoomMoreItemBean>?
        val roomIfLock = this.arguments?.getInt("roomIfLock", DEFAULT_VALUE)
    }

    override fun getLayoutId(): Int = RoomUiResources.layout.fragment_room_funny

    override fun initDialog() {
        dialog?.let {
            it.window?.apply {
                val params = attributes
                attributes = params
                params?.dimAmount = 0.6f
                OutlinedAppHelpers.s(
                    0,
                    this,
                    -1,
                    -2,
                    Gravity.BOTTOM
                )

            }
        }
    }

    override fun initViewData() {

        val currentUserId = UserInfoUtils.getCurrentId()
        val managerList = AvRoomDataManager.getInstance().isInManagerList(UserInfoUtils.getCurrentIdLong()) ||
                AvRoomDataManager.getInstance().isRoomOwner()
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter only forwards item taps to this listener, which is bound to the fragment
        // with code 6.
        gameAdapter = RoomGameAdapter(RoomDialogClickListener(this, 6))

        mViewBinding.recyclerView.adapter = gameAdapter
        val threeNumber = RoomMoreItemBean(ResUtils.getString(RoomUiResources.string.random_number), "three_number")
        val twoNumber = RoomMoreItemBean(ResUtils.getString(CommonRes.string.random_digit_colon), "two_number")
        // Setting the value before observe is fine. LiveData hands its current value to a new
        // observer once the owner is started, so the handler still gets this list. setValue must
        // also run on the main thread.
        viewModel.uiEvent.value = mutableListOf(
            RoomMoreItemBean(ResUtils.getString(RoomUiResources.string.put_dice), "dice")
        ).apply {
            // The final order is dice, two_number, three_number, even though threeNumber is built
            // first.
            add(twoNumber)
            add(threeNumber)
        }
        // The method reference binds a single RoomDialogActionHandler instance, which then
        // receives every list that uiEvent emits.
        viewModel.uiEvent.observe(this,
            RoomDialogActionHandler(this, 5)::invoke)

    }

    /**
     * Whether a scroll dismisses the dialog follows the device compatibility flag isHeight.
     */
    override fun scrollDismiss() = KSAAppBasicConfig.getPhoneCompat().isHeight

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The animation style is written into the window's existing attributes object. If there is
        // no window, this step is skipped.
        dialog.window?.apply {
            attributes?.apply {
                windowAnimations = CommonRes.style.ErbanWindowAnimationStyle
            }
        }
    }
}
