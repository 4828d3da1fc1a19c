/*
 * Lets a user edit a room reminder, showing its length against a total of 100 and enabling the
 * title bar's right button only when the text differs from the text it opened with. The starting
 * text comes from the "roomReminder" intent extra and is kept in the view model's reminderSetting
 * for that comparison. The right button is wired to ClickRouter with code 11. The view model's
 * playInfoEvent is observed through RoomActionFunction code 2, which publishes the posted string
 * and finishes the activity.
 */
package com.dorlavo.star.room.setting

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.ClickRouter
import com.dorlavo.star.room.setting.vm.BCRoomReminderViewModel
import obrinex.R as CommonRes
import roomUI.R
import roomUI.databinding.ActivityRoomReminderBinding

/************************************************************
 *
 * 房间提醒
 *
 ************************************************************/
class RoomReminderActivity : BaseVBActivity<ActivityRoomReminderBinding>() {

    /**
     * Obtained through viewModels, so the instance is scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel by viewModels<BCRoomReminderViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_room_reminder;
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        mViewBinding.titleBar.setRightBtnClickListener(
            ClickRouter(
                this,
                11
            )
        )
        intent?.let {
            // If the extra is absent, the fields stay untouched; the watcher then compares against
            // reminderSetting, treating null as empty text.
            val roomNotice = intent?.getStringExtra("roomReminder")
            if (roomNotice != null) {
                viewModel.reminderSetting.set(roomNotice)
                // This runs before the watcher is registered below, so setting the initial text
                // does not run the enable check.
                mViewBinding.etInput.setText(roomNotice)
                viewModel.reminderTitle.set(roomNotice.length.toString())
                mViewBinding.tvNumber.text = roomNotice.length.toString()
            }
        }

        viewModel.reminderContent.set("100")
        mViewBinding.tvTotal.text = "100"
        mViewBinding.etInput.addTextChangedListener(object : TextWatcher {
            // Counts the characters of the whole text, so "Hi!" shows 3. Text equal to the
            // original disables the button and greys it, and any other text enables it in purple,
            // so reverting an edit disables it again.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.reminderTitle.set(it.toString().length.toString())
                    mViewBinding.tvNumber.text = it.toString().length.toString()
                    if (it.toString() == viewModel.reminderSetting.get() ?: "") {
                        mViewBinding.titleBar.getRightText().isEnabled = false
                        mViewBinding.titleBar.getRightText().setTextColor(
                            ResUtils.getColor(
                                CommonRes.color.text_tertiary
                            )
                        )
                    } else {
                        mViewBinding.titleBar.getRightText().isEnabled = true
                        mViewBinding.titleBar.getRightText().setTextColor(
                            ResUtils.getColor(
                                CommonRes.color.ui_kit_basic_color_purple_600
                            )
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each posted reminder string is sent to RoomEventObserverManager.roomReminderEvent and
        // this activity finishes; a null post does nothing.
        viewModel.playInfoEvent.observe(this, Observer(RoomActionFunction(this, 2)::invoke))
    }

    companion object
}
