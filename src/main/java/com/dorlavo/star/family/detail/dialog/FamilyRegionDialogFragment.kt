/*
 * Shows a bottom-sheet list of region names and reports the picked one with its two-letter country
 * code. The listener is taken from the host context in onAttach and cleared in onDetach.
 * onViewCreated fills regionCodes from localized names, gives the names to the adapter and routes
 * row clicks to FamilyDialogClickListener. That listener looks the code back up in regionCodes,
 * calls onRegionSelected and dismisses the dialog. onStart places the window at the bottom, full
 * width and wrap-content high, on a transparent background.
 */
package com.dorlavo.star.family.detail.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.DialogFamilyRegionListBinding

class FamilyRegionDialogFragment : BaseBDDialogFragment<DialogFamilyRegionListBinding>() {

    var listener: FamilyRegionDialogFragmentListener? = null
    /**
     * Keys are localized display names, filled in onViewCreated. Because a HashMap keeps no
     * insertion order, the list rows need not follow the order in which entries are added.
     */
    val regionCodes = HashMap<String, String>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_family_region_list
    }

    override fun initViewData() {
        super.initViewData()
        setFullScreenImmersive(true, true)
        mViewBinding.rootView.setNavigationBarPaddingBottom()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, listener stays null and picking a row only
        // dismisses the dialog.
        if (context is FamilyRegionDialogFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so the layout is set here rather than
        // at creation.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            setWindowAnimations(obrinex.R.style.TopCommonWindowAnimationStyle)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.rootView.applyInsets(
            null,
            mViewBinding.rootView
        )
        val adapter = StringAdapter()

        // Two regions whose localized names were equal would share one key, leaving a single row
        // with the later code.
        regionCodes[getString(R.string.qatar)] = "QA"
        regionCodes[getString(R.string.united_arab_emirates)] = "AE"
        regionCodes[getString(R.string.kuwait)] = "KW"
        regionCodes[getString(R.string.saudi_arabia)] = "SA"
        regionCodes[getString(R.string.bahrain)] = "BH"
        regionCodes[getString(R.string.oman)] = "OM"
        regionCodes[getString(R.string.turkey)] = "TR"
        regionCodes[getString(R.string.iraq)] = "IQ"
        regionCodes[getString(R.string.jordan)] = "JO"
        regionCodes[getString(R.string.egypt)] = "EG"
        regionCodes[getString(R.string.morocco)] = "MA"
        regionCodes[getString(R.string.iran)] = "IR"
        regionCodes[getString(R.string.lebanon)] = "LB"
        regionCodes[getString(R.string.palestine)] = "PS"
        regionCodes[getString(R.string.syria)] = "SY"
        regionCodes[getString(R.string.yemen)] = "YE"

        // The adapter gets only the names; codes stay in regionCodes for the click handler to look
        // up.
        adapter.setNewData(regionCodes.keys.toList())

        // Only item clicks are wired here; the listener's child-click path is used by the invite
        // dialog instead.
        adapter.onItemClickListener = FamilyDialogClickListener(this)
        mViewBinding.recycler.adapter = adapter

        mViewBinding.cancel.setOnClick(FamilyInviteJoinTypeDialogAction(this, 3))
    }

    override fun initDialog() {
    }

    override fun scrollDismiss(): Boolean {
        return true
    }

    inner class StringAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_region_string) {

        override fun convert(helper: BaseViewHolder, item: String?) {
            // A null item returns early, so a recycled row would keep its earlier text.
            item ?: return
            helper.setText(R.id.regionText, item)
        }
    }

    /**
     * As a fun interface it can be implemented with a lambda, though onAttach only picks it up
     * from the host context.
     */
    fun interface FamilyRegionDialogFragmentListener {
        fun onRegionSelected(regionName: String, countryCode: String)
    }

    companion object {
    }
}
