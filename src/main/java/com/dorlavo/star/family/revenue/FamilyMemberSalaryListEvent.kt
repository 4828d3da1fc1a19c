package com.dorlavo.star.family.revenue

/** 成员收益明细列表事件 **/
data class FamilyMemberSalaryListEvent(
    val list: List<FamilyMemberSalaryBean>,
    val pageNum: Int,
    val hasMore: Boolean
)
