/*
 * Lets the user edit a room name, prefilled from the "roomName" intent extra. The prefilled value
 * is stored in the view model and acts as the baseline. A text watcher refreshes the character
 * counter on each edit and enables the title bar's right button only while the text differs from
 * that baseline. Clicks on that button go to a ClickRouter, and events from the view model's name
 * event stream are passed to a RoomActionFunction handler.
 */
package com.dorlavo.star.room.setting

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.ClickRouter
import com.dorlavo.star.room.setting.vm.RoomNameViewModel
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import roomUI.databinding.ActivityRoomNameBinding

class RoomNameActivity : BaseVBActivity<ActivityRoomNameBinding>() {
    override fun getLayoutId(): Int {
        return RoomUiResources.layout.activity_room_name
    }

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    val viewModel by viewModels<RoomNameViewModel>()

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        mViewBinding.titleBar.setRightBtnClickListener(ClickRouter(this, 9))

        // If the extra is absent, the view model's name stays unset and the later comparison
        // treats the baseline as "", so any typed text enables the button.
        val roomName = intent?.getStringExtra("roomName")
        roomName?.let {
            viewModel.roomName.set(it)
            mViewBinding.etInput.setText(it)
            mViewBinding.tvNumber.text = it.length.toString()
            mViewBinding.etInput.setText(it)
        }
        // This fixed figure sits beside the live count; nothing here stops input from going past
        // it.
        mViewBinding.tvTotal.text = "50"

        // The watcher is added after the prefill setText calls, so prefilling does not run it and
        // the button keeps its layout state until the first edit.
        mViewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val string = it.toString()
                    // This counts UTF-16 units, so a character outside the basic plane, such as
                    // many emoji, adds 2.
                    mViewBinding.tvNumber.text = string.length.toString()
                    val titleBarRightBtn = mViewBinding.titleBar.getRightText()

                    // With baseline "Lobby", typing "Lobby2" enables the button, and deleting back
                    // to "Lobby" disables and greys it again.
                    if (string == viewModel.roomName.get().orEmpty()) {
                        titleBarRightBtn.isEnabled = false
                        titleBarRightBtn.setTextColor(
                            ResUtils.getColor(
                                CommonRes.color.text_tertiary
                            )
                        )
                    } else {
                        titleBarRightBtn.isEnabled = true
                        titleBarRightBtn.setTextColor(
                            ResUtils.getColor(
                                CommonRes.color.ui_kit_basic_color_purple_600
                            )
                        )
                    }
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // One handler instance is built and reused for every emitted event.
        val eventHandler = RoomActionFunction(this, 0)
        viewModel.roomNameEvent.observe(this) {
            eventHandler.invoke(it)
        }
    }

    companion object

}
