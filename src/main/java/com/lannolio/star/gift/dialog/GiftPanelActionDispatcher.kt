/*
 * Dispatches the gift panel's clicks and callbacks through one function object whose fixed caseId
 * picks the branch, casting target and p1 to the types that branch expects. Most branches act on
 * GiftPanelDialogFragment: favoriting the selected gift, opening the count popup and the give-mode
 * popup, applying a chosen count, and hiding the dialog. Both popups build their binding and
 * window on first use and keep them on the fragment for reuse. Count selections re-enter the
 * dispatcher as case 4 with an Int instead of a View, and any unlisted caseId compares two
 * GiftMemberBean values by uid.
 */
package com.lannolio.star.gift.dialog

import android.view.LayoutInflater
import android.view.View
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
 * Because the branch is fixed at construction, pairing a caseId with the wrong target or argument
 * type fails only when invoked, as a ClassCastException from the casts.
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
                val giftId = selectedGiftId()
                // An id of 0 is treated as no gift selected, so the favorite button is reset and
                // no request is sent.
                if (giftId == 0L) {
                    updateFavoriteButton(0, false)
                } else {
                    viewModel.favoriteGift(giftId)
                    // The favorite label is hidden as soon as the request is issued, without
                    // waiting for its result.
                    viewBinding.tvGiftFavorites.visibility = View.GONE
                }
                Unit
            }

            2 -> with(target as GiftPanelDialogFragment) {
                p1 as View
                val llNum = viewBinding.llNum
                // The binding, options and click listener are set up only on the first open; later
                // opens reuse the stored popupBinding.
                if (popupBinding == null) {
                    // Options are listed top to bottom in this order, with -1 as the entry that
                    // asks for a typed count.
                    val options = arrayListOf(-1, 177, 77, 17, 7, 1)
                    PopupWindowGiftPanelBinding.inflate(LayoutInflater.from(requireContext())).also {
                        // The root is marked selected only when the panel did not come from chat.
                        it.root.isSelected = !isChatSource()
                        it.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        val numSelectorAdapter = GiftNumSelectorAdapter(source, options)
                        it.rv.adapter = numSelectorAdapter
                        numSelectorAdapter.setOnItemClickListener { _, _, position ->
                            // -1 ("other") asks for a typed count; a preset is taken as it is.
                            val number = numSelectorAdapter.getItem(position) ?: 1
                            if (number < 0) {
                                popupWindow?.dismiss()
                                val dialog = InputGiftNumberBottomDialog()
                                // A typed count goes through case 4 just like a preset, so both
                                // paths update the label and viewModel the same way.
                                dialog.onNumberConfirmed = { GiftPanelActionDispatcher(this, 4)(it) }
                                dialog.show(parentFragmentManager, "giftNumber")
                            } else {
                                GiftPanelActionDispatcher(this, 4)(number)
                            }
                        }
                    }.also { popupBinding = it }
                }
                if (popupWindow == null) {
                    // The window is created once; both lambdas defer to GiftPanelProvider (cases 3
                    // and 5), the first returning the content View.
                    popupWindow = SmartPopupWindow.create(
                        0,
                        { GiftPanelProvider(this, 3)() as View },
                        { GiftPanelProvider(this, 5)() }
                    )
                }

                popupWindow?.showAbove(llNum)
                // The arrow is flipped while the popup is shown.
                viewBinding.ivNumberArrow.rotationX = 180f
                Unit
            }

            3 -> with(target as GiftPanelDialogFragment){
                p1 as View
                val secondaryAnchor=viewBinding.ivArrow
                // The list always holds exactly modes 1 and 2, with the one equal to
                // viewModel.giveMode marked selected; for giveMode 0 neither is, and because it is
                // built once, later giveMode changes are not reflected here.
                if (giveModeAdapter == null) {
                    val index1 = GiftGiveBean(1)
                    index1.selected = viewModel.giveMode == 1
                    val index2= GiftGiveBean(2)
                    index2.selected = viewModel.giveMode == 2
                    val list = arrayListOf(index1, index2)
                    giveModeAdapter = GiftGiveModeSelectorAdapter(source, list)
                    giveModeAdapter!!.setOnItemClickListener(GiftItemClickListener(this, 1))
                }
                if (secondaryPopupBinding == null) {
                    secondaryPopupBinding = PopupWindowGiftPanelBinding.inflate(LayoutInflater.from(requireContext()))
                        .also {
                            it.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            it.rv.adapter = giveModeAdapter
                        }
                }
                if(secondaryPopupWindow==null){
                    secondaryPopupWindow= SmartPopupWindow.create(
                        0,
                        { GiftPanelProvider(this, 1)() as View },
                        { GiftPanelProvider(this, 2)() }
                    )
                }
                // The popup opens 6dp below the arrow icon.
                secondaryPopupWindow!!.showBelow(
                    secondaryAnchor, 6.dpToPx
                )
                // The arrow flips only while no give mode is chosen (giveMode 0).
                if (viewModel.giveMode == 0) viewBinding.ivArrow.rotationX= 180f
                Unit
            }

            4 -> with(target as GiftPanelDialogFragment) {
                // Here p1 is the chosen count; the popup closes and both the label and
                // viewModel.giftNum take the new value.
                val number = p1 as Int
                popupWindow?.dismiss()
                viewBinding.tvNumber.text = "$number"
                viewModel.giftNum=number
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
