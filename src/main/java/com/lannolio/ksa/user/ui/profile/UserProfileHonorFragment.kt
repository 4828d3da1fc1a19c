/*
 * Shows the viewed user's medals in a three-column grid and, unless the user is male, their family
 * wealth, wealth and charm totals. Both parts come from the activity-scoped UserInfoViewModel.
 * initViewData draws the values it already holds, and initViewObservable redraws on each emission.
 * updateMedal takes loadingLiveData as a UserProperty, and updateWealth takes userInfoLiveData as
 * a KSAUserInfoEntity.
 */
package com.lannolio.ksa.user.ui.profile

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.ksa.user.ui.adapter.UserProfileMedalAdapter
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.user.ui.databinding.FragmentUserProfileHonorBinding
import com.lannolio.lite.view.decoration.SpacingDecoration
import com.mivenix.lib.core.dpToPx

class UserProfileHonorFragment : BaseVBFragment<FragmentUserProfileHonorBinding>() {

    private val userInfoViewModel by activityViewModels<UserInfoViewModel>()

    /**
     * The adapter is created with the fragment, not with the view, so it survives view recreation.
     * onDestroyView detaches it from the RecyclerView.
     */
    private val medalAdapter = UserProfileMedalAdapter()

    override fun getLayoutId() = R.layout.fragment_user_profile_honor

    override fun initViewData() {
        super.initViewData()
        mViewBinding.root.applyInsets(null, mViewBinding.root)
        mViewBinding.medalRecycle.apply {
            // If context is null, the grid gets no layout manager and no adapter.
            context?.let {
                layoutManager = GridLayoutManager(it, 3)
                adapter = medalAdapter
                addItemDecoration(SpacingDecoration(4.dpToPx(), zeroValue, true))
            }
        }
        medalAdapter.setOnItemClickListener { _, _, _ ->
        }
        //勋章
        mViewBinding.medalTitle.setOnClick {
        }

        // Draws whatever the view model holds now. A null value gives the empty medal state.
        updateMedal(userInfoViewModel.loadingLiveData.value)

        //财富
        updateWealth((userInfoViewModel.userInfoLiveData.value as? KSAUserInfoEntity))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        userInfoViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // The safe cast turns any value that is not a UserProperty into null, which
            // updateMedal shows as empty.
            updateMedal(it as? UserProperty)
        }
        userInfoViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            updateWealth((it as? KSAUserInfoEntity))
        }
    }

    fun updateMedal(loadingData: UserProperty?) {
        // A null property or a null medal list becomes an empty list, which clears the adapter.
        // Exactly one of emptyView and the grid is visible afterwards.
        val data = loadingData?.medal ?: emptyList()
        medalAdapter.setNewData(data)

        mViewBinding.emptyView.isVisible = data.isEmpty()
        mViewBinding.medalRecycle.isVisible = data.isNotEmpty()
    }

    fun updateWealth(data: KSAUserInfoEntity?) {
        // Only an isMale of true hides the wealth block; false, a null isMale or null data all
        // show it. With null data or null wealthCharmData, the three numbers keep their previous
        // text.
        if (data?.isMale == true) {
            mViewBinding.llMaleWealth.viewGone()
        } else {
            mViewBinding.llMaleWealth.viewVisible()
            data?.wealthCharmData?.apply {
                mViewBinding.tvFamilyWealthNum.text =
                    NumberFormatUtils.formatPoint(familyWealthValue)
                mViewBinding.tvWealthNum.text = NumberFormatUtils.formatPoint(wealthValue)
                mViewBinding.tvCharmNum.text = NumberFormatUtils.formatPoint(charmValue)
            }
        }
    }

    override fun onDestroyView() {
        // This mirrors the gift fragment: the long-lived adapter is released from the RecyclerView
        // before the view is destroyed.
        mViewBinding.medalRecycle.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val zeroValue = 0
    }
}
