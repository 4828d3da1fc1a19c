/*
 * Supplies dialog arguments by `type`. Type 0 returns the "index" argument clamped to at least 0,
 * so a missing index gives 0 and -3 gives 0. Any other type returns the serialized "list", cast
 * unchecked to a list of privileges.
 */
package com.dorlavo.star.vip.ui.dialog

import com.dorlavo.star.vip.model.VipIntroductionBean

class VipSpecialPrivilegeArgsProvider(
    private val fragment: VipSpecialPrivilegeDialogFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val index = fragment.requireArguments().getInt("index", 0)
                if (index < 0) 0 else index
            }
            else -> {
                fragment.requireArguments()
                    .getSerializable("list") as ArrayList<VipIntroductionBean.SpecialPrivilegeBean>
            }
        }
    }
}
