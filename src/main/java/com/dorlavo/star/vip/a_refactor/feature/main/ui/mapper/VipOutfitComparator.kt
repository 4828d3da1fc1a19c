/*
 * Orders dress items by the position of their type in VipUiMapper.outfitOrder.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper

import com.dorlavo.star.vip.model.VipIntroductionBean

class VipOutfitComparator(
    private val mapper: VipUiMapper
) : Comparator<VipIntroductionBean.VipDressBean> {

    override fun compare(
        o1: VipIntroductionBean.VipDressBean,
        o2: VipIntroductionBean.VipDressBean
    ): Int {
        val t1 = o1.type
        val t2 = o2.type
        val order = mapper.run {
            VipUiMapper.outfitOrder
        }

        // Unlisted types get index order.size, which is 6. They therefore sort after "17" and tie
        // with each other.
        val idx1 = order.indexOf(t1).let { if (it < 0) order.size else it }
        val idx2 = order.indexOf(t2).let { if (it < 0) order.size else it }

        return idx1.compareTo(idx2)
    }
}
