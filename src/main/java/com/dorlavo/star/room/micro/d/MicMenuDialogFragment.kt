/*
 * Shows a bottom-anchored dialog that lists menuItems through MicMenuAdapter. initDialog sets up
 * the window, and initViewData binds the list. Tapping a row passes that row's menuType to
 * clickListener, if one is set, and then closes the dialog. The cancel view only closes it.
 * menuItems is handed to the adapter once in initViewData, so fill it before then.
 */
package com.dorlavo.star.room.micro.d

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.dorlavo.star.room.core.bean.MicMenuBean
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import com.dorlavo.star.room.interfaces.OnMicMenuClickListener
import com.dorlavo.star.room.micro.adapter.MicMenuAdapter
import roomUI.R
import roomUI.databinding.DialogMicMenuListBinding

class MicMenuDialogFragment :
    BaseBDRoomDialogFragment<DialogMicMenuListBinding>() {

    @JvmField var menuItems = arrayListOf<MicMenuBean>()
    @JvmField var clickListener: OnMicMenuClickListener? = null
    /**
     * Assigned in initViewData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MicMenuAdapter

    override fun getLayoutId() = R.layout.dialog_mic_menu_list

    override fun initDialog() {
        dialog?.let {
            it.window?.let { window ->
                window.setDimAmount(0f)
                window.attributes?.windowAnimations = obrinex.R.style.ErbanWindowAnimationStyle
                // Full width, wrap-content height, anchored to the bottom.
                OutlinedAppHelpers.s(0, window, -1, -2, 80)
            }
        }
    }

    override fun initViewData() {
        setFullScreenImmersive()
        mViewBinding.root.setNavigationBarPaddingBottom()
        mAdapter = MicMenuAdapter()
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.data[i]
            // With no listener set, the tap still dismisses the dialog.
            clickListener?.let {
                when (item) {
                    is MicMenuBean -> it.onMicMenuSelected(item.menuType)
                }
            }
            // Unlike dismiss(), this does not throw IllegalStateException if the host's state is
            // already saved.
            dismissAllowingStateLoss()
        }
        with(mViewBinding.lvList) {
            this.adapter = mAdapter
        }
        mAdapter.setNewData(menuItems)
        mViewBinding.tvCancel.setOnClick {
            dismissAllowingStateLoss()
        }
    }
}
