/*
 * Opens the family detail screen using the rank data held by the fragment's view model. Mode 0
 * opens the first entry of the rank list, and any other mode opens the current user's own entry
 * ("me"). Nothing is launched when there is no rank data, the list is empty, or the own entry has
 * no unionId.
 */
package com.dorlavo.star.family.rank

import com.lannolio.lite.data.FamilyRankBean
import com.dorlavo.star.family.detail.FamilyDetailNewActivity

class FamilyRankNavigator(private val fragment: FamilyRankFragment, private val mode: Int) :
  () -> Unit {

  override fun invoke() {
    when (mode) {
      0 -> {
        // The top entry is still opened when its unionId is null, and 0 is passed as the id.
        if ((fragment.viewModel.rankLiveData.value as FamilyRankBean?)?.rankList?.isNotEmpty() == true) {
          (fragment.viewModel.rankLiveData.value as FamilyRankBean?)?.rankList?.get(0)?.let { first ->
            FamilyDetailNewActivity.start(fragment.requireContext(), first.unionId ?: 0L)
          }
        }
      }

      else -> {
        (fragment.viewModel.rankLiveData.value as FamilyRankBean?)?.me?.unionId?.let { unionId ->
          FamilyDetailNewActivity.start(fragment.requireContext(), (fragment.viewModel.rankLiveData.value as FamilyRankBean?)?.me?.unionId ?: 0L)
        }
      }
    }
  }

}
