package com.lannolio.star.gift.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.credentials.playservices.controllers.identityauth.beginsignin.f_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.star.gift.adapter.GiftGiveModeSelectorAdapter
import com.lannolio.star.gift.adapter.GiftNumSelectorAdapter
import com.lannolio.star.gift.bean.GiftGiveBean
import com.lannolio.star.gift.bean.GiftMemberBean
import elneRo.databinding.PopupWindowGiftPanelBinding
import kotlinx.coroutines.launch

/**
 * One callback type for several panel actions, picked by caseId; what p1 holds depends on the
 * case.
 */
class GiftPanelActionDispatcher(val target: Any, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> with(target as GiftPanelDialogFragment) {
                p1 as View
                viewLifecycleOwner.lifecycleScope.launch {
                }
                Unit
            }

            1 -> with(target as GiftPanelDialogFragment) {
                p1 as View
                val giftId = selectedGiftId
                // With giftId 0 no favourite request is sent and the button is reset instead.
                if (giftId == 0L) {
                    updateFavoriteButton(0, false)
                } else {
                    viewModel.addFavoriteGift(giftId)
                    viewBinding.tvGiftFavorites.visibility = View.GONE
                }
                Unit
            }

            2 -> with(target as GiftPanelDialogFragment) {
                p1 as View
                val llNum = viewBinding.llNum
                // The number popup and its binding are built on first tap and reused afterwards;
                // the list order is the order the choices are shown in.
                if (popupBinding == null) {
                    val options = arrayListOf(-1, 177, 77, 17, 7, 1)
                    PopupWindowGiftPanelBinding.inflate(LayoutInflater.from(requireContext())).also {
                        // Root selection state marks whether the panel was opened outside chat.
                        it.root.isSelected = !isChatSource()
                        it.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        val numSelectorAdapter = GiftNumSelectorAdapter(source, options)
                        it.rv.adapter = numSelectorAdapter
                        numSelectorAdapter.setOnItemClickListener(f_2(10, this, numSelectorAdapter))
                    }.also { popupBinding = it }
                }
                if (popupWindow == null) {
                    popupWindow = SmartPopupWindow.create(
                        0,
                        GiftPanelPopupCallback(this, 3),
                        GiftPanelPopupCallback(this, 5)
                    )
                }

                popupWindow?.showAbove(llNum)
                // The arrow stays flipped while the popup is shown.
                viewBinding.ivNumberArrow.rotationX = 180f
                Unit
            }

            3 -> with(target as GiftPanelDialogFragment){
                p1 as View
                val secondaryAnchor=viewBinding.ivArrow
                // Item selection is taken from giveMode only when the adapter is first built;
                // later giveMode changes do not reach it.
                if (giftGiveModeAdapter == null) {
                    val index1 = GiftGiveBean(1)
                    index1.isSelected = viewModel.giveMode == 1
                    val index2= GiftGiveBean(2)
                    index2.isSelected = viewModel.giveMode == 2
                    val list = arrayListOf(index1, index2)
                    giftGiveModeAdapter = GiftGiveModeSelectorAdapter(source, list)
                    giftGiveModeAdapter!!.setOnItemClickListener(GiftPanelItemClickListener(this, 1))
                }
                if (secondaryPopupBinding == null) {
                    secondaryPopupBinding = PopupWindowGiftPanelBinding.inflate(LayoutInflater.from(requireContext()))
                        .also {
                            it.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            // The popup reuses the shared give-mode adapter rather than making its
                            // own.
                            it.rv.adapter = giftGiveModeAdapter
                        }
                }
                if(secondaryPopupWindow==null){
                    secondaryPopupWindow= SmartPopupWindow.create(
                        0,
                        GiftPanelPopupCallback(this, 1),
                        GiftPanelPopupCallback(this, 2)
                    )
                }
                secondaryPopupWindow!!.showBelow(
                    secondaryAnchor, 6.dpToPx
                )
                // The arrow is flipped only when giveMode is 0.
                if (viewModel.giveMode == 0) viewBinding.ivArrow.rotationX= 180f
                Unit
            }

            4 -> with(target as GiftPanelDialogFragment) {
                // Here p1 is the chosen count; the popup closes and both the label and
                // viewModel.giftNumber take the new value.
                val number = p1 as Int
                popupWindow?.dismiss()
                viewBinding.tvNumber.text = "$number"
                viewModel.giftNumber=number
                Unit
            }

            5 -> {
                p1 as View
                (target as GiftPanelDialogFragment).hideDialog()
                Unit
            }
            else -> (p1 as GiftMemberBean).uid==(target as GiftMemberBean).uid
        }
    }
}
