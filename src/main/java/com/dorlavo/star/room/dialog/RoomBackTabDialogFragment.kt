/*
 * Shows a bottom-anchored dialog that asks its view model for room background tabs and reacts to
 * the results. initDialog sizes and places the window, initViewData makes svLoad visible and
 * starts the request, and initViewObservable routes loading-state and tab-list updates to
 * RoomBackTabSetup handlers picked by index 0 and 1.
 */
package com.dorlavo.star.room.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.dialog.vm.RoomBackTabViewModel
import com.lannolio.lite.commom.base.FragmentAdapter
import roomUI.R
import roomUI.databinding.DialogRoomBackTabBinding

class RoomBackTabDialogFragment : BaseBDRoomDialogFragment<DialogRoomBackTabBinding>() {

    private val viewModelLazy: Lazy<RoomBackTabViewModel> = viewModels()

    /**
     * Built only on first access; the cast throws ClassCastException if DialogActionFunction
     * returns something other than a FragmentAdapter.
     */
    val tabLazy = lazy { DialogActionFunction(this, 2).invoke() as FragmentAdapter }

    override fun getLayoutId(): Int = R.layout.dialog_room_back_tab

    override fun initDialog() {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0,0, 0)
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // On a 2000 px screen this gives 1400 px; toInt truncates any fraction.
                height = (UIUtils.getScreenHeight() * 0.7).toInt()
            }
        }
        setCancelable(true)
    }

    override fun initViewData() {
        setFullScreenImmersive(false, false)
        mViewBinding.vpTheme.setNavigationBarPaddingBottom()
        mViewBinding.svLoad.viewVisible()

        viewModelLazy.value.getRoomBgTab()

    }

    override fun initViewObservable() {
        // Both observers are tied to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        viewModelLazy.value.loadingState.observe(this, Observer(RoomBackTabSetup(this, 0)))
        viewModelLazy.value.tabList.observe(this, Observer(RoomBackTabSetup(this, 1)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, obrinex.R.style.Fragment_dialog_style)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Set after super.setupDialog, so this animation style is the one that stays.
        dialog.window?.attributes?.windowAnimations = obrinex.R.style.ErbanWindowAnimationStyle
    }


    override fun scrollDismiss(): Boolean {
        return true
    }

    companion object {

    }

}
