/*
 * Shows the family's medals in a three-column grid and opens a medal's info page when one is
 * tapped. It observes medalList, wires the grid and then asks the view model to load the list. The
 * results arrive through that observer.
 */
package com.dorlavo.star.family.detail

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.ksa.user.ui.adapter.UserProfileMedalAdapter
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.view.decoration.SpacingDecoration
import com.dorneren.ksa.family.R
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lin.router.api.LinRouter
import com.dorneren.ksa.family.databinding.FragmentFamilyMedalBinding

class FamilyMedalFragment :
    BaseVBFragment<FragmentFamilyMedalBinding>() {

    /**
     * Scoped to the activity, so this fragment shares medalList and familyId with the host
     * activity's other users of FamilyDetailViewModel.
     */
    private val viewModel by activityViewModels<FamilyDetailViewModel>()

    val medalAdapter = UserProfileMedalAdapter()

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_family_medal

    override fun initViewData() {
        super.initViewData()
        mViewBinding.root.applyInsets(null, mViewBinding.root)

        // Registered before the load request below so the result reaches the adapter. The observer
        // is tied to the view lifecycle.
        viewModel.medalList.observe(viewLifecycleOwner) {
            medalAdapter.setNewData(it)
        }

        mViewBinding.medalRecycle.run {
            // This return leaves initViewData, so without a context the medal list is never
            // requested.
            val context = context ?: return
            layoutManager = GridLayoutManager(context, 3)
            adapter = medalAdapter
            medalAdapter.setOnItemClickListener { _, _, position ->
                // The medal's page, for this family's medal.
                val medal = medalAdapter.data[position] as? UserMedalInfo ?: return@setOnItemClickListener
                LinRouter.createRequest("user/medal/MedalInfoActivity").apply {
                    this.context = context
                    // The route receives the tapped medal's id together with this family's id.
                    putLong(medal.medalId, "medalId")
                    putLong(viewModel.familyId, "familyId")
                    navigate(null)
                }
            }
            addItemDecoration(SpacingDecoration(4.dpToPx, 0, true))
        }

        viewModel.getFamilyMedalList()
    }
}
