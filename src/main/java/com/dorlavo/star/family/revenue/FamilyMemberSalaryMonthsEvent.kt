package com.dorlavo.star.family.revenue

/** 成员收益明细可选月份事件 **/
data class FamilyMemberSalaryMonthsEvent(
    val months: List<String>,
    val selectedMonth: String?
)
