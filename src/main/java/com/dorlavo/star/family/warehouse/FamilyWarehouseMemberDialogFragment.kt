/*
 * Shows a dialog anchored to the bottom of the screen that lists family members, so one can be
 * chosen to receive a gift from the family warehouse. initParam reads the family id from the
 * arguments. initViewData sizes the window, attaches the adapter and asks the ViewModel to load
 * that family's members. initViewObservable sends the ViewModel's toast text to ToastUtils and
 * passes each member list to a FamilyWarehouseMemberLambda built with mode 0. The window setup is
 * applied again in onStart, and callback is cleared when the view is destroyed.
 */
package com.dorlavo.star.family.warehouse

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lannolio.lite.utils.UserInfoUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.DialogFamilyWarehouseMemberBinding

/**
 * @desc 家族仓库选择赠送成员弹窗
 */
class FamilyWarehouseMemberDialogFragment :
    BaseVBDialogFragment<DialogFamilyWarehouseMemberBinding>() {

    /**
     * Stays 0 when no id is passed, and the ViewModel then posts an empty list without making a
     * request.
     */
    private var familyId: Long = 0L
    private var giftIconUrl: String? = null

    var callback: FamilyWarehouseSendGiftHandler? = null

    private val viewModel: FamilyWarehouseMemberViewModel by viewModels()

    // A picked member goes to callback, then the dialog closes (FamilyWarehouseMemberLambda 1).
    val adapter: FamilyWarehouseMemberAdapter by lazy {
        FamilyWarehouseMemberAdapter(UserInfoUtils.getCurrentId()) { member ->
            FamilyWarehouseMemberLambda(this, 1).invoke(member)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_family_warehouse_member

    companion object {}

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Bundle.getLong already returns 0 for a missing key, so the elvis default only applies
        // when there are no arguments at all.
        familyId = arguments?.getLong("familyId") ?: 0L
        giftIconUrl = arguments?.getString("giftIconUrl")
    }

    override fun initViewData() {
        super.initViewData()
        setupWindow()
        binding.rvMemberList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FamilyWarehouseMemberDialogFragment.adapter
        }
        // Runs each time the view is created, so a recreated view fetches the list again.
        viewModel.loadFamilyMembers(familyId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mToast.observe(viewLifecycleOwner, Observer {
            ToastUtils.showShort(it)
        })

        viewModel.membersLiveData.observe(viewLifecycleOwner, Observer {
            FamilyWarehouseMemberLambda(this, 0).invoke(it)
        })
    }

    private fun setupWindow() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lp = window.attributes
            lp.dimAmount = 0.45f
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)
            val displayMetrics = resources.displayMetrics
            // The dialog fills the full width and 70% of the screen height; for example, a display
            // 2000 px tall gives a height of 1400 px.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (displayMetrics.heightPixels * 0.7f).toInt()
            )
            window.setWindowAnimations(obrinex.R.style.ErbanWindowAnimationStyle)
        }
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // Applied again here because setupWindow skips its window block whenever dialog or its
        // window is still null during initViewData.
        setupWindow()
    }

    override fun onDestroyView() {
        // Cleared before the view goes away so the handler is not kept past the view's life; it
        // must be set again after any recreation.
        callback = null
        super.onDestroyView()
    }
}
