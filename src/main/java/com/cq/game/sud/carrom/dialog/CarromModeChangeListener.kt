/*
 * Keeps the create dialog's selected CarromMode in step with its three radio buttons, setting
 * fragment.mode and the matching win-tip text on each check change.
 */
package com.cq.game.sud.carrom.dialog

import android.widget.RadioGroup
import com.cq.game.provider.CarromMode
import com.cq.game.sud.SudResourceIds

class CarromModeChangeListener(private val fragment: CarromCreateDialogFragment) : RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Only rbFirst, rbSecond and rbThird are handled; any other checkedId leaves both the mode
        // and the tip text as they were.
        when (checkedId) {
            SudResourceIds.id.rbFirst -> {
                fragment.mode = CarromMode.Classic
                fragment.mViewBinding.tvWinTips.text =
                    fragment.resources.getString(SudResourceIds.string.carrom_pool_classic_btn_tips)
            }
            SudResourceIds.id.rbSecond -> {
                fragment.mode = CarromMode.Mode2V2
                fragment.mViewBinding.tvWinTips.text =
                    fragment.resources.getString(SudResourceIds.string.carrom_pool_2v2_btn_tips)
            }
            SudResourceIds.id.rbThird -> {
                fragment.mode = CarromMode.Freestyle
                fragment.mViewBinding.tvWinTips.text =
                    fragment.resources.getString(SudResourceIds.string.carrom_pool_freestyle_btn_tips)
            }
        }
    }

}
