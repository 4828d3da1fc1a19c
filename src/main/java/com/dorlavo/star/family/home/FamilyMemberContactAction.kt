/*
 * A callback for the member contact fragment whose result depends on kind. Kind 0 opens the free
 * review screen for the current user's unionId and returns Unit. Any other kind inflates the
 * contact header binding and returns it to the caller.
 */
package com.dorlavo.star.family.home

import androidx.databinding.DataBindingUtil
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.HeadItemFamilyContactBinding
import com.mivenix.lib.core.lifecycle.isAvailable
import com.dorlavo.star.family.review.FamilyReviewFreeActivity

class FamilyMemberContactAction(
    val fragment: FamilyMemberContactFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The inflate uses rvList as parent with attachToRoot false, so the header gets the list's
        // layout params but is left unattached for the caller to add.
        return when (kind) {
            0 -> {
                // requireActivity throws once the fragment is detached, so the screen starts only
                // while the fragment is available.
                if (fragment.isAvailable()) {
                    FamilyReviewFreeActivity.start(
                        fragment.requireActivity(),
                        KSAUserInfoController.instance.userInfoEntity?.unionId
                    )
                }
                Unit
            }

            else -> DataBindingUtil.inflate<HeadItemFamilyContactBinding>(
                fragment.layoutInflater,
                R.layout.head_item_family_contact,
                fragment.mViewBinding.rvList,
                false
            )
        }
    }
}
